package in.taltalin.destroyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import in.taltalin.destroyer.Screens.PlayScreen;

public class LevelsTest extends Headless {

	@Test
	public void everyLevelOpensWithEnemies() {
		for (int n = 1; n <= 40; n++) {
			PlayScreen screen = play(n);
			frames(2);
			assertTrue("level " + n, screen.enemy_size_count > 0);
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
