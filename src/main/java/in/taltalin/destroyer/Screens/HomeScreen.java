package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Destroyer;

/** The home image with a play button that opens the level screen. */
public class HomeScreen extends AbstractGameScreen {
	private final Stage stage;

	public HomeScreen(Destroyer game) {
		super(game);
		stage = new Stage(new StretchViewport(Destroyer.WORLD_WIDTH, Destroyer.WORLD_HEIGHT), game.batch);

		Table layer = new Table();
		layer.setFillParent(true);
		layer.setBackground(new TextureRegionDrawable(Assets.instance.screen.home_bg));
		ImageButton btnPlay = new ImageButton(new TextureRegionDrawable(Assets.instance.screen.play_up),
				new TextureRegionDrawable(Assets.instance.screen.play_down));
		layer.add(btnPlay).width(60).height(40).padTop(80);
		btnPlay.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.setScreen(game.getScreen(Destroyer.SCREENIDS.LEVEL));
			}
		});
		stage.addActor(layer);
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
