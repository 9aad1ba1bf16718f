/*
 * Wraps one Facebook rewarded video ad, which is created and loaded at construction, and reports
 * to a DoodleAdsListener. A load gives onVideoAdsReady, and a completed video gives
 * onVideoAdsClosed. Readiness is asked of the SDK on each call, with no cached flag. Each close,
 * and each error after a 3000 ms delay, requests the next ad.
 */
package com.doodlemobile.helper;

import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

public class VideoFBHelper implements RewardedVideoAdListener {
    private static String TAG = "FacebookAds";
    private DoodleAdsListener listener;

    private RewardedVideoAd rewardedVideoAd;

    public VideoFBHelper(String id, DoodleAdsListener l) {
        listener = l;

        try {
            rewardedVideoAd = new RewardedVideoAd(listener.getActivity(),
                    id);
            rewardedVideoAd.setAdListener(this);
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ShowRewardVideoAds() {
        try {
            // When no ad is loaded, nothing happens and the caller is not told.
            if (rewardedVideoAd.isAdLoaded()) {
                rewardedVideoAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean IsAdsReady() {
        try {
            return rewardedVideoAd.isAdLoaded();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void loadAd() {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "load ad");
        try {
            rewardedVideoAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onRewardedVideoCompleted");
        if (listener != null) {
            listener.onVideoAdsClosed(AdsType.Facebook);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onLoggingImpression");
    }

    @Override
    public void onRewardedVideoClosed() {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onRewardedVideoClosed");
        // The next ad is requested after a close, or after a failed load in onError.
        loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onError：");
        if (adError != null) {
            DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onError：code=" + adError.getErrorCode() + "  msg=" + adError.getErrorMessage());
        }
        // a failed load is retried after 3000 ms, like a failed Unity banner
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        }, 3000);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad becomes ready only through this callback; the listener is told, and IsAdsReady
        // now returns true via the SDK.
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onAdLoaded");
        if (listener != null) {
            listener.onVideoAdsReady(AdsType.Facebook);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onAdClicked");
    }
}
