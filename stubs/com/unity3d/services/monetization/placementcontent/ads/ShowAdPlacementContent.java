// Stand-in for the Unity Ads SDK: an ad, whose show posts onAdStarted, then onAdFinished COMPLETED,
// on the main looper, then runs afterShow.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {
    private final String placementId;
    private final Runnable afterShow;

    public ShowAdPlacementContent(String placementId, Runnable afterShow) {
        this.placementId = placementId;
        this.afterShow = afterShow;
    }

    @Override
    public String getType() {
        return "SHOW_AD";
    }

    public void show(Activity activity, IShowAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdStarted(placementId);
            listener.onAdFinished(placementId, UnityAds.FinishState.COMPLETED);
        });
        afterShow.run();
    }
}
