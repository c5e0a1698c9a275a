package in.taltalin.destroyer.Weapons;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import in.taltalin.destroyer.Destroyer;
import in.taltalin.destroyer.Screens.PlayScreen;

/**
 * The lobbed enemy shot (robot dog, tiger, bull, dragon): it falls under part of the gravity and
 * starts upward so that it comes down on the player's spot after FLIGHT_TIME. It can also hit people.
 */
public class Enemy_Bullet_2 extends Enemy_Bullet {
	private static final float GRAVITY_SCALE = 0.5f;
	private static final float FLIGHT_TIME = 1;

	public Enemy_Bullet_2(PlayScreen screen, float x, float y, TextureRegion region) {
		super(screen, x, y, region, Destroyer.ENEMY_WEAPON_2_BIT, (short) (MASK | Destroyer.PEOPLE_BIT));
		body.setGravityScale(GRAVITY_SCALE);
		// Gravity 10 scaled by 0.5 takes 2.5 t^2 off the height, so start with that much more climb.
		Vector2 target = screen.getPlayer().body.getPosition();
		body.setLinearVelocity((target.x - x) / FLIGHT_TIME,
				(target.y - y) / FLIGHT_TIME + 10 * GRAVITY_SCALE * FLIGHT_TIME / 2);
	}
}
