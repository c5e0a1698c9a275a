/*
 * Tests the game object across its lifecycle on the headless harness. Boot reads default settings
 * from cleared preferences, and the splash lasts about two seconds before the loading and home
 * screens. Level select refuses locked levels, dispose writes coins and unlocks to disk, and a
 * ScreenTransition draws both screens before the new one takes over.
 */
package in.taltalin.destroyer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import in.taltalin.destroyer.Screens.AbstractGameScreen;
import in.taltalin.destroyer.Screens.HomeScreen;
import in.taltalin.destroyer.Screens.LevelScreen;
import in.taltalin.destroyer.Screens.LoadingScreen;
import in.taltalin.destroyer.Screens.PlayScreen;
import in.taltalin.destroyer.Screens.ScreenTransition;
import in.taltalin.destroyer.Screens.SplashScreen;

public class DestroyerTest extends Headless {

	@Test
	public void bootReadsSettingsAndGoesFromSplashThroughLoadingToHome() {
		// Preferences are cleared before each test, so these are the defaults: 10 coins, and only
		// the first of the 40 levels open.
		assertEquals(10, Destroyer.player_Coin);
		boolean[] onlyFirst = new boolean[40];
		onlyFirst[0] = true;
		assertArrayEquals(onlyFirst, Destroyer.levels);

		assertTrue(game.getScreen() instanceof SplashScreen);
		int shown = 0;
		// Counts frames until the splash gives way; at 1/60 s each, 2 s within 0.1 s means 114 to
		// 126 frames.
		while (game.getScreen() instanceof SplashScreen) {
			frames(1);
			shown++;
		}
		assertEquals(2, shown * FRAME, 0.1f);
		assertTrue(game.getScreen() instanceof LoadingScreen);
		// A single frame on the loading screen must be enough to reach home, with the home
		// background then set in Assets.
		frames(1);
		assertTrue(game.getScreen() instanceof HomeScreen);
		assertNotNull(Assets.instance.screen.home_bg);
		// Looking the screen up by id must return the cached instance that is current, not a new
		// one.
		assertSame(game.getScreen(), game.getScreen(Destroyer.SCREENIDS.HOME));
	}

	@Test
	public void levelSelectKeepsLockedLevelsAndStartsAnOpenOne() {
		// Loads assets directly, so the test skips the splash and loading screens.
		Assets.instance.init(game.getAssetManager());
		game.setScreen(game.getScreen(Destroyer.SCREENIDS.LEVEL));
		LevelScreen levels = (LevelScreen) game.getScreen();


		// Button 0 is HOME, then level 1, level 2...
		click(root(levels), 2);
		frames(1);
		assertSame(levels, game.getScreen());

		click(root(levels), 1);
		frames(1);
		assertEquals(1, ((PlayScreen) game.getScreen()).level);
	}

	@Test
	public void closingSavesTheCoinsAndTheOpenFirstLevel() {
		Destroyer.player_Coin = 42;
		game.dispose();
		// A new HeadlessPreferences reads the test folder afresh, so the asserts prove that
		// dispose flushed "score" and "level0" to disk.
		Preferences saved = new HeadlessPreferences("my-preferences", ".prefs-test/");
		assertEquals(42, saved.getInteger("score", 0));
		assertTrue(saved.getBoolean("level0", false));
	}

	@Test
	public void transitionDrawsBothScreensThenHandsOverToTheNext() {
		Assets.instance.init(game.getAssetManager());
		game.setScreen(game.getScreen(Destroyer.SCREENIDS.HOME));
		AbstractGameScreen levels = game.getScreen(Destroyer.SCREENIDS.LEVEL);
		List<Float> drawn = new ArrayList<>();
		// The transition records every alpha it is given instead of drawing.
		game.setScreen(levels, new ScreenTransition() {
			@Override
			public float getDuration() {
				return 0.5f;
			}

			@Override
			public void render(SpriteBatch batch, Texture currScreen, Texture nextScreen, float alpha) {
				drawn.add(alpha);
			}
		});
		game.render();
		// After one render the transition is under way, so the old home screen is still current.
		assertTrue(game.getScreen() instanceof HomeScreen);
		// Capped at 1000 renders so a transition that never ends fails the assert instead of
		// hanging the test.
		for (int i = 0; i < 1000 && game.getScreen() != levels; i++) {
			game.render();
		}
		assertSame(levels, game.getScreen());
		// Once the handover is done, input must go to the new screen's stage.
		assertSame(levels.getInputProcessor(), Gdx.input.getInputProcessor());
		assertFalse(drawn.isEmpty());
		// The recorded alphas must start above 0 and end below 1.
		assertTrue(drawn.get(0) > 0 && drawn.get(drawn.size() - 1) < 1);
	}
}
