/*
 * Exercises DoodleAds, its video helpers and InterstitialManager under Robolectric, checking
 * results through two log streams: lines tagged Unity, read with unity(), and the helper's own
 * lines under the DoodleAds tag. Ad events arrive on the main looper, so tests idle it after a
 * load or show before asserting. Each test starts from a fully set-up MainActivity, then disposes
 * the Unity helper and clears the logs so only its own events count. end() puts back the static
 * settings some tests change.
 */
package com.doodlemobile.helper;

import static com.kx.spax.MainActivityTest.logs;
import static com.kx.spax.MainActivityTest.unity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kx.spax.MainActivity;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/**
 * The helper's rules, with the game's activity as the listener, so each event reaches Unity.
 */
@RunWith(RobolectricTestRunner.class)
public class DoodleAdsTest {
    private static final String GAME_ID = "1234567";
    private static final DAdsConfig[] NONE = {};
    private MainActivity game;

    @Before
    public void start() {
        // setup() runs create, start and resume, so the game's own ads are already built here.
        game = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // the game's own Unity helper goes, so that each test registers its own placements
        VideoUnityAdsHelper.dispose();
        // Clearing after idle drops the game's own load events, so unity() and logs() see only
        // what the test itself causes.
        ShadowLog.clear();
    }

    @After
    public void end() {
        // Static fields outlive the test instance, so the helper and the two settings changed by
        // tests are reset here before the next test runs.
        VideoUnityAdsHelper.dispose();
        VideoUnityAdsHelper.isReceiveSkipFinish = false;
        VideoUnityAdsHelper.maxTryBannerTimes = 50;
    }

    private static void idle() {
        // Runs every task due now on the main looper but no delayed ones; tests that wait for
        // retries use idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DAdsConfig[] configs(DAdsConfig... configs) {
        // Varargs helper, so a config array can be written inline at each call.
        return configs;
    }

    @Test
    public void facebookVideoIsReadyThenCompleted() {
        DoodleAds ads = new DoodleAds(game, NONE,
                configs(new DAdsConfig(AdsType.Facebook, "000_2", null)), NONE);
        idle();
        // The expected Ready, Closed, Ready traces the first load, the show and the reload; the
        // completion comes before the close, so Unity hears VideoClosed rather than VideoSkipped.
        assertTrue(ads.showVideoAds());
        idle();
        assertEquals(List.of("UnityHandler.VideoReady(Facebook)", "UnityHandler.VideoClosed(Facebook)",
                "UnityHandler.VideoReady(Facebook)"), unity());
    }

    @Test
    public void unityVideoIsReadyByPlacementAndByDefault() {
        DoodleAds ads = new DoodleAds(game, NONE,
                configs(new DAdsConfig(AdsType.UnityAds, GAME_ID, null)), NONE);
        idle();
        // Readiness is checked both for the named placement "rewardVideo" and, through
        // isVideoAdsReady, for the config's null placement.
        assertTrue(VideoUnityAdsHelper.getInstance(GAME_ID, game).IsAdsReady("rewardVideo"));
        assertTrue(ads.isVideoAdsReady());
        assertTrue(ads.showVideoAds());
        idle();
        // The expected list starts at VideoClosed: no VideoReady message is expected from the
        // Unity helper's first load.
        assertEquals(List.of("UnityHandler.VideoClosed(UnityAds)", "UnityHandler.VideoReady(UnityAds)"),
                unity());
    }

    @Test
    public void videoShowsOnlyOnceOneIsReady() {
        DoodleAds ads = new DoodleAds(game, NONE,
                configs(new DAdsConfig(AdsType.Admob, "ca-app-pub-0/2", null)), NONE);
        // Before the looper runs, the Admob load has not finished, so show returns false; after
        // idle the same call succeeds.
        assertFalse(ads.showVideoAds());
        idle();
        assertTrue(ads.showVideoAds());
    }

    @Test
    public void failedVideoLoadIsRetriedAfterThreeSeconds() {
        // Empty ids make both loads fail; after 3000 ms each has failed exactly twice, the first
        // try plus one retry.
        new DoodleAds(game, NONE, configs(new DAdsConfig(AdsType.Admob, "", null),
                new DAdsConfig(AdsType.Facebook, "", null)), NONE);
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        List<String> logs = logs("DoodleAds");
        assertEquals(2, Collections.frequency(logs, "AdmobAds: onRewardedVideoAdFailedToLoad errorCode=1"));
        // The expected text must match the helper's log character for character, its colon
        // included.
        assertEquals(2, Collections.frequency(logs, "FacebookAds: onError："));
    }

    @Test
    public void admobVideoClosedWithoutRewardIsSkippedUntilRewarded() {
        VideoAdmobHelper video = new VideoAdmobHelper("ca-app-pub-0/2", game);
        // A close with no reward gives Skipped; onRewarded turns the next close into Closed; the
        // close after that is Skipped again, so one reward counts for one close only.
        video.onRewardedVideoAdClosed();
        video.onRewarded(null);
        video.onRewardedVideoAdClosed();
        video.onRewardedVideoAdClosed();
        assertEquals(List.of("UnityHandler.VideoSkipped(Admob)", "UnityHandler.VideoClosed(Admob)",
                "UnityHandler.VideoSkipped(Admob)"), unity());
    }

