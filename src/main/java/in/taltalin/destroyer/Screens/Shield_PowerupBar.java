package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import in.taltalin.destroyer.Assets;

/** The shield's time left, just below the health bar (its layer is also at the top left). */
public class Shield_PowerupBar extends Table {
	private final Cell<Image> fill;

	public Shield_PowerupBar() {
		left().padTop(Assets.instance.screen.health_bar.getRegionHeight() / 5f + 3).padLeft(2);
		fill = add(new Image(Assets.instance.screen.shield_fill)).width(40).height(5);
	}

	/** time runs from 20 (4 s times 5) down to 0; 20 is 40 stage units long. */
	public void updateshield(float time) {
		fill.width(time * 2);
		invalidate();
	}
}
