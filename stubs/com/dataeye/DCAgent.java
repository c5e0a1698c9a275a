package com.dataeye;

import android.content.Context;

// SKELETON
public class DCAgent {
	public static void initConfig(Context context, String appId, String channel) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
