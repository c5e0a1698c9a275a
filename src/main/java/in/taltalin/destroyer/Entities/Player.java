package in.taltalin.destroyer.Entities;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.Body;

import in.taltalin.destroyer.Screens.PlayScreen;
import in.taltalin.destroyer.Tools.Util;

public class Player extends Sprite {
	public enum State { STANDING, RUNNING, JUMPING, FALLING, SHOOTING, DEAD }

	public static final int MAX_LIFE = 5;
	public static final int MAX_BULLETS = 20;

	public State currentState;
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

	public Player(PlayScreen screen) {
		// SKELETON
	}

	public void update(float delta) {
		// SKELETON
	}

	public float getStateTimer() {
		return 0; // SKELETON
	}

	public void shoot(float x, float y) {
		// SKELETON
	}

	public void setLife() {
		// SKELETON
	}

	public void setBullet() {
		// SKELETON
	}

	public void setShieldPower(boolean on) {
		// SKELETON
	}

	public void setFreezePower(boolean on) {
		// SKELETON
	}

	public boolean hasShieldPowerup() {
		return false; // SKELETON
	}

	public boolean hasFreezePowerup() {
		return false; // SKELETON
	}

	/** Called by the contact listener when an enemy bullet meets the player. */
	public void hit() {
		// SKELETON
	}
}
