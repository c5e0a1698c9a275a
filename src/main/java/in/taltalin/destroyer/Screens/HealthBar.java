package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Entities.Player;

/** The health_bar frame at the HUD's top left, with a fill inside as long as the life left. */
public class HealthBar extends Table {
	private final Bar bar;

	public HealthBar() {
		TextureRegion frame = Assets.instance.screen.health_bar;
		// A fifth of the image's pixel size, as the HUD sizes its other bars by this one; the fill
		// sits 2 inside the frame.
		float width = frame.getRegionWidth() / 5f;
		float height = frame.getRegionHeight() / 5f;
		bar = new Bar(Assets.instance.screen.health_fill, width - 4, height - 4, Player.MAX_LIFE);
		bar.padLeft(2);

		top().left();
		add(new Stack(new Image(frame), bar)).width(width).height(height);
	}

	public void updateHealth(int life) {
		bar.set(life);
	}
}
