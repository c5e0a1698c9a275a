package in.taltalin.destroyer.Entities.Enemy;

import in.taltalin.destroyer.Screens.PlayScreen;

public class Robot_Boss extends Enemy {
	public boolean freeze_bullet;

	public Robot_Boss(PlayScreen screen, float x, float y) {
		super(screen, x, y); // SKELETON
	}
}
