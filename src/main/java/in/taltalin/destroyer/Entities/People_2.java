package in.taltalin.destroyer.Entities;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Screens.PlayScreen;

/**
 * A person like People_1, with the looks of Assets' people_2.
 */
public class People_2 extends People_1 {
	public People_2(PlayScreen screen, float x, float y) {
		super(screen, x, y, Assets.instance.people_2);
	}
}
