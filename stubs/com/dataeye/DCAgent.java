package com.dataeye;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the DataEye analytics SDK that MiviVexActivity reports to: it only logs what it is
 * given, and sends nothing anywhere.
 */
public class DCAgent {
	private static final String TAG = "DCAgent";

	public static void initConfig(Context context, String appId, String channel) {
		Log.i(TAG, "initConfig appId=" + appId + " channel=" + channel);
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context.getClass().getName());
	}
}
