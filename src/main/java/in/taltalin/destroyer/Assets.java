/*
 * Loads the texture atlas, every sound and every music track in one blocking pass through the
 * given AssetManager, then builds typed groups that hand out the loaded objects as fields. Groups
 * made only of TextureRegion fields fill themselves by reflection: each field's name, with an
 * optional prefix, is looked up as an atlas region. Sound and music groups read back the same
 * paths their NAMES arrays queued. init must run before any group field is read, since all of them
 * stay null until then.
 */
package in.taltalin.destroyer;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Disposable;

import java.lang.reflect.Field;

/**
 * Loads the texture atlas, sounds and music once through an AssetManager and hands them out in
 * groups, as the screens and entities read them.
 */
public class Assets implements Disposable {
	/**
	 * Sole instance, because the constructor is private; every group stays null until init.
	 */
	public static final Assets instance = new Assets();

	/**
	 * Kept so that dispose can release what was loaded; a null value means init never ran.
	 */
	private AssetManager assetManager;
	public AssetFonts fonts;
	public AssetScreen screen;
	/**
	 * Four groups of one class, told apart only by the region name prefix passed in init.
	 */
	public AssetPeople people_1, people_2, l2People_1, l2People_2;
	public AssetObstacles obstacles;
	public AssetPlayer player;
	public AssetBullets bullets;
	public AssetEnemies enemies;
	public AssetSounds sounds;
	public AssetMusic music;

	private Assets() {
	}

	public void init(AssetManager assetManager) {
		this.assetManager = assetManager;
		assetManager.load(Destroyer.TEXTURE_ATLAS_OBJECTS, TextureAtlas.class);
		// Each name becomes a path here, e.g. "player_jump" becomes "sounds/player_jump.wav". The
		// AssetSounds constructor must ask for that exact path.
		for (String name : AssetSounds.NAMES) {
			assetManager.load("sounds/" + name + ".wav", Sound.class);
		}
		for (String name : AssetMusic.NAMES) {
			assetManager.load("music/" + name + ".wav", Music.class);
		}
		// Blocks until every queued file is loaded; the get calls below would fail without it.
		assetManager.finishLoading();

		TextureAtlas atlas = assetManager.get(Destroyer.TEXTURE_ATLAS_OBJECTS);
		// The font is made directly rather than through the manager, so dispose frees it on its
		// own.
		fonts = new AssetFonts();
		screen = new AssetScreen(atlas);
		people_1 = new AssetPeople(atlas, "people_1");
		people_2 = new AssetPeople(atlas, "people_2");
		l2People_1 = new AssetPeople(atlas, "l2_people_1");
		l2People_2 = new AssetPeople(atlas, "l2_people_2");
		obstacles = new AssetObstacles(atlas);
		player = new AssetPlayer(atlas);
		bullets = new AssetBullets(atlas);
		enemies = new AssetEnemies(atlas);
		sounds = new AssetSounds(assetManager);
		music = new AssetMusic(assetManager);
	}

	@Override
	public void dispose() {
		if (assetManager != null) {
			// The manager disposes the atlas, sounds and music it loaded.
			assetManager.dispose();
			fonts.font.dispose();
		}
	}

