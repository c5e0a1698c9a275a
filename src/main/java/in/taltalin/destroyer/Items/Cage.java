package in.taltalin.destroyer.Items;

import com.badlogic.gdx.graphics.g2d.Batch;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Destroyer;
import in.taltalin.destroyer.Screens.PlayScreen;

/** A solid cage over people: three shots break it and it is gone. */
public class Cage extends ObstacleTileObjects {
	private int hits;			// counted in the contact callback, acted on in update
	private boolean broken;

	public Cage(PlayScreen screen, float x, float y) {
		super(screen, x, y);
		setSize(40 / Destroyer.PPM, 40 / Destroyer.PPM);
		setCenter(x, y);
		setRegion(Assets.instance.obstacles.cage);
	}

	@Override
	protected void defineObject() {
		body = squareBody(getX(), getY(), 40, Destroyer.OBJECT_BIT, (short) -1, false);
	}

	/** A player's bullet met the cage. */
	public void hit() {
		hits++;
	}

	@Override
	public void destroy() {
		// Nothing takes a cage; it only breaks.
	}

	@Override
	public void update(float delta) {
		if (hits >= 3 && !broken) {
			broken = true;
			removeBody();
		}
	}

	@Override
	public void draw(Batch batch) {
		if (!broken) {
			super.draw(batch);
		}
	}
}
