package in.taltalin.destroyer.Items;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Destroyer;
import in.taltalin.destroyer.Screens.PlayScreen;

/** A coin sensor worth 10 coins to the player who touches it, once. */
public class Mega_Coin extends ObstacleTileObjects {
	public Mega_Coin(PlayScreen screen, float x, float y) {
		super(screen, x, y);
		look(Assets.instance.obstacles.coin, 16, x, y);
	}

	@Override
	protected void defineObject() {
		body = squareBody(getX(), getY(), 16, Destroyer.COINS_BIT, Destroyer.PLAYER_BIT, true);
	}

	/** The player touched the coin. */
	@Override
	public void destroy() {
		if (!gone) {
			gone = true;
			Destroyer.player_Coin += 10;
			screen.label_CoinCount.setText(Integer.toString(Destroyer.player_Coin));
		}
	}

	@Override
	public void update(float delta) {
		if (gone && body != null) {
			removeBody();
		}
	}
}
