package videoad;

import android.content.Context;

/**
 * Stand-in for a video-ad network, asked by AndroidLauncher.playVideoIfAvailable: it never has a
 * video, so nothing is ever played.
 */
public class VideoAd {
	public static boolean isVideoAvailable() {
		return false;
	}

	public static void playVideo(Context context) {
	}
}
