/*
 * Wraps one interstitial ad from Admob, Facebook or Unity Ads, chosen by adConfig.type at
 * creation, and reports its load, failure and close events to an InterstitialManager along with
 * its depth. For Admob and Facebook ads, progress is tracked in state. loadAdRequest moves it from
 * STATE_NONE or STATE_FAILED to STATE_REQUESTING, and the SDK callbacks move it to STATE_LOADAD or
 * STATE_FAILED. A close returns it to STATE_NONE so the next request can go out. Unity readiness
 * is not kept in state but is asked of VideoUnityAdsHelper each time, and show() displays
 * whichever ad object this instance holds.
 */
package com.doodlemobile.helper;

import android.os.Build;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.EnumSet;

public class InterstitialAds {
    private final String TAG = "InterstitialAds";
    public DAdsConfig adConfig;
    public int depth;
    public DoodleAdsListener activity;
    public InterstitialManager helper;
    /**
     * Only loadAdRequest and the Admob and Facebook listeners change this; for a Unity ad,
     * getAdsLoadState and isAdsReady read readiness from mUnityAds instead.
     */
    private int state = STATE_NONE;
    private InterstitialAd mAdmobAd;
    private com.facebook.ads.InterstitialAd mFbAd;
    private VideoUnityAdsHelper mUnityAds;

    /**
     * Values of state. A request is sent only from STATE_NONE or STATE_FAILED, so a pending
     * request or an already loaded ad is never requested again.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_REQUESTING = 1;
    public static final int STATE_LOADAD = 2;
    public static final int STATE_FAILED = 3;

    /**
     * Private so that instances come only from create(). It sets up at most one ad object for the
     * configured type; any other type throws a RuntimeException, so a bad config fails here rather
     * than at show().
     */
    private InterstitialAds(DAdsConfig adConfig, int depth, DoodleAdsListener activity,
            InterstitialManager helper) {
        this.adConfig = adConfig;
        this.depth = depth;
        this.activity = activity;
        this.helper = helper;
        if (adConfig.type == AdsType.Admob) {
            createAdmob();
        } else if (adConfig.type == AdsType.Facebook) {
            createFacebookAds();
        } else if (adConfig.type == AdsType.UnityAds) {
            // getInstance may return null; then no Unity ad is set up, and show() and isAdsReady()
            // both return false.
            mUnityAds = VideoUnityAdsHelper.getInstance(adConfig.id, activity);
            if (mUnityAds != null) {
                mUnityAds.initInterstitialAd(adConfig.placement, this);
            }
        } else {
            throw new RuntimeException("unknown ads type: " + adConfig.type);
        }
    }

    public static InterstitialAds create(DAdsConfig adConfig,
            int depth, DoodleAdsListener activity, InterstitialManager helper) {
        return new InterstitialAds(adConfig, depth, activity, helper);
    }

