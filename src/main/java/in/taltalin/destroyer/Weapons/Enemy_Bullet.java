package in.taltalin.destroyer.Weapons;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import in.taltalin.destroyer.Destroyer;
import in.taltalin.destroyer.Screens.PlayScreen;

/**
 * An enemy's shot: a sensor flying from (x, y) straight at where the player is at the moment of
 * firing. On a hit (setToDestroy) or past its range, update() queues its body for removal and sets
 * destroyed, after which PlayScreen drops it from its list.
 */
public class Enemy_Bullet extends Sprite {
	private static final float SPEED = 1.5f;
	private static final float RANGE = 2.5f;
	protected static final short MASK = Destroyer.GROUND_BIT | Destroyer.OBJECT_BIT | Destroyer.BOXES_BIT |
			Destroyer.PLAYER_BIT;

	public boolean destroyed;

	protected PlayScreen screen;
	protected Body body;
	private Vector2 start;
	private boolean setToDestroy;

	public Enemy_Bullet(PlayScreen screen, float x, float y, TextureRegion region) {
		this(screen, x, y, region, Destroyer.ENEMY_WEAPON_BIT, MASK);
	}

	protected Enemy_Bullet(PlayScreen screen, float x, float y, TextureRegion region, short category, short mask) {
		this.screen = screen;
		start = new Vector2(x, y);

		BodyDef bdef = new BodyDef();
		bdef.position.set(x, y);
		bdef.type = BodyDef.BodyType.DynamicBody;
		bdef.gravityScale = 0;
		body = screen.getWorld().createBody(bdef);

		FixtureDef fdef = new FixtureDef();
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(4 / Destroyer.PPM, 4 / Destroyer.PPM);
		fdef.shape = shape;
		fdef.isSensor = true;
		fdef.filter.categoryBits = category;
		fdef.filter.maskBits = mask;
		body.createFixture(fdef).setUserData(this);
		shape.dispose();

		Vector2 aim = new Vector2(screen.getPlayer().body.getPosition()).sub(x, y);
		body.setLinearVelocity(aim.setLength(SPEED));

		setBounds(0, 0, 8 / Destroyer.PPM, 8 / Destroyer.PPM);
		setRegion(region);
		setPosition(x - getWidth() / 2, y - getHeight() / 2);
	}

	public void update(float delta) {
		if (destroyed) {
			return;
		}
		if (setToDestroy || start.dst(body.getPosition()) > RANGE) {
			screen.to_Be_DestroyedBodies.add(body);
			destroyed = true;
		} else {
			setPosition(body.getPosition().x - getWidth() / 2, body.getPosition().y - getHeight() / 2);
		}
	}

	/** Called by the contact listener on a hit: the body is queued for removal in update. */
	public void setToDestroy() {
		setToDestroy = true;
	}

	@Override
	public void draw(Batch batch) {
		if (!destroyed) {
			super.draw(batch);
		}
	}
}
