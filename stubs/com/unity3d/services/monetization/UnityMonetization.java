// Stand-in for the Unity Ads SDK: once initialised with a non-empty game id, every non-empty
// placement has ad content ready. Shown content is used up: the placement is not ready until its
// new content has loaded, which is posted on the main looper and reported by
// onPlacementContentReady. An empty game id gives onUnityServicesError.
package com.unity3d.services.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.HashSet;
import java.util.Set;

public class UnityMonetization {
    public enum PlacementContentState {
    }

    private static IUnityMonetizationListener listener;
    private static boolean initialized;
    private static final Set<String> shown = new HashSet<>();

    public static void initialize(Activity activity, String gameId,
            IUnityMonetizationListener monetizationListener, boolean testMode) {
        listener = monetizationListener;
        post(() -> {
            if (gameId == null || gameId.isEmpty()) {
                listener.onUnityServicesError(UnityServices.UnityServicesError.INVALID_ARGUMENT,
                        "empty game id");
            } else {
                shown.clear();
                initialized = true;
            }
        });
    }

    public static boolean isReady(String placementId) {
        return initialized && placementId != null && !placementId.isEmpty()
                && !shown.contains(placementId);
    }

    public static PlacementContent getPlacementContent(String placementId) {
        if (!isReady(placementId)) {
            return null;
        }
        return new ShowAdPlacementContent(placementId, () -> {
            shown.add(placementId);
            post(() -> {
                shown.remove(placementId);
                listener.onPlacementContentReady(placementId, getPlacementContent(placementId));
            });
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
