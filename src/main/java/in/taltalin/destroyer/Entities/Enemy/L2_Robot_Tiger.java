/*
 * Ground enemy kind, 24 by 32 px, with three lives.
 */
package in.taltalin.destroyer.Entities.Enemy;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Screens.PlayScreen;
import in.taltalin.destroyer.Weapons.Enemy_Bullet_2;

public class L2_Robot_Tiger extends Enemy {
	public L2_Robot_Tiger(PlayScreen screen, float x, float y) {
		super(screen, x, y, Assets.instance.enemies.l2_robot_tiger, 24, 32, 3, false);
	}

	/**
	 * Fires an Enemy_Bullet_2 with the enemy_bullet_2 region into robotdog_bullets, which
	 * Robot_Dog, Bull and Dragon share.
	 */
	@Override
	protected void fire(float x, float y) {
		screen.robotdog_bullets.add(new Enemy_Bullet_2(screen, x, y, Assets.instance.bullets.enemy_bullet_2));
	}
}
