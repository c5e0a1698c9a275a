/*
 * Rebuilds its stage on every show: a home button on the first row, then a grid of buttons made
 * from Destroyer.levels. Open levels get a listener that starts home_screen music and then a play
 * screen for that number. Locked levels get no listener, so pressing them does nothing.
 */
package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Destroyer;

/**
 * 40 numbered level buttons, 8 a row, and a home button. A level is open when
 * Destroyer.levels[n - 1] is true; only open ones start their level.
 */
public class LevelScreen extends StageScreen {
	/**
	 * Both styles are made once, in the constructor, and are shared by every button each show
	 * builds.
	 */
	private final TextButton.TextButtonStyle openStyle;
	private final TextButton.TextButtonStyle lockedStyle;

	public LevelScreen(Destroyer game) {
		super(game);
		openStyle = new TextButton.TextButtonStyle(new TextureRegionDrawable(Assets.instance.screen.level_open),
				new TextureRegionDrawable(Assets.instance.screen.level_open_down), null, Assets.instance.fonts.font);
		// No down drawable is given, so a locked button looks the same when pressed.
		lockedStyle = new TextButton.TextButtonStyle(new TextureRegionDrawable(Assets.instance.screen.level_locked),
				null, null, Assets.instance.fonts.font);
	}

	/** Winning a level opens the next one, so the buttons are built anew on every show. */
	@Override
	public void show() {
		// Removes the last show's layer; without this, each show would stack one more layer on the
		// stage.
		stage.clear();
		Table layer = new Table();
		layer.setFillParent(true);
		layer.setBackground(new TextureRegionDrawable(Assets.instance.screen.level_bg));

		ImageButton btnHome = new ImageButton(new TextureRegionDrawable(Assets.instance.screen.home),
				new TextureRegionDrawable(Assets.instance.screen.home_up));
		// left() puts the home button at the left of its row; pad gives 0 at the top, 3 at the
		// left, 5 at the bottom and 0 at the right.
		layer.add(btnHome).width(30).height(20).left().pad(0, 3, 5, 0);
		btnHome.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.setScreen(game.getScreen(Destroyer.SCREENIDS.HOME));
			}
		});
		layer.row();

		Table grid = new Table();
		// n counts from 1 for the label and reads levels[n - 1]; for example, button "1" reads
		// levels[0].
		for (int n = 1; n <= Destroyer.levels.length; n++) {
			boolean open = Destroyer.levels[n - 1];
			TextButton btnLevel = new TextButton(Integer.toString(n), open ? openStyle : lockedStyle);
			btnLevel.getLabel().setFontScale(0.6f);
			grid.add(btnLevel).width(26).height(26).pad(3);
			// A row ends after every eighth button: n = 8, 16, 24 and so on.
			if (n % 8 == 0) {
				grid.row();
			}
			if (open) {
				// A final copy of n for the listener, since n itself changes on each pass.
				final int level = n;
				btnLevel.addListener(new ChangeListener() {
					@Override
					public void changed(ChangeEvent event, Actor actor) {
						AudioManager.instance.play(Assets.instance.music.home_screen, 1);
						game.setScreen(game.getPlayScreen(level));
					}
				});
			}
		}
		layer.add(grid);
		stage.addActor(layer);
		// Called last, so input goes to the stage once it is rebuilt.
		super.show();
	}
}
