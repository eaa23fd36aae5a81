/*
 * Supplies empty implementations of every ad operation and holds the state shared with subclasses:
 * the Activity passed to Init and the isShowRewardVideo flag.
 */
package dordevo.ad;

import android.app.Activity;

public class AdDordeVoControllerBase implements AdDordeVoListener {

    /**
     * Stays null until Init runs; subclasses pass it to the ad SDK.
     */
    public Activity mActivity;

    /**
     * Public and mutable. AdDordeVoController sets it when showing a reward ad and clears it when
     * the video closes.
     */
    public boolean isShowRewardVideo = false;


    @Override
    public void Init(Activity mActivity){
        // Must be called before any show or query method of a subclass, or those calls hand a null
        // Activity to the SDK.
        this.mActivity = mActivity;
    }

    @Override
    public void ShowRewardAd(String placement, String tag) {

    }

    @Override
    public void ShowInterstitialAd(String placement) {

    }

    @Override
    public void ShowInterstitialVideoAd(String placement) {

    }

    @Override
    public void IsRewardAdCache(String eventType) {

    }

    @Override
    public void RewardAdSpecialEntry(String switchType) {

    }

    @Override
    public void RewardAdEntry(String switchType, String eventType) {

    }

    @Override
    public void IsShowAdTip() {

    }

    @Override
    public void AdCallback(String tag) {

    }



}
