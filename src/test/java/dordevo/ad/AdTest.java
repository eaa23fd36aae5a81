/*
 * Tests the ad bridge in two ways. Some tests call AdDordeVoManager.Instance as the C# scripts do
 * and read the Unity messages that follow. Others use the test's own AdControllerBase subclass,
 * whose load overrides record every reload in a queue, to check the retry rules. The manager tests
 * idle the main looper so posted ad callbacks run. The retry tests either call TimerUpdate by hand
 * or start the real timer and wait on the queue.
 */
package dordevo.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sdk.sniperChinese.UnityTestBase;
import com.zeus.sdk.ad.base.AdType;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class AdTest extends UnityTestBase {

    /**
     * A blocking queue, because timer retries may reach the load methods from another thread;
     * awaitLoads waits on it with a timeout.
     */
    private final BlockingQueue<String> loads = new LinkedBlockingQueue<>();
    /**
     * Each override calls super first, so the controller's own load bookkeeping still runs, and
     * then records which kind of ad it loaded. This controller is separate from the one
     * MainActivity made.
     */
    private final AdControllerBase controller = new AdControllerBase() {
        @Override
        public void LoadInterstitialAd() {
            super.LoadInterstitialAd();
            loads.add("interstitial");
        }

        @Override
        public void LoadFullScreenVideoAd() {
            super.LoadFullScreenVideoAd();
            loads.add("fullScreen");
        }

        @Override
        public void LoadRewardVideoAd() {
            super.LoadRewardVideoAd();
            loads.add("reward");
        }
    };

    @After
    public void stopTimer() {
        controller.StopTimer();
    }

    /**
     * Runs the work posted to the main looper; the ad results reach Unity only after this.
     */
    private static void playAds() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * isShowRewardVideo turns true as soon as the ad is requested. Once the looper runs, Unity
     * gets the reward, "true|revive|1", and then the close, "false|revive|1", and the flag is
     * cleared again.
     */
    @Test
    public void rewardAdRewardsThenCloses() {
        AdDordeVoManager.Instance.ShowRewardAd("revive", "levelEnd");
        assertTrue(AdDordeVoManager.Instance.adDordeVoControllerBase.isShowRewardVideo);

        playAds();

        assertEquals(List.of(unity("OnAdvertise", "true|revive|1"), unity("OnAdvertise", "false|revive|1")),
                unityMessages());
        assertFalse(AdDordeVoManager.Instance.adDordeVoControllerBase.isShowRewardVideo);
    }

    /**
     * Both interstitial kinds report only their close, with a false flag, an empty ad tag and type
     * 0, so each gives "false||0".
     */
    @Test
    public void interstitialsReportTheirClose() {
        AdDordeVoManager.Instance.ShowInterstitialAd("pause");
        playAds();
        AdDordeVoManager.Instance.ShowInterstitialVideoAd("pause");
        playAds();

        assertEquals(List.of(unity("OnAdvertise", "false||0"), unity("OnAdvertise", "false||0")), unityMessages());
    }

    /**
     * Only an entry cached as AdType.VIDEO answers true; a cached interstitial and an unknown name
     * both answer false. OnQueueAdTip repeats ads.adTip as it stands at the moment of each call.
     */
    @Test
    public void onlyACachedVideoCountsAndTheAdTipIsPassedOn() {
        ads.cachedAds.put("video", AdType.VIDEO);
        ads.cachedAds.put("interstitial", AdType.INTERSTITIAL);
        AdDordeVoManager.Instance.IsRewardAdCache("video");
        AdDordeVoManager.Instance.IsRewardAdCache("interstitial");
        AdDordeVoManager.Instance.IsRewardAdCache("none");
        AdDordeVoManager.Instance.IsShowAdTip();
        ads.adTip = true;
        AdDordeVoManager.Instance.IsShowAdTip();

        assertEquals(List.of(unity("IsAdCache", "true"), unity("IsAdCache", "false"), unity("IsAdCache", "false"),
                unity("OnQueueAdTip", "false"), unity("OnQueueAdTip", "true")), unityMessages());
    }

    /**
     * A named switch that is on answers true and any other name answers false. Once ads.includeAd
     * is false, both entries answer false even though their switches stay on. The normal entry
     * echoes its entry argument after the flag; the special entry sends the flag alone.
     */
    @Test
    public void entrySwitchesAnswerFalseWithoutAds() {
        platform.switches.put("normal", true);
        platform.switches.put("special", true);
        AdDordeVoManager.Instance.RewardAdEntry("normal", "levelEnd");
        AdDordeVoManager.Instance.RewardAdEntry("other", "levelEnd");
        AdDordeVoManager.Instance.RewardAdSpecialEntry("special");
        AdDordeVoManager.Instance.RewardAdSpecialEntry("other");
        ads.includeAd = false;
        AdDordeVoManager.Instance.RewardAdEntry("normal", "levelEnd");
        AdDordeVoManager.Instance.RewardAdSpecialEntry("special");

        assertEquals(List.of(unity("GetNormalAdSwitch", "true|levelEnd"), unity("GetNormalAdSwitch", "false|levelEnd"),
                unity("GetSpecialAdSwitch", "true"), unity("GetSpecialAdSwitch", "false"),
                unity("GetNormalAdSwitch", "false|levelEnd"), unity("GetSpecialAdSwitch", "false")), unityMessages());
    }

    private void loadAll() {
        controller.LoadInterstitialAd();
        controller.LoadFullScreenVideoAd();
        controller.LoadRewardVideoAd();
    }

    private void failAll() {
        controller.OnInterstitialAdLoadFail();
        controller.OnFullScreenVideoAdLoadFail();
        controller.OnRewardVideoAdLoadFail();
    }

    private List<String> drainLoads() {
        List<String> drained = new ArrayList<>();
        loads.drainTo(drained);
        return drained;
    }

    /**
     * Takes loads until count have arrived, or until none comes for 20 seconds, and then returns
     * what it has, so a missing retry fails the assertion with a short list instead of hanging.
     */
    private List<String> awaitLoads(int count) throws InterruptedException {
        List<String> taken = new ArrayList<>();
        while (taken.size() < count) {
            String load = loads.poll(20, TimeUnit.SECONDS);
            if (load == null) {
                break;
            }
            taken.add(load);
        }
        return taken;
    }

    /**
     * Failures reported while no load is running trigger nothing. Loads that failed are each
     * retried once by the next TimerUpdate, in interstitial, full-screen, reward order, and a
     * second TimerUpdate sees them loading and leaves them alone. A failure reported after a
     * success is ignored, just like one with no load in progress.
     */
    @Test
    public void onlyFailedLoadsAreRetried() {
        controller.InitAd(activity);
        failAll();
        controller.TimerUpdate();
        assertEquals("a failure without a load in progress is ignored", List.of(), drainLoads());

        loadAll();
        failAll();
        // Discards the three loads made by loadAll, so that only the retries are counted.
        drainLoads();
        controller.TimerUpdate();
        assertEquals(List.of("interstitial", "fullScreen", "reward"), drainLoads());

        controller.TimerUpdate();
        assertEquals("loads in progress are left alone", List.of(), drainLoads());

        controller.OnInterstitialAdLoadSucceed();
        controller.OnFullScreenVideoAdLoadSucceed();
        controller.OnRewardVideoAdLoadSucceed();
        failAll();
        controller.TimerUpdate();
        assertEquals("loaded ads are left alone", List.of(), drainLoads());
    }

    /**
     * The running timer retries all three failed loads on its own. After StopTimer, fresh failures
     * cause no reloads, and starting the timer again picks up the failures that were reported
     * while it was stopped.
     */
    @Test
    public void timerRetriesFailedLoadsUntilStopped() throws InterruptedException {
        controller.InitAd(activity);
        loadAll();
        failAll();
        drainLoads();
        controller.StartTimer();
        assertEquals(List.of("interstitial", "fullScreen", "reward"), awaitLoads(3));

        controller.StopTimer();
        failAll();
        // Gives a timer that was still running time to fire; the empty result shows that StopTimer
        // ended the retries even though all three ads were failed again.
        Thread.sleep(3500);
        assertEquals("no retry once stopped", List.of(), drainLoads());

        controller.StartTimer();
        assertEquals(List.of("interstitial", "fullScreen", "reward"), awaitLoads(3));
    }

    /**
     * Calls the controller's callbacks directly. Each reaches Unity through AdUACommunication as
     * reward flag, adTag and ad type: with adTag "revive", a reward gives "true|revive|1", while a
     * reward failure or any close gives a false flag, with type 1 for the reward video and 0 for
     * the other two.
     */
    @Test
    public void adStateChangesReachUnity() {
        controller.adTag = "revive";
        controller.OnInterstitialAdClose();
        controller.OnFullScreenVideoAdClose();
        controller.OnRewardVideoAdReward();
        controller.OnRewardVideoAdRewardFail();
        controller.OnRewardVideoAdClose();

        assertEquals(List.of(unity("OnAdStateChange", "false|revive|0"), unity("OnAdStateChange", "false|revive|0"),
                unity("OnAdStateChange", "true|revive|1"), unity("OnAdStateChange", "false|revive|1"),
                unity("OnAdStateChange", "false|revive|1")), unityMessages());
    }
}
