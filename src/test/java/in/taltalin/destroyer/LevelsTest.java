package in.taltalin.destroyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import in.taltalin.destroyer.Screens.PlayScreen;

public class LevelsTest extends Headless {

	@Test
	public void everyLevelOpensWithEnemiesAndBackgroundsThatReachItsEnd() {
		for (int n = 1; n <= 40; n++) {
			PlayScreen screen = play(n);
			frames(2);
			assertTrue("level " + n, screen.enemy_size_count > 0);
			// PlayScreen sizes the mountains (and the city above level 20) w*15/100 units from 10% of
			// the player's x, the city up to level 20 w*10/100 from 40%: with the player at the
			// camera's last x (30.5) both must still reach the view's right edge (32).
			int w = (Integer) screen.getMap().getProperties().get("width");
			assertTrue("level " + n + " mountains", 30.5f * 10 / 100 + w * 15 / 100f >= 32);
			assertTrue("level " + n + " city", n > 20 || 30.5f * 40 / 100 + w * 10 / 100f >= 32);
			screen.dispose();
		}
	}

	@Test
	public void nextLevelAfterFortyIsOneAndAfterOneIsTwo() {
		PlayScreen screen = play(40);
		frames(1);
		// button 2 of the win window is NEXT
		click(layer(screen, Layer.GAME_WIN), 2);
		frames(1);
		PlayScreen next = (PlayScreen) game.getScreen();
		assertNotSame(screen, next);
		assertEquals(1, next.level);

		click(layer(next, Layer.GAME_WIN), 2);
		frames(1);
		assertEquals(2, ((PlayScreen) game.getScreen()).level);
	}
}
