/*
 * Flying enemy kind with the l2_flying_robot_1 look, 24 by 20 px and three lives.
 */
package in.taltalin.destroyer.Entities.Enemy;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Screens.PlayScreen;
import in.taltalin.destroyer.Weapons.Enemy_Bullet;

public class L2_Flying_Robot_1 extends Enemy {
	public L2_Flying_Robot_1(PlayScreen screen, float x, float y) {
		super(screen, x, y, Assets.instance.enemies.l2_flying_robot_1, 24, 20, 3, true);
	}

	/**
	 * Shares flying_robot1_bullets with Flying_Robot_1, so the shots of both kinds land in one
	 * list.
	 */
	@Override
	protected void fire(float x, float y) {
		screen.flying_robot1_bullets.add(new Enemy_Bullet(screen, x, y, Assets.instance.bullets.enemy_bullet));
	}
}
