package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import in.taltalin.destroyer.Assets;

/**
 * Draws the left, right and jump controls on touch devices, in the 480 by 320 space where
 * PlayScreen.processKeys reads touches: left x below 70, right 70 to 134, jump 358 to 416 with
 * y below 64.
 */
public class OnscreenControlRenderer {
	private static final float SIZE = 56;
	private static final float Y = 4;

	private final SpriteBatch batch;
	private final OrthographicCamera camera;

	public OnscreenControlRenderer(PlayScreen screen) {
		batch = new SpriteBatch();
		camera = new OrthographicCamera();
		camera.setToOrtho(false, 480, 320);
	}

	public void render() {
		Application.ApplicationType type = Gdx.app.getType();
		if (type != Application.ApplicationType.Android && type != Application.ApplicationType.iOS) {
			return;
		}
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(Assets.instance.screen.control_left, 7, Y, SIZE, SIZE);
		batch.draw(Assets.instance.screen.control_right, 74, Y, SIZE, SIZE);
		batch.draw(Assets.instance.screen.control_jump, 359, Y, SIZE, SIZE);
		batch.end();
	}

	public void dispose() {
		batch.dispose();
	}
}
