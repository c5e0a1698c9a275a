package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

// SKELETON
public class Buying_Timer extends Table {
	public void updateTimer(float value) {
	}
}
