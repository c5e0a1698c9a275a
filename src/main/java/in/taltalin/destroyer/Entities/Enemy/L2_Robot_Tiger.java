package in.taltalin.destroyer.Entities.Enemy;

import in.taltalin.destroyer.Screens.PlayScreen;

public class L2_Robot_Tiger extends Enemy {
	public L2_Robot_Tiger(PlayScreen screen, float x, float y) {
		super(screen, x, y); // SKELETON
	}
}
