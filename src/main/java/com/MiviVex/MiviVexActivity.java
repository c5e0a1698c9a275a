/*
 * Registers with the DCAgent analytics agent on creation and reports resume and pause to it. Each
 * resume loads a launcher activity by class name, starts it and finishes itself.
 */
package com.MiviVex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dataeye.DCAgent;

public class MiviVexActivity extends Activity {

	public static final String MAIN_ACTIVITY_NAME = "com.m2fpremium.lionkingdom.GameActivity";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Placed here because onCreate runs before onResume, where DCAgent.onResume is first
		// called.
		DCAgent.initConfig(this, "YOUR_DATAEYE_APP_ID", "PaPa");
	}

	@Override
	protected void onResume() {
		super.onResume();
		DCAgent.onResume(this);
		startGameActivity();
	}

	@Override
	protected void onPause() {
		super.onPause();
		DCAgent.onPause(this);
	}
	
	// Launches the game's main activity by class name and closes the splash screen
	private void startGameActivity(){
		try {
		    // Resolved at run time, so a missing class throws ClassNotFoundException and no
		    // activity is started.
		    Class<?> topActivity = Class.forName("in.taltalin.destroyer.android.AndroidLauncher");
			Intent intent = new Intent(this, topActivity);
			startActivity(intent);
			// Removes this activity from the back stack, so Back from the launched activity does
			// not return here.
			finish();
		} catch (Exception e) {
			// Failures are only printed, leaving this activity open.
			e.printStackTrace();
		}
	}

}
