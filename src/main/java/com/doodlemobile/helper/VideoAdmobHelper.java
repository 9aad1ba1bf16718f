/*
 * Wraps the Google Mobile Ads rewarded video instance for the listener's activity and reports to a
 * DoodleAdsListener. A load gives onVideoAdsReady, a reward gives onVideoAdsClosed, and a close
 * without a reward gives onVideoAdsSkipped. isLoaded is this class's own readiness flag: it is set
 * by the load callback and cleared by every show call. isSkipped records whether the current video
 * has been rewarded. onResume, onPause and onDestroy forward to the SDK with the listener's
 * activity.
 */
package com.doodlemobile.helper;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Rewarded video from the Google Mobile Ads SDK. One ad is loaded at construction and another
 * after every close or failed load.
 */
public class VideoAdmobHelper implements RewardedVideoAdListener {
    private static String TAG = "AdmobAds";
    private DoodleAdsListener listener;

    private RewardedVideoAd mRewardedVideoAd;
    private String adsId;
    /**
     * A cached flag; IsAdsReady returns this value rather than asking the SDK.
     */
    private boolean isLoaded = false;
    /**
     * Starts true and is set false only by onRewarded, so a video closed before any reward is
     * reported as skipped.
     */
    private boolean isSkipped = true;

    public VideoAdmobHelper(String id, DoodleAdsListener l) {
        listener = l;
        adsId = id;
        try {
            isLoaded = false;
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(listener.getActivity());
            mRewardedVideoAd.setRewardedVideoAdListener(this);
            loadRewardedVideoAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ShowRewardVideoAds() {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "ShowRewardVideoAds called");
        try {
            // Cleared before the SDK check, so IsAdsReady is false after any call, even when
            // nothing was shown; it becomes true again only after the next
            // onRewardedVideoAdLoaded.
            isLoaded = false;
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean IsAdsReady () {
        try {
            return isLoaded;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void onResume() {
        try {
            mRewardedVideoAd.resume(listener.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPause() {
        try {
            mRewardedVideoAd.pause(listener.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDestroy() {
        try {
            mRewardedVideoAd.destroy(listener.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadRewardedVideoAd() {
        try {
            mRewardedVideoAd.loadAd(adsId, new AdRequest.Builder().build());
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onRewardedVideoAdLoaded");
        isLoaded = true;
        if (listener != null) {
            listener.onVideoAdsReady(AdsType.Admob);
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoStarted() {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onRewardedVideoAdClosed");
        if (isSkipped) {
            if (listener != null) {
                listener.onVideoAdsSkipped(AdsType.Admob);
            }
        }
        // the next video counts as skipped until it is rewarded
        isSkipped = true;
        // A new ad is requested here, and after a failed load.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onRewarded");
        // The close callback reads this flag; when onRewarded arrives before the close, no skip is
        // reported.
        isSkipped = false;
        if (listener != null) {
            // The listener gets onVideoAdsClosed at the reward, not at the close.
            listener.onVideoAdsClosed(AdsType.Admob);
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onRewardedVideoAdFailedToLoad errorCode=" + errorCode);
        // a failed load is retried after 3000 ms, like a failed Unity banner
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loadRewardedVideoAd();
            }
        }, 3000);
    }
}
