package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/** The type of a transition between two screens, as Destroyer's two-argument setScreen takes it. */
public interface ScreenTransition {
	/** How long the transition lasts, in seconds. */
	float getDuration();

	/** Draws the two screens' pictures at alpha, from 0 (the current screen) to 1 (the next). */
	void render(SpriteBatch batch, Texture currScreen, Texture nextScreen, float alpha);
}
