package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

// SKELETON
public class BulletBar extends Table {
	public void updateBulletSize(int value) {
	}
}
