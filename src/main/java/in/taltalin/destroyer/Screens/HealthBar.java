package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

// SKELETON
public class HealthBar extends Table {
	public void updateHealth(int value) {
	}
}
