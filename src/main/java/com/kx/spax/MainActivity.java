/*
 * Creates the game's ads from three fixed configuration tables and relays each lifecycle step and
 * each ad event to UnityHandler. Every lifecycle override calls super first, then the ads, then
 * sends the matching message to Unity, so Unity hears of a step after the ads have handled it. As
 * its own DoodleAdsListener, the activity gives itself as the Activity the ad helpers use.
 */
package com.kx.spax;

import android.app.Activity;
import android.os.Bundle;

import com.doodlemobile.helper.AdsType;
import com.doodlemobile.helper.DAdsConfig;
import com.doodlemobile.helper.DoodleAds;
import com.doodlemobile.helper.DoodleAdsListener;

/**
 * The game's activity: it runs the ads of its configuration and tells Unity of its lifecycle and
 * of every ad event. showInterstitial, isVideoAdsReady and showVideoAds are called by the game's
 * Unity scripts.
 */
public class MainActivity extends Activity implements DoodleAdsListener {

	// Placeholder ids, each in its network's form: replace them with the game's own.
	private static final String UNITY_GAME_ID = "1234567";

	/**
	 * Order is priority: the Admob slot gets depth 1 and is tried first, and Unity's
	 * "interstitial" placement, at depth 3, is tried last.
	 */
	private static final DAdsConfig[] INTERSTITIALS = {
			new DAdsConfig(AdsType.Admob, "ca-app-pub-0000000000000000/0000000001", null),
			new DAdsConfig(AdsType.Facebook, "000000000000000_000000000000001", null),
			new DAdsConfig(AdsType.UnityAds, UNITY_GAME_ID, "interstitial"),
	};
	/**
	 * Videos are scanned in this order, so a ready Admob video is shown before Facebook or Unity.
	 */
	private static final DAdsConfig[] VIDEOS = {
			new DAdsConfig(AdsType.Admob, "ca-app-pub-0000000000000000/0000000002", null),
			new DAdsConfig(AdsType.Facebook, "000000000000000_000000000000002", null),
			new DAdsConfig(AdsType.UnityAds, UNITY_GAME_ID, null),
	};
	/**
	 * Shares the game id with the Unity video and interstitial entries but names its own
	 * placement.
	 */
	private static final DAdsConfig[] BANNERS = {
			new DAdsConfig(AdsType.UnityAds, UNITY_GAME_ID, "banner"),
	};

	private DoodleAds doodleAds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// doodleAds stays null until this line, so the ad methods below must not run before
		// onCreate.
		doodleAds = new DoodleAds(this, INTERSTITIALS, VIDEOS, BANNERS);
		UnityHandler.getInstance().sendMessage(UnityHandler.Message.onCreate);
	}

	@Override
	protected void onStart() {
		super.onStart();
		UnityHandler.getInstance().sendMessage(UnityHandler.Message.onStart);
	}

	@Override
	protected void onResume() {
		super.onResume();
		doodleAds.onResume();
		UnityHandler.getInstance().sendMessage(UnityHandler.Message.onResume);
	}

	@Override
	protected void onPause() {
		super.onPause();
		doodleAds.onPause();
		UnityHandler.getInstance().sendMessage(UnityHandler.Message.onPause);
	}

	@Override
	protected void onStop() {
		super.onStop();
		UnityHandler.getInstance().sendMessage(UnityHandler.Message.onStop);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Interstitials are destroyed and the Unity helper disposed here; only onCreate builds
		// doodleAds, so it is not rebuilt afterwards.
		doodleAds.onDestroy();
		UnityHandler.getInstance().sendMessage(UnityHandler.Message.onDestroy);
	}

	public boolean showInterstitial() {
		return doodleAds.showInterstitial();
	}

	public boolean isVideoAdsReady() {
		return doodleAds.isVideoAdsReady();
	}

	public boolean showVideoAds() {
		return doodleAds.showVideoAds();
	}

	@Override
	public Activity getActivity() {
		// The helpers reach the activity through this, for example when a banner loads and adds
		// its view to the content.
		return this;
	}

	@Override
	public void onVideoAdsReady(AdsType type) {
		// Each ad event passes straight to UnityHandler with its network; no state is kept here.
		UnityHandler.getInstance().onVideoReady(type);
	}

	@Override
	public void onVideoAdsClosed(AdsType type) {
		UnityHandler.getInstance().onVideoClosed(type);
	}

	@Override
	public void onVideoAdsSkipped(AdsType type) {
		UnityHandler.getInstance().onVideoSkipped(type);
	}

	@Override
	public void onInterstitialAdReady() {
		UnityHandler.getInstance().onInterstitialAdReady();
	}

	@Override
	public void onInterstitialAdClosed() {
		UnityHandler.getInstance().onInterstitialAdClosed();
	}
}
