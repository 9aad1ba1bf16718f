package com.kx.spax;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as Unity would and prints every log line, so every message that reached Unity.
 * Left out of the plain test run: run it with mvn -q test -Dtest=StartExample.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity game = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("showInterstitial() = " + game.showInterstitial());
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("isVideoAdsReady() = " + game.isVideoAdsReady());
		System.out.println("showVideoAds() = " + game.showVideoAds());
		shadowOf(Looper.getMainLooper()).idle();
		controller.pause().resume().pause().stop().destroy();
	}
}
