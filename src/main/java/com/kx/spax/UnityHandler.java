/*
 * Forwards Android-side events (lifecycle stages, purchases, server time, and video and
 * interstitial ad callbacks) to Unity by calling UnityPlayer.UnitySendMessage on the GameObject
 * named by GAMEOBJECT_NAME. Each method picks the receiving method's name from a constant and
 * passes its argument as a string. getInstance creates one shared instance on its first call.
 */
package com.kx.spax;

import com.doodlemobile.helper.AdsType;
import com.unity3d.player.UnityPlayer;

public class UnityHandler {
	
	private static UnityHandler sUnityHandler;
	
	private static final String VIDEO_READY = "VideoReady";
	private static final String VIDEO_START = "VideoStart";
	private static final String VIDEO_CLOSED = "VideoClosed";
	private static final String VIDEO_SKIPPED = "VideoSkipped";
	private static final String OnInterstitialAdReady = "OnInterstitialAdReady";
	private static final String OnInterstitialAdClosed = "OnInterstitialAdClosed";

	/**
	 * These names are not final, so reassigning one changes the target of every later message.
	 */
	public static String GAMEOBJECT_NAME  = "UnityHandler";
	public static String HANDLE = "Handle";
	public static String PURCHASE = "PurchaseSuccess";
	public static String GET_SERVER_TIME = "GetServerTime";

	public static UnityHandler getInstance() {
		if (sUnityHandler == null) {
			sUnityHandler = new UnityHandler();
		}
		return sUnityHandler;
	}
	
	public enum Message {
		onCreate,
		onStart,
		onResume,
		onPause,
		onStop,
		onDestroy,	
	}
	
	public void sendMessage(Message message) {
		// Sends the enum constant's name to the Handle method, e.g. onPause becomes the string
		// "onPause".
		UnityPlayer.UnitySendMessage(GAMEOBJECT_NAME, HANDLE, message.toString());
	}

	public void onPurchaseSuccess(int id) {
		// Concatenating with an empty string yields the decimal text, e.g. 42 becomes "42".
		UnityPlayer.UnitySendMessage(GAMEOBJECT_NAME, PURCHASE, "" + id);
	}
	
	public void onGetServerTime(long time) {
		UnityPlayer.UnitySendMessage(GAMEOBJECT_NAME, GET_SERVER_TIME, "" + time);
	}
	
	public void onVideoReady(AdsType adsVideoType) {
		// The ad type is sent as its toString text.
		UnityPlayer.UnitySendMessage(GAMEOBJECT_NAME, VIDEO_READY, adsVideoType.toString());
	}
	
	public void onVideoAdsStart(AdsType adsVideoType) {
		UnityPlayer.UnitySendMessage(GAMEOBJECT_NAME, VIDEO_START, adsVideoType.toString());
	}
	
	public void onVideoClosed(AdsType adsVideoType) {
		UnityPlayer.UnitySendMessage(GAMEOBJECT_NAME, VIDEO_CLOSED, adsVideoType.toString());
	}
	
	public void onVideoSkipped(AdsType adsVideoType) {
		UnityPlayer.UnitySendMessage(GAMEOBJECT_NAME, VIDEO_SKIPPED, adsVideoType.toString());
	}

	public void onInterstitialAdReady() {
		UnityPlayer.UnitySendMessage(GAMEOBJECT_NAME, OnInterstitialAdReady, "");
	}

	public void onInterstitialAdClosed() {
		UnityPlayer.UnitySendMessage(GAMEOBJECT_NAME, OnInterstitialAdClosed, "");
	}
}
