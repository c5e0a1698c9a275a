/*
 * Checks with mocked Sound and Music that the shared AudioManager obeys Destroyer's static sound
 * and music switches.
 */
package in.taltalin.destroyer.Screens;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import org.junit.After;
import org.junit.Test;

import in.taltalin.destroyer.Destroyer;

public class AudioManagerTest {
	/**
	 * The switches are static, so their values are saved here and put back after each test.
	 */
	private final boolean sound = Destroyer.sound, music = Destroyer.music;
	private final AudioManager audio = AudioManager.instance;

	@After
	public void restore() {
		Destroyer.sound = sound;
		Destroyer.music = music;
	}

	@Test
	public void soundPlaysOnlyWhenOn() {
		Sound s = mock(Sound.class);
		Destroyer.sound = false;
		audio.play(s);
		verify(s, never()).play();
		Destroyer.sound = true;
		audio.play(s);
		verify(s).play();
	}

	@Test
	public void musicStopsTheOldAndLoopsTheNewOnlyWhenOn() {
		Music a = mock(Music.class), b = mock(Music.class), c = mock(Music.class);
		Destroyer.music = true;
		audio.play(a, 1);
		// Starting b must stop a, then set b to loop at the given volume and play it.
		audio.play(b, 0.5f);
		verify(a).stop();
		verify(b).setLooping(true);
		verify(b).setVolume(0.5f);
		verify(b).play();
		// With music off, a new track still stops the current one but is never played.
		Destroyer.music = false;
		audio.play(c, 1);
		verify(b).stop();
		verify(c, never()).play();
	}
}
