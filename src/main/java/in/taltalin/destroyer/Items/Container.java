package in.taltalin.destroyer.Items;

import in.taltalin.destroyer.Screens.PlayScreen;

public class Container extends ObstacleTileObjects {
	public Container(PlayScreen screen, float x, float y, String item) {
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
