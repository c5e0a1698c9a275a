/*
 * Runs the game's top level: create builds the camera, sprite batch and shape renderer, loads
 * saved progress from preferences into public static fields that other classes read and change,
 * and opens the splash screen. Screens are built on demand and cached by SCREENIDS, but
 * getPlayScreen makes a fresh PlayScreen for a level and replaces the cached one. A switch with an
 * effect starts in setScreen(screen, transition), which prepares and pauses the incoming screen
 * and turns input off. render then draws both screens into frame buffers and hands them to the
 * transition until its time runs out, and then makes the new screen current. The short constants
 * are Box2D collision categories.
 */
package in.taltalin.destroyer;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import in.taltalin.destroyer.Screens.AbstractGameScreen;
import in.taltalin.destroyer.Screens.GameOverScreen;
import in.taltalin.destroyer.Screens.HomeScreen;
import in.taltalin.destroyer.Screens.LevelScreen;
import in.taltalin.destroyer.Screens.LoadingScreen;
import in.taltalin.destroyer.Screens.PlayScreen;
import in.taltalin.destroyer.Screens.ScreenTransition;
import in.taltalin.destroyer.Screens.SplashScreen;

import java.util.HashMap;

public class Destroyer extends Game{
	public OrthographicCamera camera;

	public static final String TEXTURE_ATLAS_OBJECTS = "img/pack/destroyer.pack.atlas";
	/**
	 * Pixels per world unit; pixel sizes are divided by it, so a 30-pixel width becomes 0.3 units.
	 */
	public static final float PPM = 100;
	public static final int WORLD_WIDTH = 300;
	public static final int WORLD_HEIGHT = 208;
	public static int selectPlayerNo;
	/**
	 * Loaded from the "score" key in create, raised by entities such as the people, and saved back
	 * in dispose.
	 */
	public static int player_Coin = 0;
	/**
	 * One unlock flag per level, 40 in all, read in create from keys "level0" to "level39".
	 */
	public static boolean levels[];
	public static boolean sound;
	public static boolean music;
	public static boolean player2_Unlock;
	public static Preferences prefs;
	private final AssetManager assetManager = new AssetManager();

	HashMap<SCREENIDS, AbstractGameScreen> screens = new HashMap<Destroyer.SCREENIDS, AbstractGameScreen>();
	private AbstractGameScreen currScreen;
	/**
	 * Non-null only while a transition is running; render uses this to choose plain or
	 * transitional drawing.
	 */
	private AbstractGameScreen nextScreen;
	/**
	 * Both buffers are created together on the first transitioned setScreen call and freed in
	 * dispose only when init shows they exist.
	 */
	private FrameBuffer currFbo;
	private FrameBuffer nextFbo;
	public SpriteBatch batch;
	private float transitionTime;
	private ScreenTransition screenTransition;
	private boolean init;

	private ShapeRenderer shapeRenderer;
	//BIT
	public static final short GROUND_BIT   = 1;
	public static final short PLAYER_BIT = 2;
	public static final short COLLECTABLE_BIT = 4;
	public static final short COIN_BIT = 8;
	public static final short DESTROYED_BIT  = 16;
	public static final short OBJECT_BIT  = 32;
	public static final short WEAPON_BIT   = 64;
	public static final short ENEMY_BIT   = 128;
	public static final short PLAYER_DEAD_BIT   = 256;
	public static final short BOXES_BIT  = 512;
	public static final short COINS_BIT   = 1024;
    public static final short ENEMY_WEAPON_BIT   = 2048;
    public static final short PEOPLE_BIT   = 4096;
    public static final short ENEMY_WEAPON_2_BIT   = 8192;

    public AssetManager getAssetManager() {
        return assetManager;
    }

	public IVungleAdRequestHandler vungle;

	public Destroyer(IVungleAdRequestHandler handler) {
		this.vungle = handler;
	}

	@Override
	public void create () {
		camera = new OrthographicCamera();
		shapeRenderer = new ShapeRenderer();
		camera.setToOrtho(false, 480, 720);
		batch = new SpriteBatch();

		prefs = Gdx.app.getPreferences("my-preferences");

		// Missing keys fall back to defaults: 10 coins, player 1, second player locked, sound and
		// music on.
		player_Coin = prefs.getInteger("score", 10); //default 10
		selectPlayerNo = prefs.getInteger("player1", 1); //default = 1
		player2_Unlock = prefs.getBoolean("unlock", false);
		sound = prefs.getBoolean("sound",true);
		music = prefs.getBoolean("music",true);

		// This is Game's own one-argument setScreen, so only the inherited screen field is set and
		// currScreen stays null.
		setScreen(getScreen(SCREENIDS.SPLASH));

		// level status
		levels = new boolean[40];
		for (int i = 0; i < levels.length; i++) {
			levels[i] = prefs.getBoolean("level" + i, false);
		}
		// The first level is always unlocked; this put reaches storage when prefs.flush runs, as
		// in dispose.
		levels[0] = true;
		prefs.putBoolean("level0", true);
	}

