/*
 * Holds the Android-side helpers that the Unity game calls: remote config lookups, privacy and
 * real-name dialogs, gold gifts, CD key redemption, sharing, market and chat jumps, and
 * level-progress reporting. Most methods log, make one call on the ZeusPlatform or
 * ZeusRemoteConfig singleton, and return its result directly. Asynchronous results go back through
 * UnitySendMessage to the UACommunication object, usually with fields joined by '|'. The activity
 * given to the constructor is used for the policy dialogs, toasts, the clipboard and launching
 * other apps.
 */
package dordevo.util;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.sdk.sniperChinese.Util.LogUtil;
import com.unity3d.player.UnityPlayer;
import com.zeus.config.api.ZeusRemoteConfig;
import com.zeus.core.api.ZeusPlatform;
import com.zeus.core.api.base.OnRewardCallback;
import com.zeus.core.callback.RequestCallback;
import com.zeus.user.api.OnRealNameCertificationListener;
import com.zeus.user.api.activities.OnGiveGoldListener;

public class DordeVoUtil {

    private static String TAG = DordeVoUtil.class.getSimpleName();

    private Activity mActivity;
    public static DordeVoUtil Instance;

    public DordeVoUtil(Activity activity) {
        this.mActivity = activity;
    }

    public boolean ActivitySwitch(String key) {
        LogUtil.d(TAG, "ActivitySwitch --- key = " + key);
        // Returns the remote boolean stored under the key as ZeusRemoteConfig reports it, with no
        // default chosen here.
        boolean result = ZeusRemoteConfig.getInstance().getBoolean(key);
        LogUtil.d(TAG, "ActivitySwitch --- value = " + result);
        return result;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public void AddPermission() {
        LogUtil.d(TAG, "AddPermission ---");
        String[] permissions = new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.FOREGROUND_SERVICE};
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for(String s : permissions) {
                // Only permissions the activity does not already hold are handed to the platform;
                // granted ones are skipped.
                if (ContextCompat.checkSelfPermission(mActivity, s) != PackageManager.PERMISSION_GRANTED) {
                    ZeusPlatform.getInstance().addPermission(s);
                }
            }
        }
    }

    public void AgreePrivacyPolicy() {
        LogUtil.d(TAG, "AgreePrivacyPolicy --- 用户同意协议,通知SDK用户已同意协议");
        // Tells the platform that consent was given; no method in this class sets it back to
        // false.
        ZeusPlatform.getInstance().setAgreePrivacyPolicy(true);
    }

    public void CallPhone(String phoneNumber) {
        LogUtil.d(TAG, "CallPhone  --- phoneNumber = " + phoneNumber);
        // A null number is ignored and no call is made.
        if (phoneNumber != null) {
            ZeusPlatform.getInstance().callPhone(phoneNumber);
        }
    }

    public String GetChannel() {
        // Returns a constant without asking the platform; GetChannelName is the method that reads
        // the platform's channel.
        return "";
    }

    public String GetChannelName() {
        LogUtil.d(TAG, "GetChannelName ---");
        String s = ZeusPlatform.getInstance().getChannelName();
        LogUtil.d(TAG, "GetChannelName ---  channelName = " + s);
        return s;
    }

    public String GetCustomParam() {
        LogUtil.d(TAG, "GetCustomParam ---");
        String s = ZeusPlatform.getInstance().getCustomParam();
        LogUtil.d(TAG, "GetCustomParam ---  customParam = " + s);
        return s;
    }

    public int GetGameRemoteConfig(String key) {
        LogUtil.d(TAG, "GetRemoteConfig  --- key = " + key);
        // Returns the int stored under the key in remote config, passed through without a range
        // check.
        int value = ZeusRemoteConfig.getInstance().getInt(key);
        LogUtil.d(TAG, "GetRemoteConfig  --- value = " + value);
        return value;
    }

    public int GetGoldNum(String aid) {
        LogUtil.d(TAG, "GetGoldNum --- aid = " + aid);
        int goldNum = ZeusPlatform.getInstance().getGiveGoldNum(aid);
        LogUtil.d(TAG, "GetGoldNum --- goldNum = " + goldNum);
        // Clamps zero or negative counts to 0, so -1 becomes 0 and callers only ever see a
        // non-negative number.
        if (goldNum <= 0) {
            goldNum = 0;
        }
        return goldNum;
    }

    public void GetSwitchState(String switchType) {
        LogUtil.d(TAG, "GetSwitchState --- switchType = " + switchType);
        boolean state = ZeusPlatform.getInstance().getSwitchState(switchType);
        LogUtil.d(TAG, "GetSwitchState --- state = " + state);
        // The state is not returned; Unity receives it on JudgePay as 'state|switchType', for
        // example 'true|pay'.
        UnityPlayer.UnitySendMessage("UACommunication", "JudgePay", state + "|" + switchType);
    }

    public String GetZeusSdkVersionName() {
        LogUtil.d(TAG, "GetZeusSdkVersion ---");
        String s = ZeusPlatform.getInstance().getZeusSdkVersionName();
        LogUtil.d(TAG, "GetZeusSdkVersion ---  sdkVersionName = " + s);
        return s;
    }

    public void GiveGoldListener(final String aid, final int goldNum, final String tag) {
        LogUtil.d(TAG, String.format("GiveGoldListener --- [aid=%s][goldNum=%d][tag=%s]", aid, goldNum, tag));
        // Results go back to Unity with the aid and the caller's tag echoed, so aid a1, 50 gold
        // and tag shop give 'a1|50|shop' on OnGiveGoldSuccess.
        ZeusPlatform.getInstance().giveGold(aid, goldNum, new OnGiveGoldListener() {
            @Override
            public void onSuccess() {
                LogUtil.d(TAG, String.format("GiveGoldListener --- onSuccess  aid=%s,goldNum=%d", aid, goldNum));
                UnityPlayer.UnitySendMessage("UACommunication", "OnGiveGoldSuccess", aid + "|" + goldNum + "|" + tag);
            }
            @Override
            public void onFailed(int code, String msg) {
                LogUtil.e(TAG, "GiveGoldListener --- onFailed: code=" + code + ",msg=" + msg);
                // Codes -100 and -2 send 'aid|msg|tag' to OnGiveGoldFailed. Every other code sends
                // one fixed text with no aid or tag, so that message does not say which gift
                // failed.
                if(code == -100) {
                    UnityPlayer.UnitySendMessage("UACommunication", "OnGiveGoldFailed", aid + "|" + msg + "|" + tag);
                    return;
                }
                if(code == -2) {
                    UnityPlayer.UnitySendMessage("UACommunication", "OnGiveGoldFailed", aid + "|" + msg + "|" + tag);
                    return;
                }
                UnityPlayer.UnitySendMessage("UACommunication", "OnGiveGoldFailed", "未知错误");
            }
        });
    }

    public void GotoMarket() {
        LogUtil.d(TAG, "GotoMarket ---");
        // Any product id rewarded after the market visit is forwarded unchanged to Unity's
        // APPMarket handler.
        ZeusPlatform.getInstance().gotoMarket(new OnRewardCallback() {
            @Override
            public void onReward(String productId) {
                LogUtil.d(TAG, "GotoMarket ---  onReward  productId = " + productId);
                UnityPlayer.UnitySendMessage("UACommunication", "APPMarket", productId);
            }
        });
    }

    public boolean IsAgreePrivacyPolicy() {
        LogUtil.d(TAG, "IsAgreePrivacyPolicy --- 获取用户是否已同意隐私协议的接口");
        // Reads the platform's consent flag; AgreePrivacyPolicy is the method in this class that
        // sets it.
        return ZeusPlatform.getInstance().isAgreePrivacyPolicy();
    }

    public boolean IsRealName() {
        LogUtil.d(TAG, "IsRealName ---");
        boolean isRealName = ZeusPlatform.getInstance().isRealNameCertification();
        LogUtil.d(TAG, "IsRealName --- isRealName = " + isRealName);
        return isRealName;
    }

    // The value is split into a 3-digit main line id, a 1-digit chapter and the level id
    public void SendGameInfo(int value) {
        // Works on the decimal digits, so value needs at least five of them; with fewer, substring
        // or parseInt throws. For example, 1003015 splits into main line '100', chapter '3' and
        // level '015', which parses to 15.
        String infoIntStr = String.valueOf(value);
        LogUtil.d(TAG, String.format("SendGameInfo --- value=%s,valueStr=%s", value, infoIntStr));
        String mainLevelStr = infoIntStr.substring(0, 3);
        String levelInfoStr = infoIntStr.substring(3);
        String chapterStr = levelInfoStr.substring(0, 1);
        String levelIdStr = levelInfoStr.substring(1);
        LogUtil.d(TAG, String.format("SendGameInfo --- chapterlevelId章节和关卡数=%s,chapterStr章节=%s,levelIdCountStr关卡=%s,mainChapter主线章节=%s", levelInfoStr, chapterStr, levelIdStr, mainLevelStr));
        int chapter = Integer.parseInt(chapterStr);
        int levelId = Integer.parseInt(levelIdStr);
        LogUtil.d(TAG, String.format("SendGameInfo --- chapterCount章节=%s,levelIdCount关卡=%s", chapter, levelId));
        if (Integer.parseInt(mainLevelStr) == 100 && chapter != 0) {
            // Up to chapter 6, each chapter counts 30 levels: chapter 3 level 15 gives 2*30+15 =
            // 75.
            int gameInfo = (chapter - 1) * 30 + levelId;
            if (chapter > 6) {
                // From chapter 8 on, 10 is added for each chapter past 7: chapter 8 level 5 gives
                // 1*10+7*30+5 = 225, and chapter 7 level 5 gives 0+180+5 = 185.
                gameInfo = (chapter - 7) * 10 + (chapter - 1) * 30 + levelId;
            }
            LogUtil.d(TAG, "SendGameInfo --- sum = " + gameInfo);
            ZeusPlatform.getInstance().sendGameInfo(0, String.valueOf(gameInfo));
        }
    }

    public boolean SetActivitySwitch() {
        // Returns true without consulting remote config or the platform.
        return true;
    }

    public void SetGameStatus(boolean gameStatus) {
        LogUtil.d(TAG, "SetGameStatus --- gameStatus = " + gameStatus);
        ZeusPlatform.getInstance().setPlayingGame(gameStatus);
    }

    public void Share() {
        String customParam = GetCustomParam();
        // A null custom parameter falls back to the built-in share text; any other value is shared
        // as it is.
        if (customParam == null) {
            String defaultText = "Hi！安利你一款超级好玩的游戏《千纹时空》，快到各大应用市场搜索下载吧!";
            // Both reward callbacks ignore the product id, so sharing grants nothing on this side.
            ZeusPlatform.getInstance().share(defaultText, new OnRewardCallback() {
                @Override
                public void onReward(String productId) {
                }
            });
        } else {
            ZeusPlatform.getInstance().share(customParam, new OnRewardCallback() {
                @Override
                public void onReward(String productId) {
                }
            });
        }
    }

    public void ShowChildPrivacyPolicyDetail() {
        LogUtil.d(TAG, "ShowChildPrivacyPolicyDetail --- 显示儿童隐私政策详情窗口");
        ZeusPlatform.getInstance().showChildPrivacyPolicyDetail(mActivity);
    }

    public void ShowChildUserProtocolDetail() {
        LogUtil.d(TAG, "ShowChildUserProtocolDetail --- 显示儿童用户协议详情窗口");
        ZeusPlatform.getInstance().showChildUserProtocolDetail(mActivity);
    }

    public void ShowPrivacyPolicyDetail() {
        LogUtil.d(TAG, "ShowPrivacyPolicyDetail --- 显示隐私政策详情窗口");
        ZeusPlatform.getInstance().showPrivacyPolicyDetail(mActivity);
    }

    public void ShowRealName() {
        LogUtil.d(TAG, "ShowRealName ---");
        // Certification results are only logged and nothing is sent to Unity, so callers learn the
        // outcome only through IsRealName.
        ZeusPlatform.getInstance().realNameCertification(new OnRealNameCertificationListener() {
            @Override
            public void onCertificationFailed() {
                LogUtil.d(TAG, "ShowRealName ---  onCertificationFailed");
            }

            @Override
            public void onCertificationSuccess(int i) {
                LogUtil.d(TAG, "ShowRealName ---  onCertificationSuccess  i = " + i);
            }
        });
    }

    public void ShowUserProtocolDetail() {
        LogUtil.d(TAG, "ShowUserProtocolDetail --- 显示用户协议");
        ZeusPlatform.getInstance().showUserProtocolDetail(mActivity);
    }

    public void SkipQQChat(String number) {
        LogUtil.d(TAG, "SkipQQChat --- number = " + number);
        if (number != null) {
            // A null number is ignored; when the platform returns false, a short toast is shown on
            // the activity.
            boolean isQqChat = ZeusPlatform.getInstance().skipQQChat(number);
            LogUtil.d(TAG, "SkipQQChat --- isQqChat = " + isQqChat);
            if (!isQqChat) {
                Toast.makeText(mActivity, "未安装QQ或安装的版本不支持",Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void SkipWeChat(String officialAccount) {
        LogUtil.d(TAG, "SkipWeChat --- officialAccount =" + officialAccount);
        // The text is copied to the clipboard before the launch, so it stays copied even when the
        // app cannot be opened.
        ClipboardManager cmb = (ClipboardManager)mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, officialAccount);
        cmb.setPrimaryClip(clipData);
        LogUtil.d("skipWeChat", "clipData：" + clipData);
        try {
            // Any exception from the package lookup or the launch is caught and reported with a
            // toast, so it does not reach the caller.
            Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity,"请检查是否安装微信",Toast.LENGTH_SHORT).show();
        }
    }

    public boolean UnityLog() {
        LogUtil.d(TAG, "UnityLog  --- LogUtil.isDebug = " + LogUtil.isDebug);
        // Lets Unity follow the same debug flag that controls the native logs.
        return LogUtil.isDebug;
    }

    public void UseCdKey(String cdkey) {
        LogUtil.d(TAG, "UseCdKey ---  cdKey = " + cdkey);
        // Success sends the granted product id to CDKExchangeSuccess; failure sends
        // 'code:message', for example '-1:invalid', to CDKExchangeFail.
        ZeusPlatform.getInstance().useCdKey(cdkey, new RequestCallback() {
            @Override
            public void onFailed(int code, String message) {
                LogUtil.d(TAG, "UseCdKey --- onFailed  code = " + code + ",msg = " + message);
                UnityPlayer.UnitySendMessage("UACommunication", "CDKExchangeFail", code + ":" + message);
            }

            @Override
            public void onSuccess(String productId) {
                LogUtil.d(TAG, "UseCdKey --- onSuccess  productId = " + productId);
                UnityPlayer.UnitySendMessage("UACommunication", "CDKExchangeSuccess", productId);
            }
        });
    }

}
