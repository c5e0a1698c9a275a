package in.taltalin.destroyer.Items;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Destroyer;
import in.taltalin.destroyer.Screens.PlayScreen;

/** A solid cage over people: three shots break it and it is gone. */
public class Cage extends ObstacleTileObjects {
	private int hits;			// counted in the contact callback, acted on in update

	public Cage(PlayScreen screen, float x, float y) {
		super(screen, x, y);
		look(Assets.instance.obstacles.cage, 40, x, y);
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
		if (hits >= 3 && !gone) {
			gone = true;
			removeBody();
		}
	}
}
