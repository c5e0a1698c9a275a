package in.taltalin.destroyer.Items;

import com.badlogic.gdx.graphics.g2d.Batch;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Destroyer;
import in.taltalin.destroyer.Screens.PlayScreen;

/**
 * A solid block that three shots break. It leaves the power-up its map object names in `item`
 * ("shield" or "freeze"), which the player takes.
 */
public class Container extends ObstacleTileObjects {
	private final boolean shield;
	private int hits;			// counted in the contact callback, acted on in update
	private boolean isItem;
	private boolean taken;

	public Container(PlayScreen screen, float x, float y, String item) {
		super(screen, x, y);
		shield = "shield".equals(item);
		setSize(32 / Destroyer.PPM, 32 / Destroyer.PPM);
		setCenter(x, y);
		setRegion(Assets.instance.obstacles.container);
	}

	@Override
	protected void defineObject() {
		body = squareBody(getX(), getY(), 32, Destroyer.OBJECT_BIT, (short) -1, false);
	}

	/** A player's bullet met the container. */
	public void hit() {
		hits++;
	}

	/** The player touched the power-up. */
	@Override
	public void destroy() {
		if (isItem && !taken) {
			taken = true;
			if (shield) {
				screen.getPlayer().setShieldPower(true);
			} else {
				screen.getPlayer().setFreezePower(true);
			}
		}
	}

	@Override
	public void update(float delta) {
		if (hits >= 3 && !isItem) {
			isItem = true;
			dropItem(shield ? Assets.instance.obstacles.shield : Assets.instance.obstacles.freeze);
		} else if (taken && body != null) {
			removeBody();
		}
	}

	@Override
	public void draw(Batch batch) {
		if (!taken) {
			super.draw(batch);
		}
	}
}
