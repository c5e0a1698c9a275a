package in.taltalin.destroyer.android;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import in.taltalin.destroyer.Destroyer;
import in.taltalin.destroyer.IVungleAdRequestHandler;
import videoad.VideoAd;

/** Android start, opened by MiviVexActivity; it is also the game's video-ad handler. */
public class AndroidLauncher extends AndroidApplication implements IVungleAdRequestHandler {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new Destroyer(this), config);
	}

	// Called from the game's render thread; the ad is shown on the UI thread.
	@Override
	public void playVideoIfAvailable() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (VideoAd.isVideoAvailable()) {
					VideoAd.playVideo(AndroidLauncher.this);
				}
			}
		});
	}
}
