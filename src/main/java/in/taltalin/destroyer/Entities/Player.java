package in.taltalin.destroyer.Entities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Destroyer;
import in.taltalin.destroyer.Screens.PlayScreen;
import in.taltalin.destroyer.Tools.Util;
import in.taltalin.destroyer.Weapons.Bullet;

/**
 * The player's body and looks. PlayScreen's processKeys moves it with impulses and sets some states
 * itself; update() then derives the state from the body's motion.
 */
public class Player extends Sprite {
	public enum State { STANDING, RUNNING, JUMPING, FALLING, SHOOTING, DEAD }

	public static final int MAX_LIFE = 5;
	public static final int MAX_BULLETS = 20;

	private static final float SHOT_TIME = 0.3f;
	private static final float FREEZE_TIME = 2;
	private static final float POWERUP_TIME = 4;
	// The muzzle sits this far ahead of the body's centre, just outside its 0.1 half width.
	private static final float MUZZLE = 12 / Destroyer.PPM;

	public State currentState;
	private State previousState;
	public Body body;
	public Util.DIRECTION direction;
	public int life;
	public int bullet_size;
	public boolean shooting_Flag;
	public boolean playerIsDead;
	public boolean player_freezed;
	public float timeLeftShieldPowerup;
	public float timeLeftFreezePowerup;
	public ParticleEffect shootParticles;

	private PlayScreen screen;
	private Fixture fixture;
	private float stateTimer;
	private float freezeTimer;

	public Player(PlayScreen screen) {
		this.screen = screen;
		definePlayer();
		setBounds(0, 0, 20 / Destroyer.PPM, 30 / Destroyer.PPM);
		setRegion(Assets.instance.player.stand);

		currentState = State.STANDING;
		previousState = State.STANDING;
		direction = Util.DIRECTION.RIGHT;
		life = MAX_LIFE;
		bullet_size = MAX_BULLETS;

		shootParticles = new ParticleEffect();
		shootParticles.load(Gdx.files.internal("particles/shoot.p"), Gdx.files.internal("particles"));
	}

	private void definePlayer() {
		BodyDef bdef = new BodyDef();
		bdef.position.set(0.5f, 1.0f);
		bdef.type = BodyDef.BodyType.DynamicBody;
		bdef.fixedRotation = true;
		body = screen.getWorld().createBody(bdef);

		FixtureDef fdef = new FixtureDef();
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(10 / Destroyer.PPM, 15 / Destroyer.PPM);
		// 0.2 by 0.3 units is 0.06 square units; this density makes the mass 1, so the jump
		// impulse of 4 gives 4 units/s up, about 0.8 units high.
		fdef.density = 1 / 0.06f;
		// With the ground's 0.2 this drags 3.2 units/s^2: 0.09 a frame (5.4 units/s^2) still
		// reaches 1.5 units/s in about 0.7 s, and a released player stops within about 0.4 units.
		fdef.friction = 0.5f;
		fdef.shape = shape;
		fixture = body.createFixture(fdef);
		fixture.setUserData(this);
		setFilter(false);
		shape.dispose();
	}

	private void setFilter(boolean dead) {
		Filter filter = new Filter();
		if (dead) {
			filter.categoryBits = Destroyer.PLAYER_DEAD_BIT;
			filter.maskBits = Destroyer.GROUND_BIT;
		} else {
			filter.categoryBits = Destroyer.PLAYER_BIT;
			filter.maskBits = Destroyer.GROUND_BIT | Destroyer.OBJECT_BIT | Destroyer.BOXES_BIT |
					Destroyer.ENEMY_BIT | Destroyer.ENEMY_WEAPON_BIT | Destroyer.ENEMY_WEAPON_2_BIT |
					Destroyer.COINS_BIT | Destroyer.COLLECTABLE_BIT | Destroyer.PEOPLE_BIT;
		}
		fixture.setFilterData(filter);
	}

