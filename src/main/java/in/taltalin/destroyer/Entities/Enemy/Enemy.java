package in.taltalin.destroyer.Entities.Enemy;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Destroyer;
import in.taltalin.destroyer.Entities.Player;
import in.taltalin.destroyer.Screens.PlayScreen;
import in.taltalin.destroyer.Tools.Util;

/**
 * Every enemy kind: it patrols about 1 unit either side of its start, stops and faces the player
 * when near, raises shooting_flag every 2 to 3 s (PlayScreen then calls shoot() once the world is
 * unlocked) and dies when a player's bullets have taken all its lives. A kind only gives its
 * looks, size, lives, whether it flies, and where its bullets go (fire).
 */
public abstract class Enemy extends Sprite {

	private static final float PATROL = 1f;
	private static final float SPEED = 0.4f;
	private static final float NEAR = 2.5f;
	private static final float BOB = 0.05f;

	protected World world;
	protected PlayScreen screen;
	public Body body;
	public boolean shooting_flag;

	private int life;
	private boolean flying;
	private float startX, startY;
	private Util.DIRECTION direction;
	private float stateTime;
	private float shootTimer;
	private float shootInterval;
	private boolean frozen;
	private boolean dead;

	/** (x, y) is the centre in world units; width and height in px. */
	protected Enemy(PlayScreen screen, float x, float y, TextureRegion look, float width, float height, int life, boolean flying) {
		this.world = screen.getWorld();
		this.screen = screen;
		this.life = life;
		this.flying = flying;
		startX = x;
		startY = y;
		direction = Util.DIRECTION.LEFT;
		shootInterval = MathUtils.random(2f, 3f);
		setBounds(x - width / 2 / Destroyer.PPM, y - height / 2 / Destroyer.PPM, width / Destroyer.PPM, height / Destroyer.PPM);
		setRegion(look);
		defineEnemy();
	}

	private void defineEnemy() {
		BodyDef bdef = new BodyDef();
		bdef.position.set(startX, startY);
		bdef.type = BodyDef.BodyType.DynamicBody;
		bdef.fixedRotation = true;
		body = world.createBody(bdef);
		if (flying) {
			body.setGravityScale(0);
		}

		FixtureDef fdef = new FixtureDef();
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(getWidth() / 2, getHeight() / 2);
		fdef.filter.categoryBits = Destroyer.ENEMY_BIT;
		fdef.filter.maskBits = Destroyer.GROUND_BIT | Destroyer.OBJECT_BIT | Destroyer.BOXES_BIT |
				Destroyer.WEAPON_BIT | Destroyer.PLAYER_BIT;
		// No friction, so a walker slides along the ground at the speed it sets.
		fdef.friction = 0;
		fdef.density = 1f;
		fdef.shape = shape;
		body.createFixture(fdef).setUserData(this);
		shape.dispose();
	}

	/** Adds one bullet, starting at (x, y), to the screen list of this kind. */
	protected abstract void fire(float x, float y);

	public void update(float delta) {
		stateTime += delta;
		if (dead) {
			return;
		}
		// Bodies must not be destroyed in a contact callback, so hit() only counts and death
		// happens here.
		if (life <= 0) {
			dead = true;
			shooting_flag = false;
			screen.to_Be_DestroyedBodies.add(body);
			body = null;
			screen.enemy_size_count--;
			stateTime = 0;
			setRegion(Assets.instance.obstacles.enemy_destroyed);
			return;
		}

		float x = body.getPosition().x;
		float vx = 0;
		if (!frozen) {
			Player player = screen.getPlayer();
			float dx = player.getX() + player.getWidth() / 2 - x;
			float dy = player.getY() + player.getHeight() / 2 - body.getPosition().y;
			if (dx * dx + dy * dy < NEAR * NEAR) {
				direction = dx < 0 ? Util.DIRECTION.LEFT : Util.DIRECTION.RIGHT;
				shootTimer += delta;
				if (shootTimer >= shootInterval) {
					shootTimer = 0;
					shootInterval = MathUtils.random(2f, 3f);
					shooting_flag = true;
				}
			} else {
				if (x > startX + PATROL) {
					direction = Util.DIRECTION.LEFT;
				} else if (x < startX - PATROL) {
					direction = Util.DIRECTION.RIGHT;
				}
				vx = direction == Util.DIRECTION.LEFT ? -SPEED : SPEED;
			}
		}
		// A flyer is pulled toward a target height that swings gently around its start.
		float vy = body.getLinearVelocity().y;
		if (flying) {
			vy = frozen ? 0 : (startY + BOB * MathUtils.sin(stateTime * 2) - body.getPosition().y) * 5;
		}
		body.setLinearVelocity(vx, vy);

		// The sprite keeps its own copy of the region, so flipping it leaves the shared one alone.
		if ((direction == Util.DIRECTION.LEFT) != isFlipX()) {
			flip(true, false);
		}
		setPosition(x - getWidth() / 2, body.getPosition().y - getHeight() / 2);
	}

	@Override
	public void draw(Batch batch) {
		// After death the destroyed region stays for 1 s.
		if (!dead || stateTime < 1) {
			super.draw(batch);
		}
	}

	public void shoot() {
		shooting_flag = false;
		// A hit during this frame's step may have taken the last life before update saw it.
		if (dead || life <= 0) {
			return;
		}
		float front = direction == Util.DIRECTION.LEFT ? getX() - 4 / Destroyer.PPM : getX() + getWidth() + 4 / Destroyer.PPM;
		fire(front, getY() + getHeight() / 2);
	}

	/** PlayScreen calls this every frame while the player's freeze power is on, dead or alive. */
	public void attackedByFreezePowerup() {
		if (dead) {
			return;
		}
		frozen = true;
		shooting_flag = false;
		body.setLinearVelocity(0, 0);
	}

	public void redefine() {
		frozen = false;
	}

	/** Called by the contact listener when a player's bullet meets this enemy. */
	public void hit() {
		if (!dead) {
			life--;
		}
	}
}
