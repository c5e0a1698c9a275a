package in.taltalin.destroyer.Items;

import in.taltalin.destroyer.Screens.PlayScreen;

public class Mega_Coin extends ObstacleTileObjects {
	public Mega_Coin(PlayScreen screen, float x, float y) {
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