	public void update(float delta) {
		// playerIsDead, not a private latch, so that PlayScreen's life-buy revive can clear it.
		if (life <= 0 || body.getPosition().y < 0) {
			playerIsDead = true;
		}
		boolean deadFilter = fixture.getFilterData().categoryBits == Destroyer.PLAYER_DEAD_BIT;
		if (playerIsDead != deadFilter) {
			setFilter(playerIsDead);
		}

		if (player_freezed) {
			freezeTimer += delta;
			if (freezeTimer > FREEZE_TIME) {
				player_freezed = false;
			}
		} else {
			freezeTimer = 0;
		}

		setPosition(body.getPosition().x - getWidth() / 2, body.getPosition().y - getHeight() / 2);
		setRegion(getFrame(delta));

		shootParticles.setPosition(muzzleX(body.getPosition().x), body.getPosition().y);
		shootParticles.update(delta);
	}

	private State getState() {
		if (playerIsDead)
			return State.DEAD;
		// processKeys sets SHOOTING itself; it is held for the shot time.
		else if (currentState == State.SHOOTING && (previousState != State.SHOOTING || stateTimer < SHOT_TIME))
			return State.SHOOTING;
		else if (body.getLinearVelocity().y > 0)
			return State.JUMPING;
		else if (body.getLinearVelocity().y < 0)
			return State.FALLING;
		else if (body.getLinearVelocity().x != 0)
			return State.RUNNING;
		else
			return State.STANDING;
	}

	private TextureRegion getFrame(float dt) {
		currentState = getState();

		TextureRegion region;
		switch (currentState) {
			case DEAD:
				region = Assets.instance.player.dead;
				break;
			case SHOOTING:
				region = Assets.instance.player.shoot;
				break;
			case JUMPING:
			case FALLING:
				region = Assets.instance.player.jump;
				break;
			case RUNNING:
				region = Assets.instance.player.run;
				break;
			case STANDING:
			default:
				region = Assets.instance.player.stand;
				break;
		}

		// The regions are shared through Assets; the isFlipX test flips them only when needed.
		if (direction == Util.DIRECTION.LEFT && !region.isFlipX()) {
			region.flip(true, false);
		} else if (direction == Util.DIRECTION.RIGHT && region.isFlipX()) {
			region.flip(true, false);
		}

		stateTimer = currentState == previousState ? stateTimer + dt : 0;
		previousState = currentState;
		return region;
	}

	public float getStateTimer() {
		return stateTimer;
	}

	private float muzzleX(float centreX) {
		return direction == Util.DIRECTION.RIGHT ? centreX + MUZZLE : centreX - MUZZLE;
	}

	/** (x, y) is the sprite's lower left corner, as PlayScreen passes getX(), getY(). */
	public void shoot(float x, float y) {
		float bulletX = muzzleX(x + getWidth() / 2);
		float bulletY = y + getHeight() / 2;
		screen.bullets.add(new Bullet(screen, bulletX, bulletY, direction));
		bullet_size--;
		shooting_Flag = false;
		shootParticles.setPosition(bulletX, bulletY);
		shootParticles.start();
	}

	public void setLife() {
		life = MAX_LIFE;
	}

	public void setBullet() {
		bullet_size = MAX_BULLETS;
	}

	// PlayScreen counts the timers down and calls these with false when they run out.
	public void setShieldPower(boolean on) {
		timeLeftShieldPowerup = on ? POWERUP_TIME : 0;
	}

	public void setFreezePower(boolean on) {
		timeLeftFreezePowerup = on ? POWERUP_TIME : 0;
	}

	public boolean hasShieldPowerup() {
		return timeLeftShieldPowerup > 0;
	}

	public boolean hasFreezePowerup() {
		return timeLeftFreezePowerup > 0;
	}

	/** Called by the contact listener when an enemy bullet meets the player. */
	public void hit() {
		// The shield stops the whole hit, the boss's freeze included.
		if (!hasShieldPowerup()) {
			life--;
			if (screen.freeze_Player) {
				player_freezed = true;
			}
		}
	}
}
