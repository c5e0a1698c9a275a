package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

// SKELETON
public class Freeze_PowerupBar extends Table {
	public void updatefreeze(float value) {
	}
}