	/** Fills every public TextureRegion field of a group with the atlas region of its name. */
	private static void fill(Object group, TextureAtlas atlas, String prefix) {
		// Only public fields of TextureRegion type are filled, so fields of any other type are
		// skipped. For example, AssetPlayer's run field with the prefix "player_" reads the region
		// "player_run". A missing region stops loading at once with its full name.
		for (Field field : group.getClass().getFields()) {
			if (field.getType() == TextureRegion.class) {
				TextureRegion region = atlas.findRegion(prefix + field.getName());
				if (region == null) {
					throw new IllegalStateException("No region " + prefix + field.getName() + " in " + Destroyer.TEXTURE_ATLAS_OBJECTS);
				}
				try {
					// The groups' region fields are public and not final, so this set succeeds.
					field.set(group, region);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	public static class AssetFonts {
		public final BitmapFont font = new BitmapFont();
	}

	public static class AssetScreen {
		/**
		 * Each field name is its atlas region name exactly, as fill is given an empty prefix.
		 */
		public TextureRegion quit_bg, cross, tick, bullet_slide, save_me, watch_video_button, bullet_buy,
				buy_button, pause, pause_up, shoot, health_bar, bullet_bar, coin_bar, pause_bg, play_up, play_down,
				home, home_up, retry, retry_up, gamewin_bg, level, level_up, next_level, next_level_up, gameover_bg,
				home_bg, level_bg, level_open, level_open_down, level_locked, health_fill, bullet_fill, timer_fill,
				shield_fill, freeze_fill, control_left, control_right, control_jump;

		AssetScreen(TextureAtlas atlas) {
			fill(this, atlas, "");
		}
	}

	/** One group serves the four kinds of people: the regions are named after the kind. */
	public static class AssetPeople {
		public final TextureRegion people_stand;
		public final Animation<TextureRegion> people_release;
		public final Animation<TextureRegion> people_giveCoin;

		/**
		 * Unlike fill, the lookups here go unchecked, so a missing region stays null. Each
		 * animation gets a single region and a frame time of 0.1 s; for kind "people_2" the stand
		 * region is "people_2_stand".
		 */
		AssetPeople(TextureAtlas atlas, String kind) {
			people_stand = atlas.findRegion(kind + "_stand");
			people_release = new Animation<TextureRegion>(0.1f, atlas.findRegion(kind + "_release"));
			people_giveCoin = new Animation<TextureRegion>(0.1f, atlas.findRegion(kind + "_givecoin"));
		}
	}

	public static class AssetObstacles {
		public TextureRegion enemy_destroyed, box, container, cage, coin, bullet_pack, shield, freeze;

		AssetObstacles(TextureAtlas atlas) {
			fill(this, atlas, "");
		}
	}

	public static class AssetPlayer {
		/**
		 * With the prefix "player_", stand reads the region "player_stand".
		 */
		public TextureRegion stand, run, jump, shoot, dead;

		AssetPlayer(TextureAtlas atlas) {
			fill(this, atlas, "player_");
		}
	}

	public static class AssetBullets {
		public TextureRegion player_bullet, enemy_bullet, enemy_bullet_2, freeze_bullet;

		AssetBullets(TextureAtlas atlas) {
			fill(this, atlas, "");
		}
	}

	public static class AssetEnemies {
		/**
		 * No prefix is used, so the level-two kinds carry "l2_" in their field names.
		 */
		public TextureRegion robot_1, robot_2, robot_3, robot_dog, flying_robot_1, flying_robot_2, robot_boss,
				l2_robot_1, l2_robot_2, l2_robot_3, l2_robot_tiger, l2_robot_bull, l2_robot_dragon,
				l2_flying_robot_1, l2_flying_robot_2, l2_robot_boss;

		AssetEnemies(TextureAtlas atlas) {
			fill(this, atlas, "");
		}
	}

	public static class AssetSounds {
		/**
		 * init queues these names as "sounds/<name>.wav"; the constructor repeats those paths, so
		 * the two must change together.
		 */
		static final String[] NAMES = {"people", "player_jump", "player_shoot", "player_reload"};
		public final Sound people, player_jump, player_shoot, player_reload;

		AssetSounds(AssetManager am) {
			people = am.get("sounds/people.wav", Sound.class);
			player_jump = am.get("sounds/player_jump.wav", Sound.class);
			player_shoot = am.get("sounds/player_shoot.wav", Sound.class);
			player_reload = am.get("sounds/player_reload.wav", Sound.class);
		}
	}

	public static class AssetMusic {
		/**
		 * Queued in init as "music/<name>.wav"; keep these names in step with the paths below.
		 */
		static final String[] NAMES = {"player_lose", "player_win", "play_screen", "home_screen"};
		public final Music player_lose, player_win, play_screen, home_screen;

		AssetMusic(AssetManager am) {
			player_lose = am.get("music/player_lose.wav", Music.class);
			player_win = am.get("music/player_win.wav", Music.class);
			play_screen = am.get("music/play_screen.wav", Music.class);
			home_screen = am.get("music/home_screen.wav", Music.class);
		}
	}
}
