package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

// SKELETON
public class Shield_PowerupBar extends Table {
	public void updateshield(float value) {
	}
}
