package in.taltalin.destroyer.Entities.Enemy;

import in.taltalin.destroyer.Screens.PlayScreen;

public class Robot_3 extends Enemy {
	public Robot_3(PlayScreen screen, float x, float y) {
		super(screen, x, y); // SKELETON
	}
}
