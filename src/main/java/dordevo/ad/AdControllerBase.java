/*
 * Tracks the load state of interstitial, full-screen video and rewarded video ads, and reports
 * close and reward events to AdUACommunication.OnAdStateChange as pipe-separated strings. Each
 * Load call marks its ad type as loading. Only while an ad type is loading do its success or fail
 * callbacks move it to loaded or failed. A shared timer started by StartTimer calls TimerUpdate
 * every two seconds, and TimerUpdate reloads any ad type left in the failed state. The states and
 * the timer are static, so all instances share them.
 */
package dordevo.ad;

import android.app.Activity;

import java.util.Timer;
import java.util.TimerTask;

//广告控制多平台基类
public class AdControllerBase {

    // 主窗口
    public Activity mActivity;

    /**
     * Sent as the middle field of every state message, and empty until set.
     */
    public String adTag="";
    private String TAG = "AdControllerBase";

    //定时器
    private static int Schedule_Timer = 2000;
    /**
     * Because this is static, StartTimer creates at most one timer across all instances until
     * StopTimer clears it.
     */
    private static Timer timer;

    //广告加载状态数据
    //1.未加载
    private static int State_Load_None = 0;
    //2.正在加载
    private static int State_Load_Ing = State_Load_None + 1;
    //3.加载完成
    private static int State_Load_Success = State_Load_Ing + 1;
    //4.加载失败
    private static int State_Load_Failed = State_Load_Success + 1;

    //插屏广告状态
    private static int State_LoadInterstitialAd = 0;
    //全屏视频广告状态
    private static int State_LoadFullScreenVideoAd = 0;
    //激励视频广告状态
    private static int State_LoadRewardVideoAd = 0;

    //初始化广告控制
    public void InitAd(Activity a_Activity) {
        mActivity = a_Activity;

        //初始化广告加载状态
        State_LoadInterstitialAd = State_Load_None;
        // Resetting to none also clears any failed state, so the timer stops retrying until a load
        // fails again.
        State_LoadRewardVideoAd = State_Load_None;
        State_LoadFullScreenVideoAd = State_Load_None;
    }

    public void StartTimer() {
        // While a timer exists, further calls do nothing.
        if (timer == null) {
            timer = new Timer();
            TimerTask task = new TimerTask() {
                public void run() {
                    TimerUpdate();
                }
            };
            // The first run comes after 1000 ms and then every 2000 ms, so at 1 s, 3 s, 5 s and so
            // on. TimerUpdate runs on the Timer's own background thread, not the activity's UI
            // thread.
            timer.schedule(task, 1000, Schedule_Timer);
        }
    }

    public void StopTimer() {
        if (AdControllerBase.timer != null) {
            AdControllerBase.timer.cancel();
            // Clearing the field lets StartTimer build a new Timer, since a cancelled Timer cannot
            // schedule tasks again.
            AdControllerBase.timer = null;
        }
    }

    public void TimerUpdate() {
        // Only the failed state triggers a reload. An ad type that is in none, loading or loaded
        // is left alone, so the timer never starts a first load.
        if (State_LoadInterstitialAd == State_Load_Failed) {
            LoadInterstitialAd();
        }
        if (State_LoadFullScreenVideoAd == State_Load_Failed) {
            LoadFullScreenVideoAd();
        }
        if (State_LoadRewardVideoAd == State_Load_Failed) {
            LoadRewardVideoAd();
        }
    }

    //****************************************************************插屏广告********************************************************************

    //加载插屏广告
    public void LoadInterstitialAd() {
        // Setting loading is what lets the later success or fail callback take effect.
        State_LoadInterstitialAd = State_Load_Ing;
    }

    //广告是否准备就绪
    public boolean InterstitialAdIsReady() {
        // Here the ad always reports not ready.
        return false;
    }

    //显示插屏广告
    public void ShowInterstitialAd(String a_location) {

    }

    //加载插屏广告成功
    public void OnInterstitialAdLoadSucceed() {
        // Callbacks are ignored unless a load is pending. For example, a fail arriving after a
        // success does not turn loaded back into failed.
        if (State_LoadInterstitialAd == State_Load_Ing) {
            State_LoadInterstitialAd = State_Load_Success;
        }
    }

