/*
 * Runs in a PlayScreen's setup: it reads the screen's map and world, which both must already
 * exist. It turns each named object layer into Box2D bodies or game objects. Every layer goes
 * through the one generic build helper, which hands a Maker the centre of each rectangle. The
 * ground maker creates its body itself; the other makers call each entity's constructor with the
 * screen and that centre. The ground bodies stay only in the world; the entity lists are kept for
 * PlayScreen to read through the getters.
 */
package in.taltalin.destroyer.Tools;

import java.util.ArrayList;

import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import in.taltalin.destroyer.Destroyer;
import in.taltalin.destroyer.Entities.Enemy.*;
import in.taltalin.destroyer.Entities.L2_People_1;
import in.taltalin.destroyer.Entities.L2_People_2;
import in.taltalin.destroyer.Entities.People_1;
import in.taltalin.destroyer.Entities.People_2;
import in.taltalin.destroyer.Items.Box;
import in.taltalin.destroyer.Items.Cage;
import in.taltalin.destroyer.Items.Container;
import in.taltalin.destroyer.Items.Mega_Coin;
import in.taltalin.destroyer.Screens.PlayScreen;

/**
 * Builds the level from the map's object layers: static ground from the layer `ground`, and one
 * list of entities per layer of that kind, each made at its rectangle's centre in world units.
 */
public class Box2dWorldCreator {
	/**
	 * One step of build: it takes a centre in world units and its map object, and returns the
	 * thing to keep; through the object a maker can read map properties, as the container maker
	 * does.
	 */
	private interface Maker<T> {
		T make(float x, float y, RectangleMapObject object);
	}

	/**
	 * Kept so that build can reach the map after the constructor has stored it.
	 */
	private final PlayScreen screen;

	/**
	 * One list per layer kind; a layer the map lacks leaves its list empty, never null.
	 */
	private final ArrayList<Robot_1> robot_1s;
	private final ArrayList<Robot_2> robot_2s;
	private final ArrayList<Robot_3> robot_3s;
	private final ArrayList<Robot_Dog> robot_dogs;
	private final ArrayList<Robot_Boss> robot_boss;
	private final ArrayList<Flying_Robot_1> flying_robot_1s;
	private final ArrayList<Flying_Robot_2> flying_robot_2s;
	private final ArrayList<L2_Robot_1> l2_robot_1s;
	private final ArrayList<L2_Robot_2> l2_robot_2s;
	private final ArrayList<L2_Robot_3> l2_robot_3s;
	private final ArrayList<L2_Robot_Tiger> l2_robot_tigers;
	private final ArrayList<L2_Robot_Bull> l2_robot_bulls;
	private final ArrayList<L2_Robot_Dragon> l2_robot_dragons;
	private final ArrayList<L2_Flying_Robot_1> l2_flying_robot_1s;
	private final ArrayList<L2_Flying_Robot_2> l2_flying_robot_2s;
	private final ArrayList<L2_Robot_Boss> l2_robot_boss;
	private final ArrayList<Container> containers;
	private final ArrayList<Cage> gates;
	private final ArrayList<People_1> people_1s;
	private final ArrayList<People_2> people_2s;
	private final ArrayList<L2_People_1> l2_people_1s;
	private final ArrayList<L2_People_2> l2_people_2s;
	private final ArrayList<Box> boxes;
	private final ArrayList<Mega_Coin> coins;

	public Box2dWorldCreator(PlayScreen screen) {
		this.screen = screen;
		World world = screen.getWorld();

		// The list build returns here is dropped, because the ground bodies live on in the world
		// and need no other reference.
		build("ground", (x, y, object) -> {
			Rectangle rect = object.getRectangle();
			BodyDef bdef = new BodyDef();
			bdef.type = BodyDef.BodyType.StaticBody;
			bdef.position.set(x, y);
			Body body = world.createBody(bdef);
			PolygonShape shape = new PolygonShape();
			// setAsBox takes half sizes, so a rectangle 32 by 16 px gives half sizes of 16 / PPM
			// by 8 / PPM.
			shape.setAsBox(rect.width / 2 / Destroyer.PPM, rect.height / 2 / Destroyer.PPM);
			FixtureDef fdef = new FixtureDef();
			fdef.shape = shape;
			fdef.filter.categoryBits = Destroyer.GROUND_BIT;
			// No mask is set, so ground keeps the filter's default and meets every category. Its
			// user data is a plain string, so in the contact listener it passes none of the
			// instanceof checks, and a bullet that strikes it is just spent.
			body.createFixture(fdef).setUserData("ground");
			shape.dispose();
			return body;
		});

		// Layer names must match the map's object layer names exactly; a misspelt name raises no
		// error and only gives an empty list.
		robot_1s = build("robot_1", (x, y, o) -> new Robot_1(screen, x, y));
		robot_2s = build("robot_2", (x, y, o) -> new Robot_2(screen, x, y));
		robot_3s = build("robot_3", (x, y, o) -> new Robot_3(screen, x, y));
		robot_dogs = build("robot_dog", (x, y, o) -> new Robot_Dog(screen, x, y));
		robot_boss = build("robot_boss", (x, y, o) -> new Robot_Boss(screen, x, y));
		flying_robot_1s = build("flying_robot_1", (x, y, o) -> new Flying_Robot_1(screen, x, y));
		flying_robot_2s = build("flying_robot_2", (x, y, o) -> new Flying_Robot_2(screen, x, y));
		l2_robot_1s = build("l2_robot_1", (x, y, o) -> new L2_Robot_1(screen, x, y));
		l2_robot_2s = build("l2_robot_2", (x, y, o) -> new L2_Robot_2(screen, x, y));
		l2_robot_3s = build("l2_robot_3", (x, y, o) -> new L2_Robot_3(screen, x, y));
		l2_robot_tigers = build("l2_robot_tiger", (x, y, o) -> new L2_Robot_Tiger(screen, x, y));
		l2_robot_bulls = build("l2_robot_bull", (x, y, o) -> new L2_Robot_Bull(screen, x, y));
		l2_robot_dragons = build("l2_robot_dragon", (x, y, o) -> new L2_Robot_Dragon(screen, x, y));
		l2_flying_robot_1s = build("l2_flying_robot_1", (x, y, o) -> new L2_Flying_Robot_1(screen, x, y));
		l2_flying_robot_2s = build("l2_flying_robot_2", (x, y, o) -> new L2_Flying_Robot_2(screen, x, y));
		l2_robot_boss = build("l2_robot_boss", (x, y, o) -> new L2_Robot_Boss(screen, x, y));
		// A container gets its map object's "item" property as a String; if the object has no such
		// property, the lookup gives null.
		containers = build("container", (x, y, o) -> new Container(screen, x, y, o.getProperties().get("item", String.class)));
		// Cage objects come from the layer named "cage" but are kept and handed out as gates.
		gates = build("cage", (x, y, o) -> new Cage(screen, x, y));
		people_1s = build("people_1", (x, y, o) -> new People_1(screen, x, y));
		people_2s = build("people_2", (x, y, o) -> new People_2(screen, x, y));
		l2_people_1s = build("l2_people_1", (x, y, o) -> new L2_People_1(screen, x, y));
		l2_people_2s = build("l2_people_2", (x, y, o) -> new L2_People_2(screen, x, y));
		boxes = build("box", (x, y, o) -> new Box(screen, x, y));
		coins = build("coin", (x, y, o) -> new Mega_Coin(screen, x, y));
	}

