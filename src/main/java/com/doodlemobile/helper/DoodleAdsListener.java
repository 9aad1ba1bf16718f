package com.doodlemobile.helper;

import android.app.Activity;

/**
 * What the game hears from its ads.
 */
public interface DoodleAdsListener {
    Activity getActivity();

    void onVideoAdsReady(AdsType type);

    void onVideoAdsClosed(AdsType type);

    void onVideoAdsSkipped(AdsType type);

    void onInterstitialAdReady();

    void onInterstitialAdClosed();
}
