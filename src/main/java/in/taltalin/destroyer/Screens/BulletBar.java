package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Entities.Player;

/**
 * The bullets left, as a fill over the bullet_bar image that PlayScreen draws at the top centre;
 * this table is placed as that image is.
 */
public class BulletBar extends Table {
	private final Bar bar;

	public BulletBar() {
		TextureRegion size = Assets.instance.screen.health_bar;
		float width = size.getRegionWidth() / 5f;
		float height = size.getRegionHeight() / 5f;
		bar = new Bar(Assets.instance.screen.bullet_fill, width - 4, height - 4, Player.MAX_BULLETS);
		bar.padLeft(2);

		top().padLeft(-50);
		add(bar).width(width).height(height);
	}

	public void updateBulletSize(int bullet_size) {
		bar.set(bullet_size);
	}
}
