package in.taltalin.destroyer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import in.taltalin.destroyer.Screens.HomeScreen;
import in.taltalin.destroyer.Screens.LevelScreen;
import in.taltalin.destroyer.Screens.LoadingScreen;
import in.taltalin.destroyer.Screens.PlayScreen;
import in.taltalin.destroyer.Screens.SplashScreen;

public class DestroyerTest extends Headless {

	@Test
	public void bootReadsSettingsAndGoesFromSplashThroughLoadingToHome() {
		assertEquals(10, Destroyer.player_Coin);
		boolean[] onlyFirst = new boolean[40];
		onlyFirst[0] = true;
		assertArrayEquals(onlyFirst, Destroyer.levels);

		assertTrue(game.getScreen() instanceof SplashScreen);
		int shown = 0;
		while (game.getScreen() instanceof SplashScreen) {
			frames(1);
			shown++;
		}
		assertEquals(2, shown * FRAME, 0.1f);
		assertTrue(game.getScreen() instanceof LoadingScreen);
		frames(1);
		assertTrue(game.getScreen() instanceof HomeScreen);
		assertNotNull(Assets.instance.screen.home_bg);
		assertSame(game.getScreen(), game.getScreen(Destroyer.SCREENIDS.HOME));
	}

	@Test
	public void levelSelectKeepsLockedLevelsAndStartsAnOpenOne() {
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
}
