/*
 * Holds one ad controller and forwards each call to it, changing nothing but argument order. The
 * constructor creates an AdDordeVoController, and Init hands it the Activity, so Init must come
 * before any show or query call. AdCallback is not exposed here, because the controller registers
 * it itself when showing an ad.
 */
package dordevo.ad;

import android.app.Activity;

/*广告管理类*/
public class AdDordeVoManager {


    public static AdDordeVoManager Instance;


    //广告基类
    public AdDordeVoControllerBase adDordeVoControllerBase = null;

    private Activity mActivity;


    public AdDordeVoManager(Activity activity) {
        super();
        this.mActivity = activity;

        // The field is always null here, so every manager gets a new AdDordeVoController.
        if(adDordeVoControllerBase == null)
        {
            adDordeVoControllerBase = new AdDordeVoController();
        }


    }

    public void Init() {
        adDordeVoControllerBase.Init(mActivity);
    }

    /**
     * Takes (tag, placement), but the controller's order is (placement, tag); mixing these up on
     * either side changes which string reaches the SDK.
     */
    public void ShowRewardAd(String tag, String placement) {
        adDordeVoControllerBase.ShowRewardAd(placement, tag);
    }

    public void ShowInterstitialAd(String placement) {
        adDordeVoControllerBase.ShowInterstitialAd(placement);
    }

    public void ShowInterstitialVideoAd(String placement) {
        adDordeVoControllerBase.ShowInterstitialVideoAd(placement);
    }

    public void IsRewardAdCache(String eventType) {
        adDordeVoControllerBase.IsRewardAdCache(eventType);
    }

    public void RewardAdSpecialEntry(String switchType) {
        adDordeVoControllerBase.RewardAdSpecialEntry(switchType);
    }


    public void RewardAdEntry(String switchType, String eventType) {
        adDordeVoControllerBase.RewardAdEntry(switchType, eventType);
    }

    public void IsShowAdTip() {
        adDordeVoControllerBase.IsShowAdTip();
    }








}
