/*
 * Ground enemy kind, 24 by 32 px, with two lives, so two player hits kill it.
 */
package in.taltalin.destroyer.Entities.Enemy;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Screens.PlayScreen;
import in.taltalin.destroyer.Weapons.Enemy_Bullet;

public class Robot_1 extends Enemy {
	public Robot_1(PlayScreen screen, float x, float y) {
		super(screen, x, y, Assets.instance.enemies.robot_1, 24, 32, 2, false);
	}

	/**
	 * Shots join robot1_bullets together with those of L2_Robot_1.
	 */
	@Override
	protected void fire(float x, float y) {
		screen.robot1_bullets.add(new Enemy_Bullet(screen, x, y, Assets.instance.bullets.enemy_bullet));
	}
}
