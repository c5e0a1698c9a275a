package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.InputProcessor;

import in.taltalin.destroyer.Destroyer;

// SKELETON
public class SplashScreen extends AbstractGameScreen {
	public SplashScreen(Destroyer game) {
		super(game);
	}

	@Override
	public void show() {
	}

	@Override
	public void render(float delta) {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public InputProcessor getInputProcessor() {
		return null;
	}
}
