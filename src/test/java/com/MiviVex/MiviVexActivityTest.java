/*
 * Checks with Robolectric that the MiviVexActivity splash, once created and resumed, starts the
 * libGDX AndroidLauncher and finishes itself.
 */
package com.MiviVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.taltalin.destroyer.android.AndroidLauncher;

@RunWith(RobolectricTestRunner.class)
public class MiviVexActivityTest {
	@Test
	public void resumedSplashStartsTheGameAndFinishes() {
		// setup() runs create, start and resume, so the launch must have been requested by the end
		// of resume.
		MiviVexActivity activity = Robolectric.buildActivity(MiviVexActivity.class).setup().get();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(AndroidLauncher.class.getName(), started.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
