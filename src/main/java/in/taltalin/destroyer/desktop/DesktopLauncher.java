package in.taltalin.destroyer.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import in.taltalin.destroyer.Destroyer;

/** Desktop start: one window in the game's 300 by 208 proportions, no ads (null handler). */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Destroyer");
		config.setWindowedMode(900, 624);
		new Lwjgl3Application(new Destroyer(null), config);
	}
}
