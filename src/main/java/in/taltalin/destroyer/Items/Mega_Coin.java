package in.taltalin.destroyer.Items;

import com.badlogic.gdx.graphics.g2d.Batch;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Destroyer;
import in.taltalin.destroyer.Screens.PlayScreen;

/** A coin sensor worth 10 coins to the player who touches it, once. */
public class Mega_Coin extends ObstacleTileObjects {
	private boolean taken;

	public Mega_Coin(PlayScreen screen, float x, float y) {
		super(screen, x, y);
		setSize(16 / Destroyer.PPM, 16 / Destroyer.PPM);
		setCenter(x, y);
		setRegion(Assets.instance.obstacles.coin);
	}

	@Override
	protected void defineObject() {
		body = squareBody(getX(), getY(), 16, Destroyer.COINS_BIT, Destroyer.PLAYER_BIT, true);
	}

	/** The player touched the coin. */
	@Override
	public void destroy() {
		if (!taken) {
			taken = true;
			Destroyer.player_Coin += 10;
			screen.label_CoinCount.setText(Integer.toString(Destroyer.player_Coin));
		}
	}

	@Override
	public void update(float delta) {
		if (taken && body != null) {
			removeBody();
		}
	}

	@Override
	public void draw(Batch batch) {
		if (!taken) {
			super.draw(batch);
		}
	}
}
