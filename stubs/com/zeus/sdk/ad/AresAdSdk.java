// Stand-in for the publishing SDK's ad service, which can't be had here and is not rebuilt: a show
// call returns at once and the "ad" then plays on the main looper, calling back the listener set
// by then. What the SDK would know about its ads (cache, inclusion, tip) is state a run sets.
package com.zeus.sdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;

import java.util.HashMap;
import java.util.Map;

public class AresAdSdk {

    private static final AresAdSdk INSTANCE = new AresAdSdk();

    /** The ad type ready to play for each event type; none when absent. */
    public final Map<String, AdType> cachedAds = new HashMap<>();
    public boolean includeAd = true;
    public boolean adTip = false;

    private IAdCallbackListener listener;

    public static AresAdSdk getInstance() {
        return INSTANCE;
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity, String eventType) {
        play(AdType.VIDEO, eventType, true);
    }

    public void showInterstitialAd(Activity activity, String eventType) {
        play(AdType.INTERSTITIAL, eventType, false);
    }

    public void showInterstitialVideoAd(Activity activity, String eventType) {
        play(AdType.INTERSTITIAL, eventType, false);
    }

    public AdType hasRewardAd(Activity activity, String eventType) {
        return cachedAds.get(eventType);
    }

    public boolean isIncludeAd() {
        return includeAd;
    }

    public boolean showAdTip() {
        return adTip;
    }

    private void play(final AdType adType, final String eventType, final boolean reward) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (reward) {
                    listener.onAdCallback(adType, AdCallbackType.ON_REWARD, eventType);
                }
                listener.onAdCallback(adType, AdCallbackType.CLOSE_AD, eventType);
            }
        });
    }
}
