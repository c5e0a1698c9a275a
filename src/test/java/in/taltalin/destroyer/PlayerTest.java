/*
 * Tests the player through held and tapped keys and the screen's state. It covers running, jumping
 * and firing, removing several bullets that end in the same frame, losing life to enemy shots
 * unless shielded, and death leading to game over. It also covers the out-of-ammo buy offer,
 * whether bought, ignored or unaffordable, and the pause and quit prompts.
 */
package in.taltalin.destroyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;

import org.junit.Test;

import in.taltalin.destroyer.Entities.Player;
import in.taltalin.destroyer.Weapons.Bullet;
import in.taltalin.destroyer.Weapons.Enemy_Bullet;
import in.taltalin.destroyer.Weapons.Weapon;

public class PlayerTest extends Headless {
	private void shootAtPlayer() {
		Vector2 at = player.body.getPosition();
		// The bullet aims at the player when created, and adding it to robot1_bullets lets the
		// screen update it; at speed 1.5 it covers the 0.15 gap in 0.1 s, 6 frames, inside the 10
		// waited.
		screen.robot1_bullets.add(new Enemy_Bullet(screen, at.x + 0.15f, at.y, Assets.instance.bullets.enemy_bullet));
		frames(10);
	}

	/** Empties the clip with that many coins and waits past the buy offer's scheduled check. */
	private void emptyClipWith(int coins) {
		Destroyer.player_Coin = coins;
		player.bullet_size = 0;
		// One frame lets the screen see the empty clip, and the 1.5 s real-time sleep lets its
		// scheduled Timer check run.
		frames(1);
		sleep(1500);
	}

	@Test
	public void keysRunJumpAndFire() {
		start(1);
		frames(30);
		float x = player.body.getPosition().x;
		input.held.add(Input.Keys.RIGHT);
		frames(30);
		input.held.clear();
		// Holding RIGHT for 30 frames must move the player more than 0.1.
		assertTrue(player.body.getPosition().x > x + 0.1f);

		// 60 frames let the player settle before the ground height is taken.
		frames(60);
		float ground = player.body.getPosition().y;
		float top = ground;
		input.held.add(Input.Keys.UP);
		frames(1);
		input.held.clear();
		for (int i = 0; i < 90; i++) {
			frames(1);
			top = Math.max(top, player.body.getPosition().y);
		}
		// The highest point over 90 frames (1.5 s) must be more than 0.3 and less than 1 above the
		// ground.
		assertTrue(top > ground + 0.3f && top < ground + 1);

		tap(Input.Keys.SPACE);
		// One tap fires one bullet and spends one from the clip.
		assertEquals(1, screen.bullets.size());
		assertEquals(Player.MAX_BULLETS - 1, player.bullet_size);

		frames(30);
		player.bullet_size = 0;
		int flying = screen.bullets.size();
		// With an empty clip a tap adds no bullet, and the count stays 0 rather than going
		// negative.
		tap(Input.Keys.SPACE);
		assertEquals(flying, screen.bullets.size());
		assertEquals(0, player.bullet_size);
	}

	@Test
	public void bulletsThatEndInTheSameFrameAreAllRemoved() {
		start(1);
		player.shoot(player.getX(), player.getY());
		player.shoot(player.getX(), player.getY());
		for (Bullet bullet : screen.bullets) {
			// Both bullets end in the same frame, and both must be gone after it.
			bullet.currentState = Weapon.BULLET_STATE.EXHAUSTED;
		}
		frames(1);
		assertTrue(screen.bullets.isEmpty());
	}

	@Test
	public void enemyBulletTakesLifeUnlessShieldedAndDeathEndsGame() {
		start(1);
		frames(30);
		shootAtPlayer();
		assertEquals(Player.MAX_LIFE - 1, player.life);
		// While shielded, the second shot takes no life.
		player.setShieldPower(true);
		shootAtPlayer();
		assertEquals(Player.MAX_LIFE - 1, player.life);

		// With life 0 the player is DEAD on the next frame; game over is still hidden 111 frames
		// after that and visible by 131.
		player.life = 0;
		frames(1);
		assertEquals(Player.State.DEAD, player.currentState);
		frames(110);
		assertFalse(layer(screen, Layer.GAME_OVER).isVisible());
		frames(20);
		assertTrue(layer(screen, Layer.GAME_OVER).isVisible());
	}

	@Test
	public void outOfAmmoOfferBuysAClipAndRunsOutToGameOver() {
		start(1);
		frames(30);
		// 30 coins drop to 5 after a clip is bought, so a clip costs 25; the offer appears only
		// after the 1.5 s wait, not on the next frame.
		Destroyer.player_Coin = 30;
		player.bullet_size = 0;
		frames(1);
		assertFalse(layer(screen, Layer.BULLET_BUY).isVisible());
		sleep(1500);
		assertTrue(layer(screen, Layer.BULLET_BUY).isVisible());
		click(layer(screen, Layer.BULLET_BUY), 0);
		assertEquals(5, Destroyer.player_Coin);
		assertEquals(Player.MAX_BULLETS, player.bullet_size);
		assertFalse(layer(screen, Layer.BULLET_BUY).isVisible());

		// This time the offer is left unanswered: it is still up after 200 frames, and by 260 it
		// has closed and game over is shown.
		emptyClipWith(30);
		frames(200);
		assertTrue(layer(screen, Layer.BULLET_BUY).isVisible());
		assertFalse(layer(screen, Layer.GAME_OVER).isVisible());
		frames(60);
		assertFalse(layer(screen, Layer.BULLET_BUY).isVisible());
		assertTrue(layer(screen, Layer.GAME_OVER).isVisible());
	}

	@Test
	public void outOfAmmoWithTooFewCoinsForAClipEndsTheGame() {
		start(1);
		// 5 coins are less than the 25 a clip costs, so game over shows without any offer.
		emptyClipWith(5);
		frames(5);
		assertTrue(layer(screen, Layer.GAME_OVER).isVisible());
	}

	@Test
	public void pauseShowsResumeAndEscapeTheQuitPrompt() {
		start(1);
		frames(30);
		// Button 0 of the controls layer pauses, and button 0 of the resume layer resumes.
		click(layer(screen, Layer.CONTROLS), 0);
		frames(1);
		assertTrue(layer(screen, Layer.RESUME).isVisible());
		click(layer(screen, Layer.RESUME), 0);
		frames(1);
		assertFalse(layer(screen, Layer.RESUME).isVisible());

		// ESCAPE opens the quit prompt without showing the resume layer.
		tap(Input.Keys.ESCAPE);
		assertTrue(layer(screen, Layer.QUIT).isVisible());
		assertFalse(layer(screen, Layer.RESUME).isVisible());
	}
}
