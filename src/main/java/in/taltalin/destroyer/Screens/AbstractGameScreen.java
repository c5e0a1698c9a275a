/*
 * Base of every screen here: it keeps the Destroyer game so subclasses can switch screens, leaves
 * pause, resume and hide empty, and asks each subclass for its input processor.
 */
package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;

import in.taltalin.destroyer.Destroyer;

public abstract class AbstractGameScreen implements Screen {
	protected Destroyer game;

	public AbstractGameScreen(Destroyer game) {
		this.game = game;
	}

	public abstract InputProcessor getInputProcessor();

	// Most screens have nothing to do on these.
	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}
}
