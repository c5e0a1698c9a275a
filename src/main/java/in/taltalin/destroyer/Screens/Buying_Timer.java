package in.taltalin.destroyer.Screens;

import in.taltalin.destroyer.Assets;

/**
 * The bullet offer's countdown. PlayScreen's layer (left().center(), where center() wins) puts
 * it over the middle of the offer window.
 */
public class Buying_Timer extends Bar {
	public Buying_Timer() {
		// 20 (4 s times 5) down to 0.
		super(Assets.instance.screen.timer_fill, 40, 6, 20);
	}

	public void updateTimer(float time) {
		set(time);
	}
}