    /**
     * Below API 9 (GINGERBREAD), or when adConfig.id is null, mAdmobAd stays null and no request
     * is sent from here.
     */
    private void createAdmob() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "android sdk version is < 9, create admob ads"
                    + depth + " failed, id=" + adConfig.id);
            return;
        }
        if (adConfig.id != null) {
            mAdmobAd = new InterstitialAd(activity.getActivity());
            mAdmobAd.setAdUnitId(adConfig.id);

            // The listener drives state: loaded gives STATE_LOADAD, failed gives STATE_FAILED, and
            // closed gives STATE_NONE.
            mAdmobAd.setAdListener(new AdListener() {

                @Override
                public void onAdOpened() {
                    DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG,
                            "onInterstitialOpened admob" + depth);
                }

                @Override
                public void onAdClosed() {
                    // Reset before the helper calls, so any loadAdRequest made during them passes
                    // its state check instead of returning early.
                    state = STATE_NONE;
                    if (helper != null) {
                        helper.onInterstitialAdClosed();
                    }
                    if (helper != null)
                        helper.loadAllAdsCount(depth);

                }

                @Override
                public void onAdLoaded() {
                    state = STATE_LOADAD;
                    if (helper != null) {
                        helper.onInterstitialAdReady();
                        // Passes one less than this ad's depth; for example, the ad at depth 2
                        // calls checkShowOnLoaded(1).
                        helper.checkShowOnLoaded(depth - 1);
                    }
                    DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG,
                            "onInterstitialLoaded admob" + depth);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // mAdmobAd is kept after a failure, and because STATE_FAILED is allowed by the
                    // guard in loadAdRequest, a later call reuses it for a new request.
                    state = STATE_FAILED;
                    DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG,
                            "failedToLoad admob" + depth + " error=" + BannerManager.getErrorCode
                                    (errorCode));
                    if (helper != null) {
                        helper.onAdLoadFailed(depth);
                    }
                }

            });
            loadAdRequest();
        }
    }

    private void createFacebookAds() {

        // Facebook ads need API 15 (ICE_CREAM_SANDWICH_MR1); below that, or with a null id, mFbAd
        // stays null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "android sdk version is < 15, create facebook"
                    + depth + " failed, id=" + adConfig.id);
            return;
        }
        if (adConfig.id != null) {
            mFbAd = new com.facebook.ads.InterstitialAd(activity.getActivity(), adConfig.id);

            mFbAd.setAdListener(new InterstitialAdListener() {

                @Override
                public void onError(Ad ad, AdError adError) {
                    // STATE_FAILED lets a later loadAdRequest try again; this callback sends no
                    // new request itself.
                    state = STATE_FAILED;
                    DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG,
                            "result" + " LoadFbAd" + depth + " failed! error_code=" + adError
                                    .getErrorCode() + " " + adError.getErrorMessage());
                    if (helper != null) {
                        helper.onAdLoadFailed(depth);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    state = STATE_LOADAD;
                    if (helper != null) {
                        helper.onInterstitialAdReady();
                        helper.checkShowOnLoaded(depth - 1);
                    }
                    DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG,
                            "onInterstitialLoaded facebook" + depth);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                    // Same order as the Admob close: the state is reset first, then the helper is
                    // told.
                    state = STATE_NONE;
                    DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG,
                            "onInterstitialDismissed facebook" + depth);

                    if (helper != null) {
                        helper.onInterstitialAdClosed();
                    }
                    if (helper != null)
                        helper.loadAllAdsCount(depth);
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            loadAdRequest();
        }
    }

    /**
     * Only one of mAdmobAd and mFbAd can be set on an instance, so at most one branch below runs.
     */
    public void loadAdRequest() {
        if (state != STATE_NONE && state != STATE_FAILED) {
            return;
        }
        state = STATE_REQUESTING;
        if (mAdmobAd != null) {

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdmobAd.loadAd(adRequest);
            DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "interstitial loadAdRequest admob" +
                    depth);
        } else if (mFbAd != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    // CacheFlag.VIDEO asks the Facebook SDK to cache the ad's video content as
                    // part of the load.
                    mFbAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
                    DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG,
                            "interstitial loadAdRequest facebook" + depth);
                }
            } catch (IllegalStateException e) {
                DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG,
                        "error_code facebook" + depth + " on loadAdRequest()");
                // Marking the request failed lets the guard above accept a later retry; otherwise
                // the state would stay STATE_REQUESTING.
                state = STATE_FAILED;
            }

        }
    }

    /**
     * Returns true only when a show call was made; any exception is printed and yields false. The
     * state is not changed here; it returns to STATE_NONE only from the close callbacks.
     */
    public boolean show() {
        boolean ret = false;
        try {
            if (mAdmobAd != null && mAdmobAd.isLoaded()) {
                mAdmobAd.show();
                if (helper != null) {
                    helper.clearShowOnLoaded();
                }
                DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG,
                        "show interstitial success admob" + depth);
                ret = true;
            } else if (mFbAd != null && mFbAd.isAdLoaded()) {
                // A loaded Facebook ad can still be invalidated; it is then not shown, false is
                // returned, and the state stays STATE_LOADAD.
                if (mFbAd.isAdInvalidated()) {
                    DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG,
                            "show interstitial failed invalidated, facebook" + depth);
                } else if (!mFbAd.show()) {
                    DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG,
                            "show interstitial failed show, facebook" + depth);
                } else {
                    ret = true;
                    if (helper != null) {
                        helper.clearShowOnLoaded();
                    }
                    DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG,
                            "show interstitial success facebook" + depth);
                }
            } else if (mUnityAds != null && mUnityAds.IsAdsReady(adConfig.placement)) {
                // Unity interstitials go through the rewarded video call with the configured
                // placement, and true is returned without checking that call's outcome.
                mUnityAds.ShowRewardVideoAds(adConfig.placement);
                ret = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * These mirror the Admob and Facebook load and failure notifications, using the same depth
     * arithmetic, but leave the state unchanged.
     */
    public void onInterstitialLoaded() {
        if (helper != null) {
            helper.onInterstitialAdReady();
            helper.checkShowOnLoaded(depth - 1);
        }
    }

    public void onAdLoadFailed() {
        if (helper != null) {
            helper.onAdLoadFailed(depth);
        }
    }

    /**
     * Calls loadAllAdsCount with this ad's depth, the same call the close callbacks make.
     */
    public void reloadAllHigherPriorityAds() {
        if (helper != null) {
            helper.loadAllAdsCount(depth);
        }
    }

    /**
     * For Unity ads the value is derived live: a ready placement gives STATE_LOADAD, anything else
     * STATE_FAILED, and never STATE_REQUESTING.
     */
    public int getAdsLoadState() {
        if (mUnityAds != null) {
            return mUnityAds.IsAdsReady(adConfig.placement) ? STATE_LOADAD : STATE_FAILED;
        }
        return state;
    }

    public boolean isAdsReady() {
        // Because && binds tighter than ||, this reads as (Unity placement ready) || state ==
        // STATE_LOADAD.
        return mUnityAds != null && mUnityAds.IsAdsReady(adConfig.placement) || state == STATE_LOADAD;
    }

    public void destroy() {
        if (mFbAd != null) {
            mFbAd.destroy();
        }
        if (mUnityAds != null) {
            // dispose() is a static call on VideoUnityAdsHelper, not on mUnityAds, and mUnityAds
            // is left set.
            VideoUnityAdsHelper.dispose();
        }
        mFbAd = null;
        mAdmobAd = null;
    }
}
