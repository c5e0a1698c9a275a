package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import in.taltalin.destroyer.Assets;

/**
 * The bullet offer's countdown. PlayScreen's layer (left().center(), where center() wins) puts
 * it over the middle of the offer window; it shrinks toward its left end.
 */
public class Buying_Timer extends Table {
	private final Cell<Image> fill;

	public Buying_Timer() {
		left();
		fill = add(new Image(Assets.instance.screen.timer_fill)).width(40).height(6);
	}

	/** time runs from 20 (the 4 s offer times 5) down to 0; 20 is 40 stage units long. */
	public void updateTimer(float time) {
		fill.width(time * 2);
		invalidate();
	}
}
