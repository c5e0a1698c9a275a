package in.taltalin.destroyer.Items;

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

	public Container(PlayScreen screen, float x, float y, String item) {
		super(screen, x, y);
		shield = "shield".equals(item);
		look(Assets.instance.obstacles.container, 32, x, y);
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
		if (isItem && !gone) {
			gone = true;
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
		} else if (gone && body != null) {
			removeBody();
		}
	}
}
