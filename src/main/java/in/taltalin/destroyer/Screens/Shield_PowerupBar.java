package in.taltalin.destroyer.Screens;

import in.taltalin.destroyer.Assets;

/** The shield's time left, just below the health bar (its layer is also at the top left). */
public class Shield_PowerupBar extends Bar {
	public Shield_PowerupBar() {
		// 20 (4 s times 5) down to 0.
		super(Assets.instance.screen.shield_fill, 40, 5, 20);
		padTop(Assets.instance.screen.health_bar.getRegionHeight() / 5f + 3).padLeft(2);
	}

	public void updateshield(float time) {
		set(time);
	}
}
