package in.taltalin.destroyer.Entities;

import in.taltalin.destroyer.Items.ObstacleTileObjects;
import in.taltalin.destroyer.Screens.PlayScreen;

public class People_2 extends ObstacleTileObjects {
	public People_2(PlayScreen screen, float x, float y) {
		super(screen, x, y); // SKELETON
	}

	@Override
	protected void defineObject() {
	}

	@Override
	public void destroy() {
	}

	@Override
	public void update(float delta) {
	}
}
