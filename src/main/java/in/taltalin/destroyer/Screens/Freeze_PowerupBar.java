package in.taltalin.destroyer.Screens;

import in.taltalin.destroyer.Assets;

/** The freeze's time left, below the shield bar's place, so both show at once. */
public class Freeze_PowerupBar extends Bar {
	public Freeze_PowerupBar() {
		// 20 (4 s times 5) down to 0.
		super(Assets.instance.screen.freeze_fill, 40, 5, 20);
		padTop(Assets.instance.screen.health_bar.getRegionHeight() / 5f + 11).padLeft(2);
	}

	public void updatefreeze(float time) {
		set(time);
	}
}
