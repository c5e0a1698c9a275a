package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Entities.Player;

/** The health_bar frame at the HUD's top left, with a fill inside as long as the life left. */
public class HealthBar extends Table {
	// The fill sits this far inside the frame.
	private static final float INSET = 2;

	private final Cell<Image> fill;
	private final float fillWidth;

	public HealthBar() {
		TextureRegion frame = Assets.instance.screen.health_bar;
		// A fifth of the image's pixel size, as the HUD sizes its other bars by this one.
		float width = frame.getRegionWidth() / 5f;
		float height = frame.getRegionHeight() / 5f;
		fillWidth = width - 2 * INSET;

		Table inside = new Table();
		inside.left().padLeft(INSET);
		fill = inside.add(new Image(Assets.instance.screen.health_fill)).width(fillWidth).height(height - 2 * INSET);

		top().left();
		add(new Stack(new Image(frame), inside)).width(width).height(height);
	}

	public void updateHealth(int life) {
		fill.width(fillWidth * life / Player.MAX_LIFE);
		fill.getTable().invalidate();
	}
}
