/*
 * Shows reward, interstitial and interstitial-video ads through AresAdSdk and reports the outcome
 * to Unity by sending string messages to the "UACommunication" object. Each show method makes the
 * SDK call and then registers a callback listener through AdCallback. That listener captures the
 * caller's tag and turns reward and close events into "rewarded|tag|kind" messages. Query methods
 * (cache state, ad-tip flag, entry switches) each answer with one UnitySendMessage rather than a
 * return value. isShowRewardVideo, inherited from the base, is set when a reward ad is requested
 * and cleared when a video close event arrives. Init must run first so that mActivity is set for
 * the SDK calls.
 */
package dordevo.ad;

import android.app.Activity;

import com.sdk.sniperChinese.Util.LogUtil;
import com.unity3d.player.UnityPlayer;
import com.zeus.core.api.ZeusPlatform;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;

public class AdDordeVoController extends AdDordeVoControllerBase {


    private static String TAG = "AdDordeVoController";


    @Override
    public void Init(Activity mActivity) {
        super.Init(mActivity);



    }

    @Override
    public void ShowRewardAd(String placement, String tag) {
        // Set before the show call and cleared only by the CLOSE_AD branch for AdType.VIDEO in
        // AdCallback, so it stays true if no such close event arrives.
        isShowRewardVideo = true;
        LogUtil.d(TAG, "showRewardAd    tag = "+tag + " , isShowRewardVideo = "+isShowRewardVideo);
        //显示激励视频广告
        AresAdSdk.getInstance().showRewardAd(mActivity, placement);
        // Registers the listener after requesting the ad. The tag passed here becomes the middle
        // field of every OnAdvertise message the listener sends; for example, tag "coin" yields
        // "true|coin|1" on reward.
        AdCallback(tag);
    }

    @Override
    public void ShowInterstitialAd(String placement) {
        LogUtil.d(TAG, "showInterstitialAd");
        //显示插屏广告
        AresAdSdk.getInstance().showInterstitialAd(mActivity, placement);
        // Passes an empty tag, so this ad's messages carry an empty middle field, such as
        // "false||0" on close.
        AdCallback("");
    }



    @Override
    public void ShowInterstitialVideoAd(String placement) {
        LogUtil.d(TAG, "showInterstitialVideoAd");
        //显示插屏视频广告
        AresAdSdk.getInstance().showInterstitialVideoAd(mActivity, placement);
        // Also registers with an empty tag. Which messages follow depends on the AdType the SDK
        // reports for this ad, since AdCallback acts only on VIDEO and INTERSTITIAL.
        AdCallback("");

    }

    /**
     * 激励视频是否缓存成功
     *
     * @param eventType
     */
    @Override
    public void IsRewardAdCache(String eventType) {
        LogUtil.d(TAG, "IsRewardAdCache  ---  eventType = " + eventType);
        String isCache = null;
        // Reports "true" only when hasRewardAd returns AdType.VIDEO; any other returned value,
        // including null, yields "false".
        if (AresAdSdk.getInstance().hasRewardAd(mActivity, eventType) == AdType.VIDEO){
            // hasRewardAd is queried a second time here only to build the log text.
            LogUtil.d(TAG, "IsRewardAdCache  hasRewardAd："+ AresAdSdk.getInstance().hasRewardAd(mActivity, eventType));
            isCache = String.valueOf(true);//可播放广告
        }else
            isCache = String.valueOf(false);
        LogUtil.d(TAG, "IsRewardAdCache  ---  isCache = " + isCache);
        // Unity receives the answer on its IsAdCache method as the string "true" or "false".
        UnityPlayer.UnitySendMessage("UACommunication", "IsAdCache", isCache);
    }


    /**
     * 是否展示去广告提示字样
     *
     */
    @Override
    public void IsShowAdTip() {
        LogUtil.d(TAG, "IsShowAdTip ---");
        boolean showAdTip = AresAdSdk.getInstance().showAdTip();
        String showAdTipStr = String.valueOf(showAdTip);
        LogUtil.d(TAG, "IsShowAdTip --- showAdTip:" + showAdTip);
        LogUtil.d(TAG, "IsShowAdTip --- callBack:" + showAdTipStr);
        // Both branches send the same message carrying showAdTipStr; they differ only in their log
        // text.
        if (showAdTip) {
            LogUtil.d(TAG, "IsShowAdTip --- 显示去广告字样");
            UnityPlayer.UnitySendMessage("UACommunication", "OnQueueAdTip", showAdTipStr);
        } else {
            LogUtil.d(TAG, "IsShowAdTip --- 隐藏去广告字样");
            UnityPlayer.UnitySendMessage("UACommunication", "OnQueueAdTip", showAdTipStr);
        }
    }

