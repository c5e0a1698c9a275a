/*
 * Ground enemy kind, 24 by 32 px, with three lives.
 */
package in.taltalin.destroyer.Entities.Enemy;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Screens.PlayScreen;
import in.taltalin.destroyer.Weapons.Enemy_Bullet_2;

public class Robot_Dog extends Enemy {
	public Robot_Dog(PlayScreen screen, float x, float y) {
		super(screen, x, y, Assets.instance.enemies.robot_dog, 24, 32, 3, false);
	}

	/**
	 * Fires an Enemy_Bullet_2 into robotdog_bullets, the list the L2 Bull, Tiger and Dragon kinds
	 * share.
	 */
	@Override
	protected void fire(float x, float y) {
		screen.robotdog_bullets.add(new Enemy_Bullet_2(screen, x, y, Assets.instance.bullets.enemy_bullet_2));
	}
}
