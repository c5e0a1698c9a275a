package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import in.taltalin.destroyer.Destroyer;

/**
 * Plays sounds and music as the player's settings (Destroyer.sound, Destroyer.music) allow.
 */
public class AudioManager {
	public static final AudioManager instance = new AudioManager();

	private Music playingMusic;

	private AudioManager() {
	}

	public void play(Sound sound) {
		if (Destroyer.sound) {
			sound.play();
		}
	}

	/** Stops the music that plays and loops the new one, when music is on. */
	public void play(Music music, float volume) {
		if (playingMusic != null) {
			playingMusic.stop();
		}
		playingMusic = music;
		if (Destroyer.music) {
			music.setLooping(true);
			music.setVolume(volume);
			music.play();
		}
	}
}
