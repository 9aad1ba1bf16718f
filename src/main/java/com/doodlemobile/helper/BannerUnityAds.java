/*
 * Loads one Unity banner placement through the Unity helper and, once loaded, attaches its view to
 * the activity's content as a full-width strip at the bottom. The constructor registers the banner
 * before its first load. isLoaded reports whether the view has arrived.
 */
package com.doodlemobile.helper;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.services.banners.UnityBanners;

/**
 * A Unity banner, shown at the bottom of the game's screen once loaded.
 */
public class BannerUnityAds {
    private static final String TAG = "BannerUnityAds";
    private final DAdsConfig adConfig;
    private final DoodleAdsListener listener;
    private boolean loaded = false;

    public BannerUnityAds(DAdsConfig adConfig, DoodleAdsListener listener) {
        this.adConfig = adConfig;
        this.listener = listener;
        // Registration comes before load(), so the helper already knows this banner and its
        // placement before any result for that placement can arrive.
        VideoUnityAdsHelper.getInstance(adConfig.id, listener).initBannerAd(adConfig.placement, this);
        load();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "load banner " + adConfig.placement);
        UnityBanners.loadBanner(listener.getActivity(), adConfig.placement);
    }

    public void onUnityBannerLoaded(String placementId, View view) {
        // Nothing in this class clears the flag, so once set it stays true.
        loaded = true;
        // addContentView lays the view over the existing content; WRAP_CONTENT height with BOTTOM
        // gravity keeps it a strip along the screen's lower edge.
        listener.getActivity().addContentView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }
}
