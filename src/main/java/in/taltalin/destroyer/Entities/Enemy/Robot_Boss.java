package in.taltalin.destroyer.Entities.Enemy;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Screens.PlayScreen;
import in.taltalin.destroyer.Weapons.Enemy_Bullet;

public class Robot_Boss extends Enemy {
	// PlayScreen copies this into freeze_Player: a hit while it is true freezes the player.
	public boolean freeze_bullet;

	public Robot_Boss(PlayScreen screen, float x, float y) {
		super(screen, x, y, Assets.instance.enemies.robot_boss, 40, 48, 10, false);
	}

	@Override
	protected void fire(float x, float y) {
		// Every other shot is a freeze shot.
		freeze_bullet = !freeze_bullet;
		screen.robotboss_bullets.add(new Enemy_Bullet(screen, x, y,
				freeze_bullet ? Assets.instance.bullets.freeze_bullet : Assets.instance.bullets.enemy_bullet));
	}
}