	/**
	 * Without a transition under way this renders the current screen. During one, both screens are
	 * rendered into their frame buffers and the transition draws them; when it ends, the next
	 * screen takes over, resumed and with its own input processor.
	 */
	@Override
	public void render () {
		if (nextScreen == null) {
			super.render();
			return;
		}
		float deltaTime = Gdx.graphics.getDeltaTime();
		// With no transition the duration is 0, so transitionTime clamps to 0, the test below
		// passes and the swap happens on the first frame.
		float duration = screenTransition == null ? 0 : screenTransition.getDuration();
		// Example: a 0.5 s transition with 0.02 s frames reaches 0.5 after 25 frames and ends.
		transitionTime = Math.min(transitionTime + deltaTime, duration);
		if (transitionTime >= duration) {
			if (screen != null) {
				screen.hide();
			}
			// The next screen was already shown in setScreen, so setting the field directly avoids
			// the second show that Game.setScreen would make.
			screen = currScreen = nextScreen;
			nextScreen = null;
			screenTransition = null;
			// Undoes the pause from setScreen; input returns only now, after being off for the
			// whole transition.
			currScreen.resume();
			Gdx.input.setInputProcessor(currScreen.getInputProcessor());
		} else {
			currFbo.begin();
			if (screen != null) {
				screen.render(deltaTime);
			}
			currFbo.end();
			nextFbo.begin();
			nextScreen.render(deltaTime);
			nextFbo.end();
			// The last argument is progress from 0 to 1, e.g. 0.25 s into a 0.5 s transition gives
			// 0.5.
			screenTransition.render(batch, currFbo.getColorBufferTexture(), nextFbo.getColorBufferTexture(),
					transitionTime / duration);
		}
	}

	@Override
	public void pause() {
		if (currScreen != null) {
			currScreen.pause();
		}
		if (screen != null) {
			screen.pause();
		}
	}

	@Override
	public void resume() {
		Assets.instance.init(new AssetManager());
		if (currScreen != null){
			currScreen.resume();
		}
	}

	@Override
	public void dispose() {
		prefs.putInteger("score", player_Coin);
		prefs.flush();
		shapeRenderer.dispose();
		Assets.instance.dispose();
		if (currScreen != null) {
			currScreen.hide();
		}
		if (nextScreen != null) {
			nextScreen.hide();

		}
		if (init) {
			currFbo.dispose();
			currScreen = null;

			nextFbo.dispose();
			nextScreen = null;
			init = false;
		}
		batch.dispose();
	}

	public void setScreen(AbstractGameScreen screen, ScreenTransition transition) {
		int w = Gdx.graphics.getWidth();
		int h = Gdx.graphics.getHeight();
		// The buffers keep the window size of this first call; resize does not rebuild them.
		if (init == false) {
			currFbo = new FrameBuffer(Pixmap.Format.RGB888, w, h, false);
			nextFbo = new FrameBuffer(Pixmap.Format.RGB888, w, h, false);
			if (batch == null) {
				batch = new SpriteBatch();
			}
			init = true;
		}
		nextScreen = screen; // pre-set screen
		nextScreen.show();
		nextScreen.resize(w, h);
		// One render with zero delta gives the incoming screen a frame before the transition draws
		// it.
		nextScreen.render(0); // let screen update
		if (currScreen != null)
			currScreen.pause();
		nextScreen.pause();
		Gdx.input.setInputProcessor(null);
		screenTransition = transition;
		transitionTime = 0;
	}
	@Override
	public void resize(int width, int height) {
		// The camera keeps the fixed 480 by 720 view set in create, so this projection does not
		// follow the new size.
		shapeRenderer.setProjectionMatrix(camera.combined);
		if (currScreen != null) {
			currScreen.resize(width, height);
		}
		if (nextScreen != null) {
			nextScreen.resize(width, height);
		}
	}
	/**
	 * Returns the shape renderer.
	 *
	 * @return the shape renderer
	 */
	public ShapeRenderer getShapeRenderer() {
		return shapeRenderer;
	}

	public enum SCREENIDS {
		SPLASH, LOAD, HOME, LEVEL, PLAY, GAMEOVER
	}

	/**
	 * Returns the cached screen for the id, building and storing it on first request.
	 */
	public AbstractGameScreen getScreen(SCREENIDS screenId){
		AbstractGameScreen screen = screens.get(screenId);

		if (screen == null) {
			switch (screenId) {
				case LOAD:
					screen = new LoadingScreen(this);
					screens.put(SCREENIDS.LOAD, screen);
					break;
				case SPLASH:
					screen = new SplashScreen(this);
					screens.put(SCREENIDS.SPLASH, screen);
					break;
				case HOME:
					screen = new HomeScreen(this);
					screens.put(SCREENIDS.HOME, screen);
					break;
				case LEVEL:
					screen = new LevelScreen(this);
					screens.put(SCREENIDS.LEVEL, screen);
					break;
				case PLAY:
					// Built for level 1; getPlayScreen replaces it for other levels.
					screen = new PlayScreen(this, 1 );
					screens.put(SCREENIDS.PLAY, screen);
					break;
				case GAMEOVER:
					screen = new GameOverScreen(this, 1 );
					screens.put(SCREENIDS.GAMEOVER, screen);
					break;
				default:
					break;
			}
		}
		return screen;
	}

	/**
	 * Always builds a new screen, so later getScreen(PLAY) calls return this level's one.
	 */
	public AbstractGameScreen getPlayScreen(int LevelNo){
		AbstractGameScreen screen = new PlayScreen(this, LevelNo);
		screens.put(SCREENIDS.PLAY, screen);
		return screen;
	}
}
