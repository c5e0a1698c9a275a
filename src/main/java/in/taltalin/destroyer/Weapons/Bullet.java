package in.taltalin.destroyer.Weapons;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Destroyer;
import in.taltalin.destroyer.Screens.PlayScreen;
import in.taltalin.destroyer.Tools.Util;

/**
 * The player's shot: a sensor flying level from (x, y) in the given direction. The contact listener
 * ends it with HITENEMY or EXHAUSTED; it ends itself with EXHAUSTED past its range.
 */
public class Bullet extends Weapon {
	private static final float SPEED = 3;
	private static final float RANGE = 2.5f;

	private float startX;

	public Bullet(PlayScreen screen, float x, float y, Util.DIRECTION direction) {
		startX = x;
		BodyDef bdef = new BodyDef();
		bdef.position.set(x, y);
		bdef.type = BodyDef.BodyType.DynamicBody;
		bdef.gravityScale = 0;
		bdef.bullet = true;
		body = screen.getWorld().createBody(bdef);

		FixtureDef fdef = new FixtureDef();
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(4 / Destroyer.PPM, 2 / Destroyer.PPM);
		fdef.shape = shape;
		fdef.isSensor = true;
		fdef.filter.categoryBits = Destroyer.WEAPON_BIT;
		fdef.filter.maskBits = Destroyer.GROUND_BIT | Destroyer.OBJECT_BIT | Destroyer.BOXES_BIT |
				Destroyer.ENEMY_BIT | Destroyer.PEOPLE_BIT;
		body.createFixture(fdef).setUserData(this);
		shape.dispose();
		body.setLinearVelocity(direction == Util.DIRECTION.RIGHT ? SPEED : -SPEED, 0);

		setBounds(0, 0, 8 / Destroyer.PPM, 4 / Destroyer.PPM);
		setRegion(Assets.instance.bullets.player_bullet);
		// The sprite's own flip: the shared region stays as it is.
		if (direction == Util.DIRECTION.LEFT) {
			flip(true, false);
		}
		setPosition(x - getWidth() / 2, y - getHeight() / 2);
		currentState = BULLET_STATE.FIRED;
	}

	public void update(float delta) {
		setPosition(body.getPosition().x - getWidth() / 2, body.getPosition().y - getHeight() / 2);
		if (currentState == BULLET_STATE.FIRED && Math.abs(body.getPosition().x - startX) > RANGE) {
			currentState = BULLET_STATE.EXHAUSTED;
		}
	}
}
