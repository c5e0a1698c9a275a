package in.taltalin.destroyer.Items;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Destroyer;
import in.taltalin.destroyer.Screens.PlayScreen;

/**
 * A static box that one shot breaks into a bullet pack; the player takes the pack to fill the
 * clip. screen.bullet_pack_count counts the packs lying there, which holds back the buy offer.
 */
public class Box extends ObstacleTileObjects {
	private boolean broken;		// set in the contact callback, acted on in update
	private boolean isPack;

	public Box(PlayScreen screen, float x, float y) {
		super(screen, x, y);
		look(Assets.instance.obstacles.box, 20, x, y);
	}

	@Override
	protected void defineObject() {
		body = squareBody(getX(), getY(), 20, Destroyer.BOXES_BIT, (short) -1, false);
	}

	/** A player's bullet met the box. */
	public void hit() {
		broken = true;
	}

	/** The player touched the pack. */
	@Override
	public void destroy() {
		if (isPack && !gone) {
			gone = true;
			screen.getPlayer().setBullet();
			screen.bullet_pack_count--;
		}
	}

	@Override
	public void update(float delta) {
		if (broken && !isPack) {
			isPack = true;
			dropItem(Assets.instance.obstacles.bullet_pack);
			screen.bullet_pack_count++;
		} else if (gone && body != null) {
			removeBody();
		}
	}
}
