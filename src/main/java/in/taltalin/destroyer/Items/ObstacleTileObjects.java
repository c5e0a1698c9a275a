package in.taltalin.destroyer.Items;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import in.taltalin.destroyer.Destroyer;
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
	// A taken or broken item: it is no longer drawn, and its body goes in its update.
	protected boolean gone;

	public ObstacleTileObjects(PlayScreen screen, float x, float y) {
		this.world = screen.getWorld();
		this.screen = screen;
		setPosition(x, y);
		defineObject();
	}

	protected abstract void defineObject();

	public abstract void destroy();

	public abstract void update(float delta);

	@Override
	public void draw(Batch batch) {
		if (!gone) {
			super.draw(batch);
		}
	}

	/** A square look of side px, centred at (x, y). */
	protected void look(TextureRegion region, float px, float x, float y) {
		setSize(px / Destroyer.PPM, px / Destroyer.PPM);
		setCenter(x, y);
		setRegion(region);
	}

	// Bodies are only made or removed in update, never in a contact callback.

	/** A static square body of side px centred at (x, y), with the object as its user data. */
	protected Body squareBody(float x, float y, float px, short category, short mask, boolean sensor) {
		BodyDef bdef = new BodyDef();
		bdef.position.set(x, y);
		bdef.type = BodyDef.BodyType.StaticBody;
		Body body = world.createBody(bdef);

		PolygonShape shape = new PolygonShape();
		shape.setAsBox(px / 2 / Destroyer.PPM, px / 2 / Destroyer.PPM);
		FixtureDef fdef = new FixtureDef();
		fdef.shape = shape;
		fdef.filter.categoryBits = category;
		fdef.filter.maskBits = mask;
		fdef.isSensor = sensor;
		body.createFixture(fdef).setUserData(this);
		shape.dispose();
		return body;
	}

	/** The solid body gives way to a 16 px item the player can take, where it stood. */
	protected void dropItem(TextureRegion region) {
		float x = body.getPosition().x;
		float y = body.getPosition().y;
		screen.to_Be_DestroyedBodies.add(body);
		body = squareBody(x, y, 16, Destroyer.COLLECTABLE_BIT, Destroyer.PLAYER_BIT, true);
		look(region, 16, x, y);
	}

	protected void removeBody() {
		screen.to_Be_DestroyedBodies.add(body);
		body = null;
	}
}
