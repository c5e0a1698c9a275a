package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import in.taltalin.destroyer.Assets;

/** The freeze's time left, below the shield bar's place, so both show at once. */
public class Freeze_PowerupBar extends Table {
	private final Cell<Image> fill;

	public Freeze_PowerupBar() {
		left().padTop(Assets.instance.screen.health_bar.getRegionHeight() / 5f + 11).padLeft(2);
		fill = add(new Image(Assets.instance.screen.freeze_fill)).width(40).height(5);
	}

	/** time runs from 20 (4 s times 5) down to 0; 20 is 40 stage units long. */
	public void updatefreeze(float time) {
		fill.width(time * 2);
		invalidate();
	}
}
