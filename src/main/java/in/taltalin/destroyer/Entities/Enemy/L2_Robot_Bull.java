package in.taltalin.destroyer.Entities.Enemy;

import in.taltalin.destroyer.Screens.PlayScreen;

public class L2_Robot_Bull extends Enemy {
	public L2_Robot_Bull(PlayScreen screen, float x, float y) {
		super(screen, x, y); // SKELETON
	}
}
