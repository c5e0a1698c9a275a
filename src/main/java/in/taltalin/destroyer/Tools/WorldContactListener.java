package in.taltalin.destroyer.Tools;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

import in.taltalin.destroyer.Destroyer;
import in.taltalin.destroyer.Entities.Enemy.Enemy;
import in.taltalin.destroyer.Entities.L2_People_1;
import in.taltalin.destroyer.Entities.L2_People_2;
import in.taltalin.destroyer.Entities.People_1;
import in.taltalin.destroyer.Entities.Player;
import in.taltalin.destroyer.Items.Box;
import in.taltalin.destroyer.Items.Cage;
import in.taltalin.destroyer.Items.Container;
import in.taltalin.destroyer.Items.ObstacleTileObjects;
import in.taltalin.destroyer.Weapons.Enemy_Bullet;
import in.taltalin.destroyer.Weapons.Weapon;

/**
 * Reacts to contacts by the categories of the two fixtures; each fixture's user data is its
 * object. It never makes or removes a body (the world is locked here): the objects do that in
 * their updates.
 */
public class WorldContactListener implements ContactListener {
	private static final short ENEMY_WEAPONS = Destroyer.ENEMY_WEAPON_BIT | Destroyer.ENEMY_WEAPON_2_BIT;

	private Fixture fixA, fixB;

	@Override
	public void beginContact(Contact contact) {
		fixA = contact.getFixtureA();
		fixB = contact.getFixtureB();
		int cDef = fixA.getFilterData().categoryBits | fixB.getFilterData().categoryBits;

		if ((cDef & Destroyer.WEAPON_BIT) != 0) {
			Weapon bullet = (Weapon) dataOf(Destroyer.WEAPON_BIT);
			// A bullet's body stays in the world one more step after its hit: a spent bullet hits
			// nothing else (say, the person inside the cage it just struck).
			if (bullet.currentState == Weapon.BULLET_STATE.HITENEMY || bullet.currentState == Weapon.BULLET_STATE.EXHAUSTED) {
				return;
			}
			Object other = otherThan(Destroyer.WEAPON_BIT);
			if (other instanceof Enemy) {
				((Enemy) other).hit();
				bullet.currentState = Weapon.BULLET_STATE.HITENEMY;
				return;
			}
			if (other instanceof Box) {
				((Box) other).hit();
			} else if (other instanceof Container) {
				((Container) other).hit();
			} else if (other instanceof Cage) {
				((Cage) other).hit();
			} else if ((cDef & Destroyer.PEOPLE_BIT) != 0) {
				kill(other);
			}
			bullet.currentState = Weapon.BULLET_STATE.EXHAUSTED;
		} else if ((cDef & ENEMY_WEAPONS) != 0) {
			short bit = (fixA.getFilterData().categoryBits & ENEMY_WEAPONS) != 0 ? fixA.getFilterData().categoryBits : fixB.getFilterData().categoryBits;
			Enemy_Bullet bullet = (Enemy_Bullet) dataOf(bit);
			// Already queued for removal, its body still lives this step.
			if (bullet.destroyed) {
				return;
			}
			Object other = otherThan(bit);
			if (other instanceof Player) {
				((Player) other).hit();
			} else if ((cDef & Destroyer.PEOPLE_BIT) != 0) {
				kill(other);
			}
			bullet.setToDestroy();
		} else if ((cDef & Destroyer.PLAYER_BIT) != 0
				&& (cDef & (Destroyer.PEOPLE_BIT | Destroyer.COINS_BIT | Destroyer.COLLECTABLE_BIT)) != 0) {
			// A person pays the rescue coin, a coin or a dropped item is taken.
			((ObstacleTileObjects) otherThan(Destroyer.PLAYER_BIT)).destroy();
		}
	}

	private Object dataOf(int bit) {
		return fixA.getFilterData().categoryBits == bit ? fixA.getUserData() : fixB.getUserData();
	}

	private Object otherThan(int bit) {
		return fixA.getFilterData().categoryBits == bit ? fixB.getUserData() : fixA.getUserData();
	}

	private static void kill(Object person) {
		if (person instanceof People_1) {
			((People_1) person).dead();
		} else if (person instanceof L2_People_1) {
			((L2_People_1) person).dead();
		} else if (person instanceof L2_People_2) {
			((L2_People_2) person).dead();
		}
	}

	@Override
	public void endContact(Contact contact) {
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}
}
