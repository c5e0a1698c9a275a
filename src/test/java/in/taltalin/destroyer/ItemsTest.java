/*
 * Tests pickups and breakable items. A person pays one coin and a mega coin ten, each only once. A
 * box shot open leaves a bullet pack that holds back the out-of-ammo buy offer until it is
 * collected, and collecting it refills the clip. Containers and cages survive two shots and break
 * on the third.
 */
package in.taltalin.destroyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;

import org.junit.Test;

import in.taltalin.destroyer.Entities.People_1;
import in.taltalin.destroyer.Entities.Player;
import in.taltalin.destroyer.Items.Box;
import in.taltalin.destroyer.Items.Cage;
import in.taltalin.destroyer.Items.Container;
import in.taltalin.destroyer.Items.Mega_Coin;
import in.taltalin.destroyer.Items.ObstacleTileObjects;

public class ItemsTest extends Headless {
	private Vector2 where(ObstacleTileObjects thing) {
		// cpy, because Body.getPosition returns a vector that the body itself overwrites as it
		// moves.
		return thing.body.getPosition().cpy();
	}

	// Stands 0.5 left of the thing, facing it.
	private void shoot(ObstacleTileObjects thing, int shots) {
		at(where(thing).x - 0.5f, 0.47f);
		for (int i = 0; i < shots; i++) {
			tap(Input.Keys.SPACE);
			// 30 frames after each tap give the bullet time to cover the 0.5 gap and hit before
			// the next shot.
			frames(30);
		}
	}

	private void coins(int expected) {
		assertEquals(expected, Destroyer.player_Coin);
		// The HUD label must show the same count as the static coin field.
		assertEquals(Integer.toString(expected), screen.label_CoinCount.getText().toString());
	}

	@Test
	public void personPaysOneCoinOnceAndCoinPaysTen() {
		start(1);
		int coins = Destroyer.player_Coin;
		Vector2 person = where(all(People_1.class).get(0));
		at(person.x, person.y);
		coins(coins + 1);
		// Stepping off and back onto the person must not pay a second time.
		at(person.x - 1, person.y);
		at(person.x, person.y);
		coins(coins + 1);

		Vector2 coin = where(all(Mega_Coin.class).get(0));
		at(coin.x, coin.y);
		coins(coins + 11);
		// Touching the same spot again adds nothing, because the coin has been collected.
		at(coin.x, coin.y);
		coins(coins + 11);
	}

	@Test
	public void boxPackHoldsBackBuyOfferAndFillsClip() {
		start(10);
		Destroyer.player_Coin = 100;
		Box box = all(Box.class).get(0);
		shoot(box, 1);
		assertEquals(1, screen.bullet_pack_count);

		// Emptying the clip and sleeping 1.5 s lets the scheduled Timer check run; with a pack
		// waiting, the buy offer must stay hidden.
		player.bullet_size = 0;
		frames(5);
		sleep(1500);
		frames(5);
		assertFalse(layer(screen, Layer.BULLET_BUY).isVisible());

		at(where(box).x, where(box).y);
		// Walking onto the box collects the pack: the clip is full and the pack counter is back to
		// 0.
		assertEquals(Player.MAX_BULLETS, player.bullet_size);
		assertEquals(0, screen.bullet_pack_count);

		// With no pack left, the same empty clip now brings up the buy offer.
		player.bullet_size = 0;
		frames(5);
		sleep(1500);
		frames(5);
		assertTrue(layer(screen, Layer.BULLET_BUY).isVisible());
	}

	@Test
	public void containerAndCageBreakOnTheThirdShot() {
		start(10);
		Container container = all(Container.class).get(0);
		shoot(container, 2);
		// After two shots the container still has the obstacle category; the third switches it to
		// collectable, and touching it then grants the freeze power-up and shows its layer.
		assertEquals(Destroyer.OBJECT_BIT, category(container));
		shoot(container, 1);
		assertEquals(Destroyer.COLLECTABLE_BIT, category(container));
		at(where(container).x, where(container).y);
		assertTrue(player.hasFreezePowerup());
		assertTrue(layer(screen, Layer.FREEZE).isVisible());

		Cage cage = all(Cage.class).get(0);
		shoot(cage, 2);
		assertNotNull(cage.body);
		shoot(cage, 1);
		assertNull(cage.body);
	}

	private static short category(ObstacleTileObjects thing) {
		// Reads the category bits of the first fixture only.
		return thing.body.getFixtureList().first().getFilterData().categoryBits;
	}
}