	/** One thing per rectangle of the layer, made at its centre in world units; no layer, no things. */
	private <T> ArrayList<T> build(String layerName, Maker<T> maker) {
		ArrayList<T> list = new ArrayList<T>();
		MapLayer layer = screen.getMap().getLayers().get(layerName);
		if (layer != null) {
			// Only rectangle objects count: any other shape in the same layer is skipped. Things
			// are added in the layer's order.
			for (RectangleMapObject object : layer.getObjects().getByType(RectangleMapObject.class)) {
				Rectangle rect = object.getRectangle();
				// The centre is worked out in map pixels and then divided by PPM; for example x =
				// 64 and width = 32 give (64 + 16) / PPM = 80 / PPM.
				list.add(maker.make((rect.x + rect.width / 2) / Destroyer.PPM, (rect.y + rect.height / 2) / Destroyer.PPM, object));
			}
		}
		return list;
	}

	/**
	 * Each getter returns the field itself, so a change a caller makes to a returned list shows in
	 * every later call.
	 */
	public ArrayList<Robot_1> getRobot_1s() {
		return robot_1s;
	}

	public ArrayList<Robot_2> getRobot_2s() {
		return robot_2s;
	}

	public ArrayList<Robot_3> getRobot_3s() {
		return robot_3s;
	}

	public ArrayList<Robot_Dog> getRobot_dogs() {
		return robot_dogs;
	}

	public ArrayList<Robot_Boss> getRobot_boss() {
		return robot_boss;
	}

	public ArrayList<Flying_Robot_1> getFlying_Robot_1() {
		return flying_robot_1s;
	}

	public ArrayList<Flying_Robot_2> getFlying_Robot_2() {
		return flying_robot_2s;
	}

	public ArrayList<L2_Robot_1> getL2_robot_1s() {
		return l2_robot_1s;
	}

	public ArrayList<L2_Robot_2> getL2_robot_2s() {
		return l2_robot_2s;
	}

	public ArrayList<L2_Robot_3> getL2_robot_3s() {
		return l2_robot_3s;
	}

	public ArrayList<L2_Robot_Tiger> getL2_robot_tigers() {
		return l2_robot_tigers;
	}

	public ArrayList<L2_Robot_Bull> getL2_robot_bulls() {
		return l2_robot_bulls;
	}

	public ArrayList<L2_Robot_Dragon> getL2_robot_dragons() {
		return l2_robot_dragons;
	}

	public ArrayList<L2_Flying_Robot_1> getL2_flying_robot_1s() {
		return l2_flying_robot_1s;
	}

	public ArrayList<L2_Flying_Robot_2> getL2_flying_robot_2s() {
		return l2_flying_robot_2s;
	}

	public ArrayList<L2_Robot_Boss> getL2_robot_boss() {
		return l2_robot_boss;
	}

	public ArrayList<Container> getContainers() {
		return containers;
	}

	public ArrayList<Cage> getGates() {
		return gates;
	}

	public ArrayList<People_1> getPeople_1s() {
		return people_1s;
	}

	public ArrayList<People_2> getPeople_2s() {
		return people_2s;
	}

	public ArrayList<L2_People_1> getL2_people_1s() {
		return l2_people_1s;
	}

	public ArrayList<L2_People_2> getL2_people_2s() {
		return l2_people_2s;
	}

	public ArrayList<Box> getBoxes() {
		return boxes;
	}

	public ArrayList<Mega_Coin> getCoins() {
		return coins;
	}
}
