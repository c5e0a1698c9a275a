package in.taltalin.destroyer.Items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

import in.taltalin.destroyer.Screens.PlayScreen;

/**
 * A sprite placed from a map object: it is put at (x, y) in world units and builds its own body
 * there through defineObject().
 */
public abstract class ObstacleTileObjects extends Sprite {
	protected World world;
	protected PlayScreen screen;
	public Body body;
	public Vector2 velocity;

	public ObstacleTileObjects(PlayScreen screen, float x, float y) {
		this.world = screen.getWorld();
		this.screen = screen;
		setPosition(x, y);
		defineObject();
	}

	protected abstract void defineObject();

	public abstract void destroy();

	public abstract void update(float delta);
}
