package in.taltalin.destroyer.Weapons;

import in.taltalin.destroyer.Screens.PlayScreen;
import in.taltalin.destroyer.Tools.Util;

public class Bullet extends Weapon {
	public Bullet(PlayScreen screen, float x, float y, Util.DIRECTION direction) {
		// SKELETON
	}

	public void update(float delta) {
		// SKELETON
	}
}
