package in.taltalin.destroyer.Entities.Enemy;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

import in.taltalin.destroyer.Screens.PlayScreen;

public abstract class Enemy extends Sprite {
	protected World world;
	protected PlayScreen screen;
	public Body body;
	public boolean shooting_flag;

	public Enemy(PlayScreen screen, float x, float y) {
		this.world = screen.getWorld();
		this.screen = screen;
		setPosition(x, y);
	}

	public void update(float delta) {
		// SKELETON
	}

	public void shoot() {
		// SKELETON
	}

	public void attackedByFreezePowerup() {
		// SKELETON
	}

	public void redefine() {
		// SKELETON
	}

	/** Called by the contact listener when a player's bullet meets this enemy. */
	public void hit() {
		// SKELETON
	}
}
