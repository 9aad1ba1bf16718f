package com.doodlemobile.helper;

/**
 * The interstitial slots in priority order: slot i has depth i + 1, so the lowest depth is shown
 * first and depth - 1 is a slot's index.
 */
public class InterstitialManager {
    private final InterstitialAds[] ads;
    private final DoodleAdsListener listener;
    /**
     * Set when a show found nothing loaded: the next slot to load is shown.
     */
    private boolean showOnLoaded = false;

    public InterstitialManager(DAdsConfig[] configs, DoodleAdsListener listener) {
        this.listener = listener;
        ads = new InterstitialAds[configs.length];
        for (int i = 0; i < configs.length; i++) {
            ads[i] = InterstitialAds.create(configs[i], i + 1, listener, this);
        }
    }

    public boolean show() {
        for (InterstitialAds ad : ads) {
            if (ad.show()) {
                clearShowOnLoaded();
                return true;
            }
        }
        showOnLoaded = true;
        return false;
    }

    public void onInterstitialAdReady() {
        listener.onInterstitialAdReady();
    }

    public void onInterstitialAdClosed() {
        listener.onInterstitialAdClosed();
    }

    /**
     * Requests the first count slots, those of depth 1 to count.
     */
    public void loadAllAdsCount(int count) {
        for (int i = 0; i < count && i < ads.length; i++) {
            ads[i].loadAdRequest();
        }
    }

    public void checkShowOnLoaded(int index) {
        if (showOnLoaded && index < ads.length && ads[index].show()) {
            clearShowOnLoaded();
        }
    }

    public void clearShowOnLoaded() {
        showOnLoaded = false;
    }

    /**
     * Requests the slot after the one at depth, if any.
     */
    public void onAdLoadFailed(int depth) {
        if (depth < ads.length) {
            ads[depth].loadAdRequest();
        }
    }

    public void destroy() {
        for (InterstitialAds ad : ads) {
            ad.destroy();
        }
    }
}
