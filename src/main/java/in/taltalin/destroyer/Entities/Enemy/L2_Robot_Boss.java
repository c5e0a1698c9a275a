/*
 * Larger ground enemy kind, 40 by 48 px, with twelve lives.
 */
package in.taltalin.destroyer.Entities.Enemy;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Screens.PlayScreen;
import in.taltalin.destroyer.Weapons.Enemy_Bullet;

public class L2_Robot_Boss extends Enemy {
	public L2_Robot_Boss(PlayScreen screen, float x, float y) {
		super(screen, x, y, Assets.instance.enemies.l2_robot_boss, 40, 48, 12, false);
	}

	/**
	 * Every shot is a plain enemy_bullet in robotboss_bullets; unlike Robot_Boss, it never
	 * switches to the freeze region.
	 */
	@Override
	protected void fire(float x, float y) {
		screen.robotboss_bullets.add(new Enemy_Bullet(screen, x, y, Assets.instance.bullets.enemy_bullet));
	}
}
