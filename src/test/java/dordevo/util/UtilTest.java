/*
 * Covers the utility bridge the C# scripts use for remote config, switches, platform info,
 * permissions and privacy, real-name checks, gold gifts, level progress, sharing, the app market,
 * contact apps and CD keys. Each test sets public state on ZeusPlatform or ZeusRemoteConfig and
 * then calls DordeVoUtil.Instance. It then checks the return value, the Unity messages, what the
 * platform recorded, or the intents and toasts Robolectric captured from the activity.
 */
package dordevo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.sdk.sniperChinese.UnityTestBase;
import com.sdk.sniperChinese.Util.LogUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class UtilTest extends UnityTestBase {

    private Intent nextStartedActivity() {
        // Robolectric returns and removes the oldest intent the activity started, or null when
        // none is left, so repeated calls step through the started activities in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Registers a launcher activity with a MAIN and LAUNCHER filter, which
     * getLaunchIntentForPackage needs in order to find the package; a package set up without this
     * counts as not installed.
     */
    private void install(String packageName) {
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        ComponentName launcher = new ComponentName(packageName, packageName + ".Launcher");
        packageManager.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(launcher, filter);
    }

    /**
     * The text "true" reads as a true switch and any unset key as false. A numeric text is parsed
     * and an unset key gives 0. GetSwitchState returns nothing and answers through Unity as
     * "state|name" instead.
     */
    @Test
    public void remoteConfigAndSwitchesAnswerFromTheirValues() {
        remoteConfig.values.put("newYear", "true");
        remoteConfig.values.put("maxLevel", "120");
        platform.switches.put("pay", true);

        assertTrue(DordeVoUtil.Instance.ActivitySwitch("newYear"));
        assertFalse(DordeVoUtil.Instance.ActivitySwitch("unset"));
        assertEquals(120, DordeVoUtil.Instance.GetGameRemoteConfig("maxLevel"));
        assertEquals(0, DordeVoUtil.Instance.GetGameRemoteConfig("unset"));
        assertTrue(DordeVoUtil.Instance.SetActivitySwitch());
        DordeVoUtil.Instance.GetSwitchState("pay");
        DordeVoUtil.Instance.GetSwitchState("gift");

        assertEquals(List.of(unity("JudgePay", "true|pay"), unity("JudgePay", "false|gift")), unityMessages());
    }

    /**
     * Channel name and custom param come straight from the platform, while GetChannel is expected
     * not to follow channelName; UnityLog reports LogUtil.isDebug.
     */
    @Test
    public void platformInfoComesFromThePlatform() {
        platform.channelName = "store";
        platform.customParam = "invite";

        assertEquals("", DordeVoUtil.Instance.GetChannel());
        assertEquals("store", DordeVoUtil.Instance.GetChannelName());
        assertEquals("invite", DordeVoUtil.Instance.GetCustomParam());
        assertEquals("stand-in", DordeVoUtil.Instance.GetZeusSdkVersionName());
        assertEquals(LogUtil.isDebug, DordeVoUtil.Instance.UnityLog());
    }

    /**
     * INTERNET and READ_PHONE_STATE are granted first, so the expected list holds only the six
     * permissions still missing, in the order the bridge requests them. Each privacy detail call
     * must reach the platform with the game activity.
     */
    @Test
    public void onlyMissingPermissionsAndPolicyCallsReachThePlatform() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE);
        DordeVoUtil.Instance.AddPermission();
        assertFalse(DordeVoUtil.Instance.IsAgreePrivacyPolicy());
        DordeVoUtil.Instance.AgreePrivacyPolicy();
        assertTrue(DordeVoUtil.Instance.IsAgreePrivacyPolicy());
        DordeVoUtil.Instance.ShowPrivacyPolicyDetail();
        DordeVoUtil.Instance.ShowUserProtocolDetail();
        DordeVoUtil.Instance.ShowChildPrivacyPolicyDetail();
        DordeVoUtil.Instance.ShowChildUserProtocolDetail();

        assertEquals(List.of(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.FOREGROUND_SERVICE),
                platform.permissions);
        assertTrue(platform.agreePrivacyPolicy);
        assertEquals(Map.of("privacyPolicy", activity, "userProtocol", activity, "childPrivacyPolicy", activity,
                "childUserProtocol", activity), platform.shownDetails);
    }

    /**
     * IsRealName follows realNameAge, which counts as certified when it is above 0. ShowRealName
     * at age 18 must log the success line with that age under the DordeVoUtil tag.
     */
    @Test
    public void realNameFollowsTheCertification() {
        assertFalse(DordeVoUtil.Instance.IsRealName());
        platform.realNameAge = 18;
        assertTrue(DordeVoUtil.Instance.IsRealName());
        DordeVoUtil.Instance.ShowRealName();

        assertTrue(messages("DordeVoUtil").contains("ShowRealName ---  onCertificationSuccess  i = 18"));
    }

    /**
     * GetGoldNum reads the pending amount; giving 30 of 100 leaves 70 and reports
     * "aid|amount|source" to Unity.
     */
    @Test
    public void goldGiftIsGivenAndReported() {
        platform.pendingGold.put("a1", 100);
        assertEquals(100, DordeVoUtil.Instance.GetGoldNum("a1"));
        DordeVoUtil.Instance.GiveGoldListener("a1", 30, "daily");

        assertEquals(70, DordeVoUtil.Instance.GetGoldNum("a1"));
        assertEquals(List.of(unity("OnGiveGoldSuccess", "a1|30|daily")), unityMessages());
    }

    /**
     * A negative pending amount reads as 0. For too little gold (-100) and for an unknown activity
     * (-2), Unity gets "aid|platform message|source". A zero amount gets only the fixed text
     * shown, with no aid or source.
     */
    @Test
    public void goldNeverBelowZeroAndFailuresByCode() {
        platform.pendingGold.put("a1", -5);
        platform.pendingGold.put("a2", 10);
        assertEquals(0, DordeVoUtil.Instance.GetGoldNum("a1"));
        DordeVoUtil.Instance.GiveGoldListener("a2", 30, "daily");
        DordeVoUtil.Instance.GiveGoldListener("a9", 30, "daily");
        DordeVoUtil.Instance.GiveGoldListener("a2", 0, "daily");

        assertEquals(List.of(unity("OnGiveGoldFailed", "a2|only 10 gold left|daily"),
                unity("OnGiveGoldFailed", "a9|no gift activity a9|daily"),
                unity("OnGiveGoldFailed", "未知错误")), unityMessages());
    }

    /**
     * The bridge turns 100312 into type 0 with info 72, which sendGameInfo records as "0|72".
     */
    @Test
    public void levelProgressIsSentAsOneNumber() {
        DordeVoUtil.Instance.SendGameInfo(100312);
        assertEquals("0|72", platform.gameInfo);
    }

    /**
     * 100805 must send 225, while 200312 and 100012 must send nothing; gameInfo is cleared in
     * between so that a skipped call can be told apart from the earlier one.
     */
    @Test
    public void levelProgressRules() {
        DordeVoUtil.Instance.SendGameInfo(100805);
        assertEquals("0|225", platform.gameInfo);
        platform.gameInfo = null;
        DordeVoUtil.Instance.SendGameInfo(200312);
        DordeVoUtil.Instance.SendGameInfo(100012);
        assertNull(platform.gameInfo);
    }

    @Test
    public void gameStatusReachesThePlatform() {
        DordeVoUtil.Instance.SetGameStatus(true);
        assertTrue(platform.playingGame);
        DordeVoUtil.Instance.SetGameStatus(false);
        assertFalse(platform.playingGame);
    }

    /**
     * Share uses the platform's custom param as its text. GotoMarket opens the market page for
     * this package and, when a reward product is set, reports it to Unity under APPMarket.
     */
    @Test
    public void shareAndMarket() {
        platform.customParam = "come and play";
        platform.marketRewardProductId = "p09";
        DordeVoUtil.Instance.Share();
        assertEquals("come and play", nextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        DordeVoUtil.Instance.GotoMarket();
        Intent market = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), market.getData());
        assertEquals(List.of(unity("APPMarket", "p09")), unityMessages());
    }

    /**
     * With no custom param the share falls back to the fixed text below, and with no reward
     * product a market visit sends Unity nothing.
     */
    @Test
    public void shareFallsBackToTheBuiltInTextAndMarketMayNotReward() {
        DordeVoUtil.Instance.Share();
        assertEquals("Hi！安利你一款超级好玩的游戏《千纹时空》，快到各大应用市场搜索下载吧!",
                nextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        DordeVoUtil.Instance.GotoMarket();
        assertEquals(List.of(), unityMessages());
    }

    /**
     * With both apps installed, each contact call starts the matching app and no toast appears;
     * the dial intent carries the number as a tel: URI.
     */
    @Test
    public void contactOpensPhoneQqAndWeChat() {
        install("com.tencent.mobileqq");
        install("com.tencent.mm");

        DordeVoUtil.Instance.CallPhone("10086");
        Intent dial = nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:10086"), dial.getData());
        DordeVoUtil.Instance.SkipQQChat("12345");
        assertEquals("com.tencent.mobileqq", nextStartedActivity().getComponent().getPackageName());
        DordeVoUtil.Instance.SkipWeChat("officialGame");
        assertEquals("com.tencent.mm", nextStartedActivity().getComponent().getPackageName());
        assertNull(ShadowToast.getLatestToast());
    }

    /**
     * A null number starts nothing, whereas ZeusPlatform.callPhone would have started a dial
     * intent, so null never reaches it. Each missing app shows its own fixed toast, and the WeChat
     * call also copies the account name to the clipboard without starting an activity.
     */
    @Test
    public void contactWithoutNumberOrAppsFallsBack() {
        DordeVoUtil.Instance.CallPhone(null);
        assertNull(nextStartedActivity());
        DordeVoUtil.Instance.SkipQQChat("12345");
        assertEquals("未安装QQ或安装的版本不支持", ShadowToast.getTextOfLatestToast());
        DordeVoUtil.Instance.SkipWeChat("officialGame");
        assertEquals("请检查是否安装微信", ShadowToast.getTextOfLatestToast());

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("officialGame", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(nextStartedActivity());
    }

    /**
     * useCdKey removes the key when it is used, so a second exchange of the same key fails, and
     * Unity gets "code:message".
     */
    @Test
    public void cdKeyIsExchangedOnce() {
        platform.cdKeys.put("GIFT-2026", "p05");
        DordeVoUtil.Instance.UseCdKey("GIFT-2026");
        DordeVoUtil.Instance.UseCdKey("GIFT-2026");

        assertEquals(List.of(unity("CDKExchangeSuccess", "p05"), unity("CDKExchangeFail", "-1:invalid cd key")),
                unityMessages());
    }
}
