package in.taltalin.destroyer.Entities.Enemy;

import in.taltalin.destroyer.Screens.PlayScreen;

public class L2_Robot_Dragon extends Enemy {
	public L2_Robot_Dragon(PlayScreen screen, float x, float y) {
		super(screen, x, y); // SKELETON
	}
}
