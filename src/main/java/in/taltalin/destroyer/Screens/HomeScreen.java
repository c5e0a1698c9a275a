/*
 * Builds its stage once, in the constructor: one full-stage table with the home background and a
 * single play button. Pressing the button switches to the level screen.
 */
package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Destroyer;

/** The home image with a play button that opens the level screen. */
public class HomeScreen extends StageScreen {
	public HomeScreen(Destroyer game) {
		super(game);

		Table layer = new Table();
		layer.setFillParent(true);
		layer.setBackground(new TextureRegionDrawable(Assets.instance.screen.home_bg));
		ImageButton btnPlay = new ImageButton(new TextureRegionDrawable(Assets.instance.screen.play_up),
				new TextureRegionDrawable(Assets.instance.screen.play_down));
		// As the only cell of a full-stage table, the button is centred; padTop 80 moves it down
		// from the middle.
		layer.add(btnPlay).width(60).height(40).padTop(80);
		btnPlay.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// There is no music call here, so the track already playing keeps on into the
				// level screen.
				game.setScreen(game.getScreen(Destroyer.SCREENIDS.LEVEL));
			}
		});
		stage.addActor(layer);
	}
}