    //加载插屏广告失败
    public void OnInterstitialAdLoadFail() {
        if (State_LoadInterstitialAd == State_Load_Ing) {
            State_LoadInterstitialAd = State_Load_Failed;
        }
    }

    //插屏广告展示成功
    public void OnInterstitialAdShow() {

    }

    //插屏广告点击
    public void OnInterstitialAdClick() {

    }

    //插屏广告关闭
    public void OnInterstitialAdClose() {
        // The message reads result|adTag|kind, and closing an interstitial sends result false with
        // kind 0.
        AdUACommunication.OnAdStateChange("false|" + adTag + "|0");
    }

    //****************************************************************全屏视频广告********************************************************************

    //加载全屏视频广告
    public void LoadFullScreenVideoAd() {
        State_LoadFullScreenVideoAd = State_Load_Ing;
    }

    //广告是否准备就绪
    public boolean FullScreenVideoAdIsReady() {
        return false;
    }

    //显示全屏视频广告
    public void ShowFullScreenVideoAd(String a_location) {

    }

    //加载全屏视频广告成功
    public void OnFullScreenVideoAdLoadSucceed() {
        if (State_LoadFullScreenVideoAd == State_Load_Ing) {
            State_LoadFullScreenVideoAd = State_Load_Success;
        }
    }

    //加载全屏视频广告失败
    public void OnFullScreenVideoAdLoadFail() {
        if (State_LoadFullScreenVideoAd == State_Load_Ing) {
            State_LoadFullScreenVideoAd = State_Load_Failed;
        }
    }

    //全屏视频广告展示成功
    public void OnFullScreenVideoAdShow() {
    }

    //全屏视频广告点击
    public void OnFullScreenVideoAdClick() {
    }

    //全屏视频广告关闭
    public void OnFullScreenVideoAdClose() {
        // Full-screen video uses the same kind 0 as interstitials when closed.
        AdUACommunication.OnAdStateChange("false|" + adTag + "|0");
    }

    //全屏视频广告播放开始
    public void OnFullScreenVideoAdPlayStart() {
    }

    //全屏视频广告播放完毕
    public void OnFullScreenVideoAdPlayFinish() {
    }

    //****************************************************************激励视频广告********************************************************************

    //加载激励视频广告
    public void LoadRewardVideoAd() {
        State_LoadRewardVideoAd = State_Load_Ing;
    }

    //广告是否准备就绪
    public boolean RewardVideoAdIsReady() {
        return false;
    }

    //显示激励视频广告
    public void ShowRewardVideoAd(String a_location,String info) {

    }

    //加载激励视频广告成功
    public void OnRewardVideoAdLoadSucceed() {
        if (State_LoadRewardVideoAd == State_Load_Ing) {
            State_LoadRewardVideoAd = State_Load_Success;
        }
    }

    //加载激励视频广告失败
    public void OnRewardVideoAdLoadFail() {
        if (State_LoadRewardVideoAd == State_Load_Ing) {
            State_LoadRewardVideoAd = State_Load_Failed;
        }
    }

    //激励视频广告展示成功
    public void OnRewardVideoAdShow() {
    }

    //激励视频广告点击
    public void OnRewardVideoAdClick() {
    }

    //激励视频广告关闭
    public void OnRewardVideoAdClose() {
        // Rewarded video uses kind 1, and closing it reports false.
        AdUACommunication.OnAdStateChange("false|" + adTag + "|1");
    }

    //激励视频广告播放开始
    public void OnRewardVideoAdPlayStart() {
    }

    //激励视频广告播放完毕
    public void OnRewardVideoAdPlayFinish() {
    }

    //激励视频广告发放奖励成功
    public void OnRewardVideoAdReward() {
        // Only this path sends true. With adTag "x" the message is "true|x|1".
        AdUACommunication.OnAdStateChange("true|" + adTag + "|1");
    }

    //激励视频广告发放奖励失败
    public void OnRewardVideoAdRewardFail() {
        // A failed reward sends the same string as a close.
        AdUACommunication.OnAdStateChange("false|" + adTag + "|1");
    }

}
