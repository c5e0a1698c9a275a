package in.taltalin.destroyer.Items;

import in.taltalin.destroyer.Screens.PlayScreen;

public class Cage extends ObstacleTileObjects {
	public Cage(PlayScreen screen, float x, float y) {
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
