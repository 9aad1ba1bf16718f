/*
 * Drives the whole MainActivity through Robolectric's ActivityController and checks, from the
 * lines tagged Unity, what reached the game's scripts. unity() and logs() are public and static,
 * so DoodleAdsTest reuses them; each returns one tag's messages in order. Setup runs create, start
 * and resume, then idles the main looper so the configured ads have loaded before each test. end()
 * destroys the activity only if the test has not already done so.
 */
package com.kx.spax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity game;

	/** What reached Unity, as GameObject.Method(message). */
	public static List<String> unity() {
		return logs("Unity");
	}

	public static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		// ShadowLog keeps lines until cleared, so the result holds everything logged under the tag
		// since the last clear.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Before
	public void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		game = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@After
	public void end() {
		// Skips tests that already destroyed the activity, so its lifecycle is not driven a second
		// time.
		if (!game.isDestroyed()) {
			controller.pause().stop().destroy();
		}
	}

	@Test
	public void lifecycleReachesUnityInOrder() {
		// Only Handle(...) lines are kept because ad events interleave with lifecycle messages;
		// the list proves each step reached Unity once and in Android's order.
		controller.pause().stop().destroy();
		List<String> handled = new ArrayList<>();
		for (String message : unity()) {
			if (message.startsWith("UnityHandler.Handle(")) {
				handled.add(message);
			}
		}
		assertEquals(List.of("UnityHandler.Handle(onCreate)", "UnityHandler.Handle(onStart)",
				"UnityHandler.Handle(onResume)", "UnityHandler.Handle(onPause)",
				"UnityHandler.Handle(onStop)", "UnityHandler.Handle(onDestroy)"), handled);
	}

	@Test
	public void interstitialLoadsShowsClosesAndReloads() {
		// The interstitial has already loaded during setup's idle; after the clear, a show yields
		// Closed and then the reload's Ready.
		assertTrue(unity().contains("UnityHandler.OnInterstitialAdReady()"));
		ShadowLog.clear();
		assertTrue(game.showInterstitial());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("UnityHandler.OnInterstitialAdClosed()",
				"UnityHandler.OnInterstitialAdReady()"), unity());
	}

	@Test
	public void admobVideoIsReadyThenRewarded() {
		assertTrue(unity().contains("UnityHandler.VideoReady(Admob)"));
		ShadowLog.clear();
		// Admob heads VIDEOS, so it is the video shown; VideoClosed rather than VideoSkipped shows
		// the reward came before the close.
		assertTrue(game.showVideoAds());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("UnityHandler.VideoClosed(Admob)", "UnityHandler.VideoReady(Admob)"),
				unity());
	}

	@Test
	public void unityBannerIsAtTheBottomOfTheScreen() {
		ViewGroup content = game.findViewById(android.R.id.content);
		// The game sets no layout of its own, so the banner is the content view's only child.
		assertEquals(1, content.getChildCount());
		View banner = content.getChildAt(0);
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		controller.pause().stop().destroy();
		// After destroy the banner view no longer has a parent.
		assertNull(banner.getParent());
	}

	@Test
	public void bridgeSendsPurchaseToTheNamedGameObject() {
		// The first call uses the default GameObject name and the second uses "Shop". finally
		// restores the default even if the call throws, because GAMEOBJECT_NAME is static and
		// shared with other tests.
		UnityHandler.getInstance().onPurchaseSuccess(42);
		UnityHandler.GAMEOBJECT_NAME = "Shop";
		try {
			UnityHandler.getInstance().onPurchaseSuccess(42);
		} finally {
			UnityHandler.GAMEOBJECT_NAME = "UnityHandler";
		}
		List<String> messages = unity();
		// Only the last two lines are compared, since setup has already logged ad events.
		assertEquals(List.of("UnityHandler.PurchaseSuccess(42)", "Shop.PurchaseSuccess(42)"),
				messages.subList(messages.size() - 2, messages.size()));
	}
}