    @Test
    public void unityVideoFinishStates() {
        VideoUnityAdsHelper helper = VideoUnityAdsHelper.getInstance(GAME_ID, game);
        // SKIPPED reaches Unity as VideoSkipped while ERROR sends nothing by default; once
        // isReceiveSkipFinish is set, ERROR arrives as VideoClosed, the second message.
        helper.onAdFinished("video", UnityAds.FinishState.SKIPPED);
        helper.onAdFinished("video", UnityAds.FinishState.ERROR);
        assertEquals(List.of("UnityHandler.VideoSkipped(UnityAds)"), unity());
        VideoUnityAdsHelper.isReceiveSkipFinish = true;
        helper.onAdFinished("video", UnityAds.FinishState.ERROR);
        assertEquals("UnityHandler.VideoClosed(UnityAds)", unity().get(1));
    }

    @Test
    public void unityInterstitialFinishingReloadsWithoutReachingTheVideoListener() {
        DoodleAds ads = new DoodleAds(game,
                configs(new DAdsConfig(AdsType.UnityAds, GAME_ID, "interstitial")), NONE, NONE);
        idle();
        // The exact one-item list shows that finishing the interstitial placement sends Unity no
        // video event and no OnInterstitialAdClosed.
        assertTrue(ads.showInterstitial());
        idle();
        assertEquals(List.of("UnityHandler.OnInterstitialAdReady()"), unity());
    }

    @Test
    public void bannerErrorRetriesOnlyUnloadedBannersUpToTheLimit() {
        // With a limit of 3, the empty placement fails and is loaded three times in all; the
        // "banner" placement loads first time and is never retried. The 2999 ms check shows no
        // retry comes before 3000 ms.
        VideoUnityAdsHelper.maxTryBannerTimes = 3;
        new DoodleAds(game, NONE, NONE, configs(new DAdsConfig(AdsType.UnityAds, GAME_ID, "banner"),
                new DAdsConfig(AdsType.UnityAds, GAME_ID, "")));
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(1, Collections.frequency(logs("DoodleAds"), "BannerUnityAds: load banner "));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        List<String> logs = logs("DoodleAds");
        assertEquals(3, Collections.frequency(logs, "BannerUnityAds: load banner "));
        assertEquals(1, Collections.frequency(logs, "BannerUnityAds: load banner banner"));
    }

    @Test
    public void admobErrorCodesHaveText() {
        // 3 is ERROR_CODE_NO_FILL; 9 matches no case and falls to the default.
        assertEquals("No fill", BannerManager.getErrorCode(3));
        assertEquals("Unknown error 9", BannerManager.getErrorCode(9));
    }

    // InterstitialManager

    @Test
    public void slotOfLowestDepthShowsFirst() {
        // Facebook is listed first and so has depth 1; the success line names it by network and
        // depth as facebook1.
        InterstitialManager manager = new InterstitialManager(configs(
                new DAdsConfig(AdsType.Facebook, "000_1", null),
                new DAdsConfig(AdsType.Admob, "ca-app-pub-0/1", null)), game);
        idle();
        assertTrue(manager.show());
        assertTrue(logs("DoodleAds").contains("InterstitialAds: show interstitial success facebook1"));
    }

    @Test
    public void showWithNothingLoadedIsFulfilledOnceByTheNextLoad() {
        InterstitialManager manager = new InterstitialManager(configs(
                new DAdsConfig(AdsType.Admob, "ca-app-pub-0/1", null)), game);
        // show finds nothing loaded and leaves a show pending; after idle the expected Ready,
        // Closed, Ready traces the load, the pending show it fulfils and the reload.
        assertFalse(manager.show());
        idle();
        assertEquals(List.of("UnityHandler.OnInterstitialAdReady()",
                "UnityHandler.OnInterstitialAdClosed()", "UnityHandler.OnInterstitialAdReady()"),
                unity());
    }

    @Test
    public void closedSlotReloadsItselfAndTheSlotsAbove() {
        // Only depth 2 has a valid id. After it is shown and closed, requests appear for depths 1
        // and 2 but not 3, the same slots loadAllAdsCount(2) would request.
        InterstitialManager manager = new InterstitialManager(configs(
                new DAdsConfig(AdsType.Admob, "", null),
                new DAdsConfig(AdsType.Admob, "ca-app-pub-0/2", null),
                new DAdsConfig(AdsType.Admob, "", null)), game);
        idle();
        ShadowLog.clear();
        assertTrue(manager.show());
        idle();
        List<String> logs = logs("DoodleAds");
        assertTrue(logs.contains("InterstitialAds: interstitial loadAdRequest admob1"));
        assertTrue(logs.contains("InterstitialAds: interstitial loadAdRequest admob2"));
        assertFalse(logs.contains("InterstitialAds: interstitial loadAdRequest admob3"));
    }

    @Test
    public void failedLoadRequestsTheNextSlot() {
        InterstitialManager manager = new InterstitialManager(configs(
                new DAdsConfig(AdsType.Admob, "", null),
                new DAdsConfig(AdsType.Facebook, "", null)), game);
        idle();
        ShadowLog.clear();
        // onAdLoadFailed(1) requests ads[1], depth 2; onAdLoadFailed(2) fails the check 2 < length
        // 2, so nothing more is requested.
        manager.onAdLoadFailed(1);
        manager.onAdLoadFailed(2);
        assertEquals(List.of("InterstitialAds: interstitial loadAdRequest facebook2"),
                logs("DoodleAds"));
    }

    @Test
    public void configWithoutTypeThrows() {
        // The test pins only that some RuntimeException escapes the constructor when it builds a
        // slot from a config with no type.
        assertThrows(RuntimeException.class, () -> new InterstitialManager(configs(
                new DAdsConfig(null, "ca-app-pub-0/1", null)), game));
    }
}
