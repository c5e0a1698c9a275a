package in.taltalin.destroyer;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SnapshotArray;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;

import in.taltalin.destroyer.Entities.Player;
import in.taltalin.destroyer.Screens.AbstractGameScreen;
import in.taltalin.destroyer.Screens.PlayScreen;

/**
 * Runs the game headless: a HeadlessApplication (its loop runs libGDX Timer tasks), a GL mock that
 * lets shaders compile, and keys held or tapped through {@link #input}. Each test starts on a new
 * Destroyer with cleared preferences and loaded assets, and drives screens frame by frame.
 */
public abstract class Headless {
	protected static final float FRAME = 1 / 60f;
	protected static final Keys input = new Keys();
	private static HeadlessApplication app;
	protected Destroyer game;
	protected PlayScreen screen;
	protected Player player;

	/** Keys held down, and keys pressed on the next frame only. */
	protected static class Keys extends MockInput {
		final Set<Integer> held = new HashSet<>();
		final Set<Integer> tapped = new HashSet<>();
		private InputProcessor processor;

		@Override
		public void setInputProcessor(InputProcessor processor) {
			this.processor = processor;
		}

		@Override
		public InputProcessor getInputProcessor() {
			return processor;
		}

		@Override
		public boolean isKeyPressed(int key) {
			return held.contains(key);
		}

		@Override
		public boolean isKeyJustPressed(int key) {
			return tapped.contains(key);
		}
	}

	@Before
	public void startGame() {
		if (app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.updatesPerSecond = 60;
			// Not the desktop game's own folder: the tests clear their preferences.
			config.preferencesDirectory = ".prefs-test/";
			app = new HeadlessApplication(new ApplicationAdapter() {}, config);
			GL20 gl = mock(GL20.class, withSettings().stubOnly());
			when(gl.glCreateShader(anyInt())).thenReturn(1);
			when(gl.glCreateProgram()).thenReturn(1);
			when(gl.glCheckFramebufferStatus(anyInt())).thenReturn(GL20.GL_FRAMEBUFFER_COMPLETE);
			doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1))
					.when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
			doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1))
					.when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
			Gdx.gl = gl;
			Gdx.gl20 = gl;
			Gdx.input = input;
		}
		input.held.clear();
		input.tapped.clear();
		Gdx.app.getPreferences("my-preferences").clear();
		Gdx.app.getPreferences("my-preferences").flush();
		game = new Destroyer(null);
		game.create();
	}

	/** Loads the assets (the loading screen's job) and opens the level in a PlayScreen. */
	protected PlayScreen play(int level) {
		Assets.instance.init(game.getAssetManager());
		PlayScreen screen = (PlayScreen) game.getPlayScreen(level);
		game.setScreen(screen);
		return screen;
	}

	/** Opens the level and lets the player land. */
	protected void start(int level) {
		screen = play(level);
		player = screen.getPlayer();
		frames(30);
	}

	/** Puts the player there, awake (a resting body may sleep through sensor contacts). */
	protected void at(float x, float y) {
		player.body.setTransform(x, y, 0);
		player.body.setAwake(false);
		player.body.setAwake(true);
		frames(10);
	}

	/** Every object of that kind in the screen's world, by its fixtures' user data. */
	protected <T> List<T> all(Class<T> kind) {
		List<T> found = new ArrayList<>();
		Array<Body> bodies = new Array<>();
		screen.getWorld().getBodies(bodies);
		for (Body body : bodies) {
			for (Fixture fixture : body.getFixtureList()) {
				if (kind.isInstance(fixture.getUserData())) {
					found.add(kind.cast(fixture.getUserData()));
				}
			}
		}
		return found;
	}

	/** Renders the game's current screen for a number of 1/60 s frames. */
	protected void frames(int count) {
		for (int i = 0; i < count; i++) {
			game.getScreen().render(FRAME);
		}
	}

	/** Renders one frame with the key just pressed. */
	protected void tap(int key) {
		input.tapped.add(key);
		frames(1);
		input.tapped.clear();
	}

	/** Waits in real time, for libGDX Timer tasks that the screen scheduled. */
	protected static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** The PlayScreen's layers, in the order rebuildStage stacks them. */
	protected enum Layer {
		CONTROLS, ANDROID_CONTROLS, HUD, RESUME, SHIELD, FREEZE, GAME_WIN, GAME_OVER, BULLET_BUY,
		BUY_TIMER, LEVEL, QUIT
	}

	protected static Actor layer(PlayScreen screen, Layer layer) {
		return ((Group) root(screen).getChildren().first()).getChildren().get(layer.ordinal());
	}

	protected static Group root(AbstractGameScreen screen) {
		return ((Stage) screen.getInputProcessor()).getRoot();
	}

	/** Clicks the n-th button found in the actor's tree, as a tap on it would. */
	protected static void click(Actor actor, int n) {
		buttons(actor, new int[] {n});
	}

	private static boolean buttons(Actor actor, int[] left) {
		if (actor instanceof Button && left[0]-- == 0) {
			actor.fire(new ChangeListener.ChangeEvent());
			return true;
		}
		if (actor instanceof Group) {
			SnapshotArray<Actor> children = ((Group) actor).getChildren();
			for (Actor child : children) {
				if (buttons(child, left)) {
					return true;
				}
			}
		}
		return false;
	}
}