    /**
     * 特殊入口开关调用
     *
     */
    @Override
    public void RewardAdSpecialEntry(String switchType) {
        LogUtil.d(TAG, "RewardAdSpecialEntry --- switchType = " + switchType);
        boolean includeAd = AresAdSdk.getInstance().isIncludeAd();
        LogUtil.d(TAG, "RewardAdSpecialEntry --- includeAd = " + includeAd);

        // The reply is effectively includeAd AND the switch state. When ads are excluded, the
        // switch is never read and "false" is sent.
        if (includeAd) {
            //入口其他开关
            boolean isSwitch = ZeusPlatform.getInstance().getSwitchState(switchType);
            LogUtil.d(TAG, "RewardAdSpecialEntry --- isSwitch = " + isSwitch);

            // Both branches send String.valueOf(isSwitch) to GetSpecialAdSwitch; only the value
            // differs.
            if (isSwitch) {
                String isSwitchStr = String.valueOf(isSwitch);
                LogUtil.d(TAG, "RewardAdSpecialEntry --- isSwitchStr = " + isSwitchStr);
                UnityPlayer.UnitySendMessage("UACommunication", "GetSpecialAdSwitch", isSwitchStr);
            } else {
                String isSwitchStr = String.valueOf(isSwitch);
                LogUtil.d(TAG, "RewardAdSpecialEntry --- isSwitchStr = " + isSwitchStr);
                UnityPlayer.UnitySendMessage("UACommunication", "GetSpecialAdSwitch", isSwitchStr);
            }
        } else
            UnityPlayer.UnitySendMessage("UACommunication", "GetSpecialAdSwitch", String.valueOf(includeAd));
    }

    /**
     * 普通入口开关调用
     *
     */
    @Override
    public void RewardAdEntry(String switchType, String eventType) {

        LogUtil.d(TAG, String.format("RewardAdEntry --- switchType = %s,eventType = %s", switchType, eventType));

        boolean includeAd = AresAdSdk.getInstance().isIncludeAd();
        // Uses the same gating as RewardAdSpecialEntry: when includeAd is false, the reply is
        // "false|<eventType>" and the switch is not read.
        if (includeAd) {
            //入口其他开关
            boolean isSwitch = ZeusPlatform.getInstance().getSwitchState(switchType);
            LogUtil.d(TAG, "RewardAdEntry --- isSwitch = " + isSwitch);

            // Reply format is "<switch>|<eventType>", e.g. "true|levelEnd". eventType is echoed
            // unchanged so Unity can match the reply to its request.
            UnityPlayer.UnitySendMessage("UACommunication", "GetNormalAdSwitch", String.valueOf(isSwitch)+"|"+eventType);

        } else {
            UnityPlayer.UnitySendMessage("UACommunication", "GetNormalAdSwitch", String.valueOf(includeAd)+"|"+eventType);
        }

    }

    @Override
    public void AdCallback(final String tag) {

        LogUtil.d(TAG, "AdCallback  ---  tag = " + tag);

        // The anonymous listener closes over tag, so every callback it receives is reported under
        // the tag given when it was registered.
        AresAdSdk.getInstance().setAdCallbackListener(new IAdCallbackListener() {
            /**
             * @param adType             广告类型
             * @param adCallbackType     广告回调类型
             * @param eventType          打点类型
             */
            @Override
            public void onAdCallback(AdType adType, AdCallbackType adCallbackType, String eventType) {
                LogUtil.d(TAG, "onAdCallback: adType=" + adType
                        +",adCallbackType="+adCallbackType
                        +",eventType="+eventType);

                // Only ON_REWARD and CLOSE_AD are acted on; other callback types are only logged.
                // The SDK's eventType is logged but not forwarded to Unity.
                if (adCallbackType == AdCallbackType.ON_REWARD) {
                    //广告后台发放奖励
                    LogUtil.d(TAG, "onAdCallback广告回调监听.......");

                    // In each message, the third field is 1 for a video and 0 for an interstitial;
                    // a first field of true means a reward was granted.
                    if (adType == AdType.VIDEO) {
                        //视频广告，玩家可以获得奖励
                        LogUtil.d(TAG, "onAdCallback视频奖励  adType："+adType+"，adCallbackType："+"，eventType："+eventType);
                        UnityPlayer.UnitySendMessage("UACommunication", "OnAdvertise", "true|" + tag+"|1");

                    } else if (adType == AdType.INTERSTITIAL) {
                        //插屏广告，玩家可以获得奖励
                        LogUtil.d(TAG, "onAdCallback插屏奖励  adType："+adType+"，adCallbackType："+"，eventType："+eventType);
                        UnityPlayer.UnitySendMessage("UACommunication", "OnAdvertise", "true|" + tag+"|0");
                    }


                } else if (adCallbackType == AdCallbackType.CLOSE_AD) {
                    LogUtil.d(TAG, "onAdCallback：点击关闭广告按钮" );
                    //广告关闭
                    if (adType == AdType.INTERSTITIAL) {
                        //插屏广告
                        LogUtil.d(TAG, "onAdCallback：关闭插屏");
                        UnityPlayer.UnitySendMessage("UACommunication", "OnAdvertise", "false|" + tag+"|0");

                    } else if (adType == AdType.VIDEO) {
                        //激励广告
                        //这里对isShowRewardVideo赋值
                        isShowRewardVideo = false;
                        LogUtil.d(TAG, "onAdCallback：关闭视频   isShowRewardVideo = "+isShowRewardVideo);
                        UnityPlayer.UnitySendMessage("UACommunication", "OnAdvertise", "false|" + tag+"|1");
                    }
                }
            }
        });
    }

}
