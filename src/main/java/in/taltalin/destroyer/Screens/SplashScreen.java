package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import in.taltalin.destroyer.Destroyer;

/**
 * Shows the splash image for about 2 s, then the loading screen. The atlas is not loaded yet, so
 * the image is a texture of its own.
 */
public class SplashScreen extends StageScreen {
	private static final float SHOW_TIME = 2;

	private final Texture splash;
	private float time;

	public SplashScreen(Destroyer game) {
		super(game);
		splash = new Texture("img/splash.png");
		Image image = new Image(splash);
		image.setSize(Destroyer.WORLD_WIDTH, Destroyer.WORLD_HEIGHT);
		stage.addActor(image);
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		time += delta;
		if (time > SHOW_TIME) {
			game.setScreen(game.getScreen(Destroyer.SCREENIDS.LOAD));
		}
	}

	@Override
	public void dispose() {
		super.dispose();
		splash.dispose();
	}
}
