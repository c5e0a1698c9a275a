package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Destroyer;

/**
 * Loads every asset (Assets waits until they are all in), starts the menu music and goes home.
 * It has nothing to draw or touch: nothing is loaded before it.
 */
public class LoadingScreen extends AbstractGameScreen {
	public LoadingScreen(Destroyer game) {
		super(game);
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(null);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Assets.instance.init(game.getAssetManager());
		AudioManager.instance.play(Assets.instance.music.play_screen, 1);
		game.setScreen(game.getScreen(Destroyer.SCREENIDS.HOME));
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public InputProcessor getInputProcessor() {
		return null;
	}
}
