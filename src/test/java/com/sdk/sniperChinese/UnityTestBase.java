/*
 * Starts MainActivity through Robolectric before each test, so every bridge Instance exists. After
 * each test it puts the SDK singletons back to their defaults: they are static and would otherwise
 * carry one test's settings into the next. The helpers turn captured log lines into ordered lists,
 * which a test compares with expected strings built by unity().
 */
package com.sdk.sniperChinese;

import com.unity3d.player.UnityPlayer;
import com.zeus.analytics.api.ZeusAnalytics;
import com.zeus.config.api.ZeusRemoteConfig;
import com.zeus.core.api.ZeusPlatform;
import com.zeus.sdk.ad.AresAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts MainActivity as the game does, reads what Unity and the SDK received, and resets the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public abstract class UnityTestBase {

    /**
     * getInstance returns one shared object per class, so these fields see the same state the
     * bridges read and change.
     */
    protected final ZeusPlatform platform = ZeusPlatform.getInstance();
    protected final AresAdSdk ads = AresAdSdk.getInstance();
    protected final ZeusRemoteConfig remoteConfig = ZeusRemoteConfig.getInstance();
    protected MainActivity activity;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void resetStandIns() {
        ads.cachedAds.clear();
        ads.includeAd = true;
        ads.adTip = false;
        remoteConfig.values.clear();
        platform.nextPayment = ZeusPlatform.PAY_UNPAID;
        platform.offline = false;
        platform.paidOrders.clear();
        platform.deliveredOrderIds.clear();
        platform.realNameAge = 0;
        platform.switches.clear();
        platform.pendingGold.clear();
        platform.cdKeys.clear();
        platform.permissions.clear();
        platform.shownDetails.clear();
        platform.agreePrivacyPolicy = false;
        platform.playingGame = false;
        platform.gameInfo = null;
        platform.channelName = null;
        platform.customParam = null;
        platform.marketRewardProductId = null;
    }

    /**
     * Builds the line UnityPlayer logs for a message to the UACommunication object, with object,
     * method and message joined by single spaces, e.g. unity("JudgePay", "true|pay") gives
     * "UACommunication JudgePay true|pay".
     */
    protected static String unity(String method, String message) {
        return "UACommunication " + method + " " + message;
    }

    protected static List<String> unityMessages() {
        return messages(UnityPlayer.TAG);
    }

    protected static List<String> analytics() {
        return messages(ZeusAnalytics.TAG);
    }

    /**
     * Keeps only the message text of lines logged under the given tag, oldest first, and ignores
     * lines under any other tag.
     */
    protected static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
