/*
 * Builds its stage once, in the constructor: a full-stage layer centres one window with the
 * game-over background, and two buttons sit side by side in it. Retry starts a play screen for the
 * level number given at construction, and home goes back to the home screen. Each button first
 * changes the music, and AudioManager stops the track that was playing.
 */
package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Destroyer;

/** The game-over image, sized as PlayScreen's windows, with retry (the same level) and home. */
public class GameOverScreen extends StageScreen {
	public GameOverScreen(Destroyer game, final int level) {
		super(game);

		Table window = new Table();
		window.setBackground(new TextureRegionDrawable(Assets.instance.screen.gameover_bg));

		ImageButton btnRetry = new ImageButton(new TextureRegionDrawable(Assets.instance.screen.retry),
				new TextureRegionDrawable(Assets.instance.screen.retry_up));
		// padTop 90 pushes both buttons down from the middle of the window; padRight 10 leaves a
		// gap before the home button, which goes into the same row.
		window.add(btnRetry).width(30).height(20).padTop(90).padRight(10);
		btnRetry.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Retry goes straight back into play, so it starts home_screen, as the level
				// screen does before it starts a level.
				AudioManager.instance.play(Assets.instance.music.home_screen, 1);
				game.setScreen(game.getPlayScreen(level));
			}
		});

		ImageButton btnHome = new ImageButton(new TextureRegionDrawable(Assets.instance.screen.home),
				new TextureRegionDrawable(Assets.instance.screen.home_up));
		window.add(btnHome).width(30).height(20).padTop(90);
		btnHome.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// The menus play this one, as PlayScreen does on its way home.
				AudioManager.instance.play(Assets.instance.music.play_screen, 1);
				game.setScreen(game.getScreen(Destroyer.SCREENIDS.HOME));
			}
		});

		Table layer = new Table();
		layer.setFillParent(true);
		// The layer fills the stage, so the 200-wide window is centred on it; its height is two
		// thirds of the world height.
		layer.add(window).width(200).height(Destroyer.WORLD_HEIGHT / 1.5f);
		stage.addActor(layer);
	}
}
