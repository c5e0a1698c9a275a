/*
 * Ground enemy kind, 24 by 32 px with three lives, under gravity as Enemy sets up.
 */
package in.taltalin.destroyer.Entities.Enemy;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Screens.PlayScreen;
import in.taltalin.destroyer.Weapons.Enemy_Bullet;

public class L2_Robot_3 extends Enemy {
	public L2_Robot_3(PlayScreen screen, float x, float y) {
		super(screen, x, y, Assets.instance.enemies.l2_robot_3, 24, 32, 3, false);
	}

	/**
	 * Shots join robot3_bullets, the list that Robot_3 also fills.
	 */
	@Override
	protected void fire(float x, float y) {
		screen.robot3_bullets.add(new Enemy_Bullet(screen, x, y, Assets.instance.bullets.enemy_bullet));
	}
}
