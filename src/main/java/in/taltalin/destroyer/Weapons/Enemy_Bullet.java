package in.taltalin.destroyer.Weapons;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import in.taltalin.destroyer.Screens.PlayScreen;

public class Enemy_Bullet extends Sprite {
	public boolean destroyed;

	public Enemy_Bullet(PlayScreen screen, float x, float y, TextureRegion region) {
		// SKELETON
	}

	public void update(float delta) {
		// SKELETON
	}

	/** Called by the contact listener on a hit: the body is queued for removal in update. */
	public void setToDestroy() {
		// SKELETON
	}
}
