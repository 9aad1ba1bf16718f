/*
 * Builds all the ads of one game from configuration and is the one object the activity calls.
 * Interstitials go to an InterstitialManager. Each video config becomes a network helper in
 * videos, at the same index as its config in videoConfigs, so a Unity slot can look up its
 * placement. Each banner is constructed but not kept. Video calls scan slots in configuration
 * order, so the earliest ready config wins. Lifecycle calls reach only Admob videos, the
 * interstitials and the Unity helper.
 */
package com.doodlemobile.helper;

import android.util.Log;

/**
 * The ads of one game: the interstitial slots, the rewarded videos in configuration order and the
 * Unity banners.
 */
public class DoodleAds {
    public static final String LogMainTitle = "DoodleAds";

    private final InterstitialManager interstitialManager;
    private final DAdsConfig[] videoConfigs;
    /**
     * Holds VideoAdmobHelper, VideoFBHelper or VideoUnityAdsHelper objects, parallel to
     * videoConfigs; because the slots are typed Object, every use dispatches by instanceof.
     */
    private final Object[] videos;

    public static void logInfo(String title, String tag, String msg) {
        Log.i(title, tag + ": " + msg);
    }

    public DoodleAds(DoodleAdsListener listener, DAdsConfig[] interstitials, DAdsConfig[] videos,
            DAdsConfig[] banners) {
        interstitialManager = new InterstitialManager(interstitials, listener);
        videoConfigs = videos;
        this.videos = new Object[videos.length];
        for (int i = 0; i < videos.length; i++) {
            // A config with a null type throws here, because switching on a null enum raises
            // NullPointerException.
            switch (videos[i].type) {
                case Admob:
                    this.videos[i] = new VideoAdmobHelper(videos[i].id, listener);
                    break;
                case Facebook:
                    this.videos[i] = new VideoFBHelper(videos[i].id, listener);
                    break;
                case UnityAds:
                    // Unity slots take their helper from getInstance rather than a new object;
                    // their readiness and show then go by the config's placement.
                    this.videos[i] = VideoUnityAdsHelper.getInstance(videos[i].id, listener);
                    break;
            }
        }
        for (DAdsConfig banner : banners) {
            // The banner is not stored, so nothing in this class can reach it after construction.
            new BannerUnityAds(banner, listener);
        }
    }

    public boolean showInterstitial() {
        return interstitialManager.show();
    }

    public boolean isVideoAdsReady() {
        for (int i = 0; i < videos.length; i++) {
            if (isVideoReady(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the first ready video in configuration order.
     */
    public boolean showVideoAds() {
        for (int i = 0; i < videos.length; i++) {
            if (!isVideoReady(i)) {
                continue;
            }
            // For Admob and Facebook the slot's readiness alone makes the result true; only the
            // Unity show's own result is passed back.
            if (videos[i] instanceof VideoAdmobHelper) {
                ((VideoAdmobHelper) videos[i]).ShowRewardVideoAds();
            } else if (videos[i] instanceof VideoFBHelper) {
                ((VideoFBHelper) videos[i]).ShowRewardVideoAds();
            } else {
                return ((VideoUnityAdsHelper) videos[i]).ShowRewardVideoAds(videoConfigs[i].placement);
            }
            return true;
        }
        return false;
    }

    private boolean isVideoReady(int i) {
        if (videos[i] instanceof VideoAdmobHelper) {
            return ((VideoAdmobHelper) videos[i]).IsAdsReady();
        } else if (videos[i] instanceof VideoFBHelper) {
            return ((VideoFBHelper) videos[i]).IsAdsReady();
        }
        // Any slot that is not Admob or Facebook is taken to be Unity, and readiness is asked per
        // placement; a null placement means the default video placements.
        return ((VideoUnityAdsHelper) videos[i]).IsAdsReady(videoConfigs[i].placement);
    }

    public void onResume() {
        for (Object video : videos) {
            if (video instanceof VideoAdmobHelper) {
                ((VideoAdmobHelper) video).onResume();
            }
        }
    }

    public void onPause() {
        for (Object video : videos) {
            if (video instanceof VideoAdmobHelper) {
                ((VideoAdmobHelper) video).onPause();
            }
        }
    }

    public void onDestroy() {
        for (Object video : videos) {
            if (video instanceof VideoAdmobHelper) {
                ((VideoAdmobHelper) video).onDestroy();
            }
        }
        interstitialManager.destroy();
        VideoUnityAdsHelper.dispose();
    }
}
