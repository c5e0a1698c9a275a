package in.taltalin.destroyer.Entities.Enemy;

import in.taltalin.destroyer.Screens.PlayScreen;

public class Robot_Dog extends Enemy {
	public Robot_Dog(PlayScreen screen, float x, float y) {
		super(screen, x, y); // SKELETON
	}
}
