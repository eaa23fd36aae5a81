/*
 * Declares the ad operations the manager drives: initialisation with an Activity, showing three ad
 * kinds, and several queries. Every method returns void, so any answer has to be sent out by the
 * implementation.
 */
package dordevo.ad;

import android.app.Activity;

/**
 * Package-private contract for ad operations, implemented by AdDordeVoControllerBase.
 */
interface AdDordeVoListener {

    void Init(Activity mActivity);

    void ShowRewardAd(String placement, String tag);

    void ShowInterstitialAd(String placement);



    void ShowInterstitialVideoAd(String placement);

    void IsRewardAdCache(String eventType);


    void RewardAdSpecialEntry(String switchType);

    void RewardAdEntry(String switchType, String eventType);

    void IsShowAdTip();

    void AdCallback(String tag);

}
