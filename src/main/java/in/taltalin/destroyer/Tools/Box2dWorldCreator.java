package in.taltalin.destroyer.Tools;

import java.util.ArrayList;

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

// SKELETON: every getter returns an empty list until the builder is written.
public class Box2dWorldCreator {
	public Box2dWorldCreator(PlayScreen screen) {
	}

	public ArrayList<Robot_1> getRobot_1s() {
		return new ArrayList<Robot_1>();
	}

	public ArrayList<Robot_2> getRobot_2s() {
		return new ArrayList<Robot_2>();
	}

	public ArrayList<Robot_3> getRobot_3s() {
		return new ArrayList<Robot_3>();
	}

	public ArrayList<Robot_Dog> getRobot_dogs() {
		return new ArrayList<Robot_Dog>();
	}

	public ArrayList<Robot_Boss> getRobot_boss() {
		return new ArrayList<Robot_Boss>();
	}

	public ArrayList<Flying_Robot_1> getFlying_Robot_1() {
		return new ArrayList<Flying_Robot_1>();
	}

	public ArrayList<Flying_Robot_2> getFlying_Robot_2() {
		return new ArrayList<Flying_Robot_2>();
	}

	public ArrayList<L2_Robot_1> getL2_robot_1s() {
		return new ArrayList<L2_Robot_1>();
	}

	public ArrayList<L2_Robot_2> getL2_robot_2s() {
		return new ArrayList<L2_Robot_2>();
	}

	public ArrayList<L2_Robot_3> getL2_robot_3s() {
		return new ArrayList<L2_Robot_3>();
	}

	public ArrayList<L2_Robot_Tiger> getL2_robot_tigers() {
		return new ArrayList<L2_Robot_Tiger>();
	}

	public ArrayList<L2_Robot_Bull> getL2_robot_bulls() {
		return new ArrayList<L2_Robot_Bull>();
	}

	public ArrayList<L2_Robot_Dragon> getL2_robot_dragons() {
		return new ArrayList<L2_Robot_Dragon>();
	}

	public ArrayList<L2_Flying_Robot_1> getL2_flying_robot_1s() {
		return new ArrayList<L2_Flying_Robot_1>();
	}

	public ArrayList<L2_Flying_Robot_2> getL2_flying_robot_2s() {
		return new ArrayList<L2_Flying_Robot_2>();
	}

	public ArrayList<L2_Robot_Boss> getL2_robot_boss() {
		return new ArrayList<L2_Robot_Boss>();
	}

	public ArrayList<Container> getContainers() {
		return new ArrayList<Container>();
	}

	public ArrayList<Cage> getGates() {
		return new ArrayList<Cage>();
	}

	public ArrayList<People_1> getPeoples() {
		return new ArrayList<People_1>();
	}

	public ArrayList<People_2> getPeople_2s() {
		return new ArrayList<People_2>();
	}

	public ArrayList<L2_People_1> getL2_people_1s() {
		return new ArrayList<L2_People_1>();
	}

	public ArrayList<L2_People_2> getL2_people_2s() {
		return new ArrayList<L2_People_2>();
	}

	public ArrayList<Box> getBoxes() {
		return new ArrayList<Box>();
	}

	public ArrayList<Mega_Coin> getCoinses() {
		return new ArrayList<Mega_Coin>();
	}

}
