// Stand-in for the publishing SDK's platform services (billing, sign-in, gifts, switches,
// privacy, sharing), which can't be had here and are not rebuilt. Billing answers unpaid unless a
// test lets the next payment through; sign-in is not certified unless a test says so; every
// other answer comes from state that a run sets, and the share, dial and market calls start the
// matching Android intent on the activity kept by init.
package com.zeus.core.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zeus.core.api.base.OnRewardCallback;
import com.zeus.core.callback.RequestCallback;
import com.zeus.pay.api.OnPayListener;
import com.zeus.pay.api.OnQueryPayOrderListener;
import com.zeus.pay.api.entity.PayOrderInfo;
import com.zeus.pay.api.entity.PayParams;
import com.zeus.user.api.OnRealNameCertificationListener;
import com.zeus.user.api.activities.OnGiveGoldListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ZeusPlatform {

    public static final int PAY_UNPAID = 0;
    public static final int PAY_PAID = 1;
    public static final int PAY_CANCELLED = 2;

    private static final ZeusPlatform INSTANCE = new ZeusPlatform();

    public Activity activity;
    /** How the next payment ends; it falls back to unpaid after each one. */
    public int nextPayment = PAY_UNPAID;
    /** When set, the billing server can't be reached. */
    public boolean offline;
    public final List<PayOrderInfo> paidOrders = new ArrayList<>();
    public final Set<String> deliveredOrderIds = new HashSet<>();
    private int orderCount;

    /** Age of the certified player; 0 while not certified. */
    public int realNameAge;
    public final Map<String, Boolean> switches = new HashMap<>();
    /** Gold waiting for the player in each gift activity. */
    public final Map<String, Integer> pendingGold = new HashMap<>();
    /** Unused CD keys and the product each gives. */
    public final Map<String, String> cdKeys = new HashMap<>();
    public final List<String> permissions = new ArrayList<>();
    public final Map<String, Activity> shownDetails = new HashMap<>();
    public boolean agreePrivacyPolicy;
    public boolean playingGame;
    public String gameInfo;
    public String channelName;
    public String customParam;
    /** The product a market visit rewards; none when null. */
    public String marketRewardProductId;

    public static ZeusPlatform getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void pay(Activity activity, PayParams params, OnPayListener listener) {
        int outcome = nextPayment;
        nextPayment = PAY_UNPAID;
        if (offline) {
            listener.onPayFailed(-1, "network unavailable");
        } else if (outcome == PAY_CANCELLED) {
            listener.onPayCancel();
        } else if (outcome != PAY_PAID) {
            listener.onPayFailed(-2, "payment not completed");
        } else {
            PayOrderInfo order = new PayOrderInfo("order" + (++orderCount), params.getProductId());
            paidOrders.add(order);
            listener.onPaySuccess(order);
        }
    }

    public void gameReceivePaySuccess(PayOrderInfo order) {
        deliveredOrderIds.add(order.getOrderId());
    }

    public void queryPayOrderInfo(OnQueryPayOrderListener listener) {
        if (offline) {
            listener.onQueryFailed(-1, "network unavailable");
        } else {
            listener.onQuerySuccess(new ArrayList<>(paidOrders));
        }
    }

    public boolean isRealNameCertification() {
        return realNameAge > 0;
    }

    public void realNameCertification(OnRealNameCertificationListener listener) {
        if (isRealNameCertification()) {
            listener.onCertificationSuccess(realNameAge);
        } else {
            listener.onCertificationFailed();
        }
    }

    public boolean getSwitchState(String switchType) {
        Boolean state = switches.get(switchType);
        return state != null && state;
    }

    public int getGiveGoldNum(String aid) {
        Integer num = pendingGold.get(aid);
        return num == null ? 0 : num;
    }

    public void giveGold(String aid, int goldNum, OnGiveGoldListener listener) {
        Integer pending = pendingGold.get(aid);
        if (pending == null) {
            listener.onFailed(-2, "no gift activity " + aid);
        } else if (goldNum <= 0) {
            listener.onFailed(-1, "invalid gold number " + goldNum);
        } else if (goldNum > pending) {
            listener.onFailed(-100, "only " + pending + " gold left");
        } else {
            pendingGold.put(aid, pending - goldNum);
            listener.onSuccess();
        }
    }

    public void useCdKey(String cdKey, RequestCallback callback) {
        String productId = cdKeys.remove(cdKey);
        if (productId == null) {
            callback.onFailed(-1, "invalid cd key");
        } else {
            callback.onSuccess(productId);
        }
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public void setAgreePrivacyPolicy(boolean agree) {
        agreePrivacyPolicy = agree;
    }

    public boolean isAgreePrivacyPolicy() {
        return agreePrivacyPolicy;
    }

    public void setPlayingGame(boolean playing) {
        playingGame = playing;
    }

    public void sendGameInfo(int type, String info) {
        gameInfo = type + "|" + info;
    }

    public void showPrivacyPolicyDetail(Activity activity) {
        shownDetails.put("privacyPolicy", activity);
    }

    public void showUserProtocolDetail(Activity activity) {
        shownDetails.put("userProtocol", activity);
    }

    public void showChildPrivacyPolicyDetail(Activity activity) {
        shownDetails.put("childPrivacyPolicy", activity);
    }

    public void showChildUserProtocolDetail(Activity activity) {
        shownDetails.put("childUserProtocol", activity);
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCustomParam() {
        return customParam;
    }

    public String getZeusSdkVersionName() {
        return "stand-in";
    }

    public void callPhone(String phoneNumber) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    public void share(String text, OnRewardCallback callback) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(intent);
    }

    public void gotoMarket(OnRewardCallback callback) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
        if (marketRewardProductId != null) {
            callback.onReward(marketRewardProductId);
        }
    }

    public boolean skipQQChat(String number) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
        if (intent == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }
}
