/*
 * Base of the menu screens: subclasses add actors to the stage, show sends input to it, render
 * clears to black and then acts and draws it, resize refits its viewport, and dispose frees it.
 */
package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import in.taltalin.destroyer.Destroyer;

/** A menu screen: one stage of the game's 300 by 208 size, drawn with the game's batch. */
abstract class StageScreen extends AbstractGameScreen {
	protected final Stage stage;

	StageScreen(Destroyer game) {
		super(game);
		// StretchViewport scales the fixed world size to fill the window, and stretches it when
		// the window's aspect ratio differs.
		stage = new Stage(new StretchViewport(Destroyer.WORLD_WIDTH, Destroyer.WORLD_HEIGHT), game.batch);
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
	}

	@Override
	public void resize(int width, int height) {
		// true recentres the camera on the world, so the whole stage stays in view after a resize.
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void dispose() {
		stage.dispose();
	}

	@Override
	public InputProcessor getInputProcessor() {
		return stage;
	}
}
