package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Entities.Player;

/**
 * The bullets left, as a fill over the bullet_bar image that PlayScreen draws at the top centre;
 * this table is placed as that image is.
 */
public class BulletBar extends Table {
	// The fill sits this far inside the image.
	private static final float INSET = 2;

	private final Cell<Image> fill;
	private final float fillWidth;

	public BulletBar() {
		TextureRegion bar = Assets.instance.screen.health_bar;
		float width = bar.getRegionWidth() / 5f;
		float height = bar.getRegionHeight() / 5f;
		fillWidth = width - 2 * INSET;

		Table inside = new Table();
		inside.left().padLeft(INSET);
		fill = inside.add(new Image(Assets.instance.screen.bullet_fill)).width(fillWidth).height(height - 2 * INSET);

		top().padLeft(-50);
		add(inside).width(width).height(height);
	}

	public void updateBulletSize(int bullet_size) {
		fill.width(fillWidth * bullet_size / Player.MAX_BULLETS);
		fill.getTable().invalidate();
	}
}
