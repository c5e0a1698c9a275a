/*
 * A stationary person in a level: a static Box2D sensor circle in the PEOPLE_BIT category, drawn
 * as a sprite centred on its body. Its looks come from an Assets group passed to the protected
 * constructor. The first destroy() call plays a sound, adds one to the shared coin count and
 * refreshes the play screen's coin label. update then shows the give-coin animation for a little
 * over 1.3 seconds and after that loops the release animation. Once dead() has been called, the
 * next update queues the body for removal and the sprite stays drawn for about one more second.
 */
package in.taltalin.destroyer.Entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Destroyer;
import in.taltalin.destroyer.Items.ObstacleTileObjects;
import in.taltalin.destroyer.Screens.AudioManager;
import in.taltalin.destroyer.Screens.PlayScreen;
import in.taltalin.destroyer.Tools.Util;

public class People_1 extends ObstacleTileObjects  {

	public enum State { STANDING, RELEASING, DEAD, GIVE_COIN }

	public State currentState;
	public State previousState;

	private TextureRegion peopleStand;
	private Animation<TextureRegion> peopleRelease;
	private TextureRegion peopleDead;
	private Animation<TextureRegion> peopleGiveCoin;
	/**
	 * Seconds spent in GIVE_COIN, summed from update's delta; past 1.3 it sets released and starts
	 * again from zero.
	 */
	float anim_delay;
	/**
	 * True until the first destroy() call, so the coin is paid once and later calls do nothing.
	 */
	boolean coin_flag;

	private float stateTime;
	private boolean setToDestroy;
	public boolean destroyed;
	public boolean released;
	private boolean giveCoin;

	private Util.DIRECTION direction;

	public People_1(PlayScreen screen, float x, float y) {
		// Uses the people_1 looks from Assets.
		this(screen, x, y, Assets.instance.people_1);
	}

	/** A person with the looks of the given group, for the kinds that differ only in those. */
	protected People_1(PlayScreen screen, float x, float y, Assets.AssetPeople looks) {
		super(screen, x, y);
		coin_flag = true;
		anim_delay = 0;
		currentState = People_1.State.STANDING;
		previousState = People_1.State.STANDING;
		peopleStand = looks.people_stand;
		peopleDead = Assets.instance.obstacles.enemy_destroyed;
		peopleRelease = looks.people_release;
		peopleGiveCoin = looks.people_giveCoin;

		// 20 by 30 pixels gives a 0.2 by 0.3 unit sprite.
		setBounds(0, 0, 20 / Destroyer.PPM, 30 / Destroyer.PPM);
		setRegion(peopleStand);
		stateTime = 0;
		velocity = new Vector2(0,0);

		setToDestroy = false;
		destroyed = false;
		released = false;
		giveCoin = false;
		direction = Util.DIRECTION.LEFT;
	}

	@Override
	protected void defineObject() {
		BodyDef bdef = new BodyDef();
		bdef.position.set(getX(), getY());
		bdef.type = BodyDef.BodyType.StaticBody;
		body = world.createBody(bdef);

		FixtureDef fdef = new FixtureDef();
		CircleShape shape = new CircleShape();
		shape.setRadius(15 / Destroyer.PPM);
		fdef.filter.categoryBits = Destroyer.PEOPLE_BIT;
		// ENEMY_WEAPON_BIT, DESTROYED_BIT, PLAYER_DEAD_BIT and PEOPLE_BIT are left out, so those
		// categories never touch this fixture.
		fdef.filter.maskBits = Destroyer.GROUND_BIT | Destroyer.PLAYER_BIT | Destroyer.COLLECTABLE_BIT |
				Destroyer.COIN_BIT | Destroyer.OBJECT_BIT | Destroyer.WEAPON_BIT | Destroyer.ENEMY_BIT |
				Destroyer.BOXES_BIT | Destroyer.COINS_BIT | Destroyer.ENEMY_WEAPON_2_BIT;

		// As a sensor it reports contacts without pushing other bodies.
		fdef.isSensor = true;
		fdef.density = 1f;
		fdef.shape = shape;
		body.createFixture(fdef).setUserData(this);

	}

	@Override
	public void destroy() {
		if (coin_flag) {
			AudioManager.instance.play(Assets.instance.sounds.people);
			Destroyer.player_Coin++;
			screen.label_CoinCount.setText(Integer.toString(Destroyer.player_Coin));
			coin_flag = false;
			giveCoin = true;
			// Clearing released makes getState pick GIVE_COIN on the next frame.
			released = false;
		}
	}

	@Override
	public void update(float delta) {
		// stateTime keeps growing after destruction; draw relies on that to hide the sprite.
		stateTime += delta;
		if(!destroyed){
		if (setToDestroy && !destroyed) {
			// The body is handed to the screen for removal and dropped here, so the branch below,
			// which needs it, never runs again.
			screen.to_Be_DestroyedBodies.add(body);
			body = null;
			destroyed = true;
			stateTime = 0;
			setRegion(peopleDead);
		} else if(!destroyed){
			setRegion(getFrame(delta));
			body.setLinearVelocity(velocity);
			// Centres the sprite on the body's position.
			setPosition(body.getPosition().x - getWidth() / 2, body.getPosition().y - getHeight() / 2);
		}
		}
	}

	private State getState(){
		// The tests run in priority order: once released is set, RELEASING wins although giveCoin
		// stays true.
		if(destroyed)
			return State.DEAD;
		else if (released)
			return State.RELEASING;
		else if(giveCoin)
			return State.GIVE_COIN;
		else
			return State.STANDING;
	}

	private TextureRegion getFrame(float dt){
		//get the current state
		currentState = getState();

		TextureRegion region;
		//depending on the state, get corresponding animation keyFrame.
		switch(currentState){
			case DEAD:
				region = peopleDead;
				dead();
				break;
			case RELEASING:
				region = peopleRelease.getKeyFrame(stateTime, true);
				break;
			case GIVE_COIN:
				region = peopleGiveCoin.getKeyFrame(stateTime, true);
				anim_delay+=dt;
				// At 60 frames per second this passes after about 79 frames.
				if(anim_delay > 1.3f){
					released = true;
					anim_delay = 0;
				}
				break;
			case STANDING:
			default:
				region = peopleStand;
				break;
		}

		// flip changes the region object held in Assets itself, so the isFlipX test keeps it
		// facing one way instead of toggling on every call.
		if((direction == Util.DIRECTION.LEFT && !region.isFlipX())){
			region.flip(true, false);
		}//direction = LEFT
		else if((direction == Util.DIRECTION.RIGHT && region.isFlipX())){
			region.flip(true, false);
		} //direction = RIGHT

		//if the current state is the same as the previous state keep the state timer (update advances it).
		//otherwise the state has changed and we need to reset timer.
		stateTime = currentState == previousState ? stateTime : 0;
		//update previous state
		previousState = currentState;
		//return our final adjusted frame
		return region;
	}

	@Override
	public void draw(Batch batch) {
		// After destruction stateTime restarts at 0, so the sprite is drawn for one more second.
		if(!destroyed || stateTime < 1) {
			super.draw(batch);
		}
	}

	public void dead() {
		setToDestroy = true;
	}
}
