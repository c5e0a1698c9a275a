package in.taltalin.destroyer.Weapons;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.Body;

/** The player's shots: PlayScreen reads currentState and removes the body through getBody(). */
public abstract class Weapon extends Sprite {
	public enum BULLET_STATE { NOTFIRED, FIRED, HITENEMY, EXHAUSTED }

	public BULLET_STATE currentState;
	protected Body body;

	public Body getBody() {
		return body;
	}
}
