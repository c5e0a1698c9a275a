package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import in.taltalin.destroyer.Destroyer;

/**
 * Shows the splash image for about 2 s, then the loading screen. The atlas is not loaded yet, so
 * the image is a texture of its own.
 */
public class SplashScreen extends AbstractGameScreen {
	private static final float SHOW_TIME = 2;

	private final Texture splash;
	private final Stage stage;
	private float time;

	public SplashScreen(Destroyer game) {
		super(game);
		splash = new Texture("img/splash.png");
		stage = new Stage(new StretchViewport(Destroyer.WORLD_WIDTH, Destroyer.WORLD_HEIGHT), game.batch);
		Image image = new Image(splash);
		image.setSize(Destroyer.WORLD_WIDTH, Destroyer.WORLD_HEIGHT);
		stage.addActor(image);
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();

		time += delta;
		if (time > SHOW_TIME) {
			game.setScreen(game.getScreen(Destroyer.SCREENIDS.LOAD));
		}
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void dispose() {
		stage.dispose();
		splash.dispose();
	}

	@Override
	public InputProcessor getInputProcessor() {
		return stage;
	}
}
