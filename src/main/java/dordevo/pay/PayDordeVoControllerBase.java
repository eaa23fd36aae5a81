/*
 * Base implementation that only stores the activity given to Init; Pay and QueryPayOrder do
 * nothing here.
 */
package dordevo.pay;

import android.app.Activity;

public class PayDordeVoControllerBase implements PayDordeVoListener {

    public Activity mActivity;

    @Override
    public void Init(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void Pay(String productId, String productName, String productDesc, int price) {

    }

    @Override
    public void QueryPayOrder() {

    }
}
