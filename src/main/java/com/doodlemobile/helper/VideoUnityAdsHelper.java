/*
 * Wraps the Unity Monetization and Unity Banners SDKs in one process-wide instance that passes SDK
 * events on to a DoodleAdsListener. Callers register interstitial and banner handlers per
 * placement id, and each SDK callback is then routed by that id. An id in the interstitial map
 * goes to its InterstitialAds, a banner id goes to its BannerUnityAds, and any other id, null
 * included, is treated as a rewarded video reported to the listener. Banner errors schedule
 * delayed reloads of unloaded banners, up to a retry cap. dispose destroys banners and clears the
 * instance, so the next getInstance initializes again.
 */
package com.doodlemobile.helper;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.IUnityServicesListener;
import com.unity3d.services.UnityServices;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class VideoUnityAdsHelper implements IUnityServicesListener, IShowAdListener, IUnityMonetizationListener, IUnityBannerListener {

    /**
     * When true, a finish state that is neither COMPLETED nor SKIPPED on a non-interstitial
     * placement is still reported as a close.
     */
    public  static boolean isReceiveSkipFinish = false;
    /**
     * Read only in the constructor as the SDK test-mode flag, so it must be set before the first
     * getInstance call.
     */
    public static boolean isTestMode = false;
    /**
     * The counter is incremented before the check, so with 50 the errors 1 through 49 each
     * schedule a reload and the 50th and later do not.
     */
    public static int maxTryBannerTimes =50;

    private static VideoUnityAdsHelper _instance;
    private  static String TAG = "UnityAds ";
    private DoodleAdsListener listener;
    /**
     * Only onUnityBannerError changes this, so within one instance it only grows; a new instance
     * after dispose starts again at zero.
     */
    private int tryBannerTimes =  0;

    /**
     * Membership in these maps decides how placement and banner callbacks are routed, so an id
     * must be registered before its content arrives.
     */
    private Map<String,InterstitialAds> interstitialAdsMap =  new HashMap<String,InterstitialAds>();
    private Map<String,BannerUnityAds> bannerUnityAdsMap =  new HashMap<String,BannerUnityAds>();


    /**
     * Registering an id twice keeps the first ad, and the later one is silently ignored.
     */
    void initInterstitialAd(String placementId, InterstitialAds ad){
        if(interstitialAdsMap.containsKey(placementId)==false){
            interstitialAdsMap.put(placementId,ad);
        }
    }

    void initBannerAd(String placementId, BannerUnityAds ad){
        if(bannerUnityAdsMap.containsKey(placementId)==false){
            bannerUnityAdsMap.put(placementId,ad);
        }
    }

    /**
     * Skips banners that report isLoaded, so after an error only the ones still missing are
     * requested again.
     */
    private void loadAllBanners(){
            Set<String> keys = bannerUnityAdsMap.keySet();
            for(String placementId : keys){
                BannerUnityAds ads = bannerUnityAdsMap.get(placementId);
                if(ads!=null && ads.isLoaded()==false){
                    ads.load();
                }
            }
    }

    /**
     * Lazy and unsynchronized; gameId and the listener are used only on the first call, and later
     * calls return the existing instance whatever they pass.
     */
    static VideoUnityAdsHelper getInstance(String gameId, DoodleAdsListener l) {
        if (_instance == null)  _instance = new VideoUnityAdsHelper(gameId, l);
        return _instance;
    }
    static void dispose(){
        UnityBanners.destroy();
        _instance = null;
    }

    /**
     * With no activity or a null or empty gameId the SDK is not initialized, but the listener is
     * kept and the init line is still logged; exceptions are printed and swallowed.
     */
    private VideoUnityAdsHelper(final String gameId, final DoodleAdsListener l) {
        this.listener = l;
        try {
            Activity activity = l.getActivity();
            if (activity != null && gameId != null && !gameId.equals("")) {
                UnityBanners.setBannerListener(this);
                UnityMonetization.initialize(l.getActivity(), gameId, this, isTestMode);
            }
            DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "UnityAds init with id="+gameId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only once the SDK has been asked to show; a placement that is not ready, or
     * whose content type is not SHOW_AD, returns false.
     */
    boolean ShowRewardVideoAds(String placementId) {

        try{
            DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "ShowRewardVideoAds PlaceId="+ placementId);
            if(placementId==null){
                // no placement given: try the default video placements in turn
                if(!ShowRewardVideoAds("video"))
                    return ShowRewardVideoAds("rewardVideo");
                return true;
            }else{
                if(UnityMonetization.isReady(placementId)){
                    final PlacementContent placementContent =  UnityMonetization.getPlacementContent(placementId);
                    // Only SHOW_AD content may be cast to ShowAdPlacementContent; for any other
                    // type the method falls through to return false without showing anything.
                    if(placementContent.getType().equalsIgnoreCase("SHOW_AD")){
                        ShowAdPlacementContent placementAd = (ShowAdPlacementContent) placementContent;
                        placementAd.show(listener.getActivity(), this);
                        return true;
                    }
                }else{
                    DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "placement is not ready PlaceId="+ placementId);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A null id is ready if either "video" or "rewardVideo" is ready; an exception leaves the
     * result false.
     */
    boolean IsAdsReady(String placementId) {
        boolean ret = false;
        try {

            if(placementId==null){
                ret = IsAdsReady("video") || IsAdsReady("rewardVideo");
            }else{
                ret =  UnityMonetization.isReady(placementId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    // IShowAdListener callbacks:
    @Override
    public void onAdFinished(final String placementId, final UnityAds.FinishState result) {
        // Interstitial placements get no video callback here; they only ask their InterstitialAds
        // to reload higher-priority ads.
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onUnityAdsFinish callback "+placementId);
        try{
            if(placementId==null ||  interstitialAdsMap.containsKey(placementId)==false){
                // COMPLETED reports a close and SKIPPED a skip; any other state, such as ERROR,
                // reports a close only when isReceiveSkipFinish is set.
                if (result == UnityAds.FinishState.COMPLETED) {
                    listener.onVideoAdsClosed(AdsType.UnityAds);
                }else if(result == UnityAds.FinishState.SKIPPED){
                    listener.onVideoAdsSkipped(AdsType.UnityAds);
                }else if(isReceiveSkipFinish){
                    listener.onVideoAdsClosed(AdsType.UnityAds);
                    DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, placementId+" finishState= "+result);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Kept outside the try, so the interstitial reload still runs if a listener callback above
        // throws.
        if(placementId!=null && interstitialAdsMap.containsKey(placementId)){
            InterstitialAds ads = interstitialAdsMap.get(placementId);
            if(ads!=null){
                ads.reloadAllHigherPriorityAds();
            }
        }
    }

    @Override
    public void onAdStarted(final String placementId) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onAdStarted callback");
    }

    @Override
    public void onUnityBannerLoaded(String bannerId, View bannerView) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onUnityBannerLoaded :"+bannerId);
        // The loaded view is handed to the handler registered for that banner id; unknown ids are
        // only logged.
        if(bannerId!=null && bannerUnityAdsMap.containsKey(bannerId)){
            BannerUnityAds ads = bannerUnityAdsMap.get(bannerId);
            if(ads!=null){
                ads.onUnityBannerLoaded(bannerId,bannerView);
            }
        }
    }

    @Override
    public void onUnityBannerUnloaded(String bannerId) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onUnityBannerUnloaded :"+bannerId);
    }

    @Override
    public void onUnityBannerShow(String bannerId) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onUnityBannerShow :"+bannerId);
    }

    @Override
    public void onUnityBannerClick(String bannerId) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onUnityBannerClick :"+bannerId);
    }

    @Override
    public void onUnityBannerHide(String bannerId) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onUnityBannerHide :"+bannerId);
    }

    @Override
    public void onUnityBannerError(String message) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onUnityBannerError :"+message+tryBannerTimes);
        tryBannerTimes ++;
        if(tryBannerTimes< maxTryBannerTimes){
            // The Handler binds to the looper of the thread delivering the error, and each retry
            // pass runs 3000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAllBanners();
                }
            },3000);
        }
    }

    @Override
    public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onPlacementContentReady placement="+ placementId);
        try{
            // Interstitial ids report a load to their handler, registered banner ids are ignored,
            // and any other id, null included, tells the listener a video is ready.
            if(placementId != null && interstitialAdsMap.containsKey(placementId)){
                InterstitialAds interstitialAds =  interstitialAdsMap.get(placementId);
                if(interstitialAds!=null){
                    interstitialAds.onInterstitialLoaded();
                }
            }else if(placementId == null || bannerUnityAdsMap.containsKey(placementId) == false){
                listener.onVideoAdsReady(AdsType.UnityAds);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState oldState, UnityMonetization.PlacementContentState newState) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onPlacementContentStateChange :"+placementId);
    }

    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onUnityServicesError :"+ message);
    }
}
