// Stand-in for the Unity Ads SDK: a banner is a plain View, loaded for a placement that the
// monetization stand-in calls ready (so once initialised, and for a non-empty placement id), else
// an error. Events are posted on the main looper. destroy removes every banner from the screen.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.services.monetization.UnityMonetization;

import java.util.ArrayList;
import java.util.List;

public class UnityBanners {
    private static IUnityBannerListener listener;
    private static final List<View> banners = new ArrayList<>();

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(Activity activity, String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (UnityMonetization.isReady(placementId)) {
                View banner = new View(activity);
                banners.add(banner);
                listener.onUnityBannerLoaded(placementId, banner);
            } else {
                listener.onUnityBannerError("banner placement not ready: " + placementId);
            }
        });
    }

    public static void destroy() {
        for (View banner : banners) {
            if (banner.getParent() != null) {
                ((ViewGroup) banner.getParent()).removeView(banner);
            }
        }
        banners.clear();
    }
}
