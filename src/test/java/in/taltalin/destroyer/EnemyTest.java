/*
 * Tests enemies on levels 1 and 10. Killing level 1's only enemy with shots ends the level with a
 * delayed win that unlocks and saves the next level. The freeze power-up stops every enemy's
 * motion and shooting for its length, and the boss's first hit freezes the player and costs one
 * life.
 */
package in.taltalin.destroyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import java.util.List;

import org.junit.Test;

import in.taltalin.destroyer.Entities.Enemy.Enemy;
import in.taltalin.destroyer.Entities.Enemy.Robot_1;
import in.taltalin.destroyer.Entities.Enemy.Robot_Boss;
import in.taltalin.destroyer.Entities.Player;

public class EnemyTest extends Headless {
	// Stands 1 unit left of the enemy, facing it.
	private void nextTo(Enemy enemy) {
		at(enemy.body.getPosition().x - 1, 0.47f);
	}

	@Test
	public void shotsKillTheLastEnemyAndWinOpensTheLevelAfter3s() {
		start(1);
		Enemy robot = all(Enemy.class).get(0);
		nextTo(robot);
		assertEquals(1, screen.enemy_size_count);
		// Up to 10 shots, each followed by at most 30 frames, stopping as soon as the count
		// reaches zero, so the test does not depend on the exact number of hits needed.
		for (int i = 0; i < 10 && screen.enemy_size_count > 0; i++) {
			tap(Input.Keys.SPACE);
			for (int f = 0; f < 30 && screen.enemy_size_count > 0; f++) {
				frames(1);
			}
		}
		assertEquals(0, screen.enemy_size_count);
		// A killed enemy's body field must end up null.
		assertNull(robot.body);

		// Counting from the kill, 165 frames (2.75 s) leave the win window hidden and the next
		// level locked, and 195 frames (3.25 s) show both, bracketing the 3 s delay.
		frames(165);
		assertTrue(all(Enemy.class).isEmpty());
		assertFalse(layer(screen, Layer.GAME_WIN).isVisible());
		// levels is zero-based: index 1 is level 2, saved under the "level1" key.
		assertFalse(Destroyer.levels[1]);
		frames(30);
		assertTrue(layer(screen, Layer.GAME_WIN).isVisible());
		assertTrue(Destroyer.levels[1]);
		assertTrue(Gdx.app.getPreferences("my-preferences").getBoolean("level1"));
	}

	@Test
	public void freezePowerupHoldsEveryEnemyUntilItEnds() {
		start(10);
		List<Enemy> all = all(Enemy.class);
		Enemy near = null;
		for (Enemy enemy : all) {
			// Keeps the last Robot_1 found; the player stands by it, and it is exempt from the
			// final movement check.
			if (enemy instanceof Robot_1) {
				near = enemy;
			}
		}
		nextTo(near);
		player.setFreezePower(true);
		frames(1);
		// Positions are taken one frame after the freeze starts; for the next 210 frames each x
		// must stay within 1e-4 and no enemy may be shooting.
		float[] x = new float[all.size()];
		for (int i = 0; i < x.length; i++) {
			x[i] = all.get(i).body.getPosition().x;
		}
		// 3.5 s of the 4 s freeze
		for (int f = 0; f < 210; f++) {
			frames(1);
			for (int i = 0; i < x.length; i++) {
				assertEquals(x[i], all.get(i).body.getPosition().x, 1e-4f);
				assertFalse(all.get(i).shooting_flag);
			}
		}
		// 60 more frames pass the 4 s mark, and every enemy but the near one must then be more
		// than 0.05 from its frozen x.
		frames(60);
		for (int i = 0; i < x.length; i++) {
			if (all.get(i) != near) {
				assertNotEquals(x[i], all.get(i).body.getPosition().x, 0.05f);
			}
		}
	}

	@Test
	public void bossFirstShotFreezesThePlayer() {
		start(10);
		Robot_Boss boss = null;
		for (Enemy enemy : all(Enemy.class)) {
			if (enemy instanceof Robot_Boss) {
				boss = (Robot_Boss) enemy;
			}
		}
		nextTo(boss);
		// Waits at most 300 frames (5 s) for the boss's shot; that hit must take exactly one life.
		for (int f = 0; f < 300 && !player.player_freezed; f++) {
			frames(1);
		}
		assertTrue(player.player_freezed);
		assertEquals(Player.MAX_LIFE - 1, player.life);
	}
}
