/*
 * Front for payment calls. The constructor keeps the activity and creates a PayDordeVoController.
 * Init, Pay and QueryPayOrder log their arguments and forward them to that controller. Init must
 * be called before Pay or QueryPayOrder, because only Init gives the controller its activity.
 */
package dordevo.pay;

import android.app.Activity;

import com.sdk.sniperChinese.Util.LogUtil;

public class PayDordeVoManager {

    private static String TAG = PayDordeVoManager.class.getSimpleName();

    private Activity mActivity;
    private PayDordeVoControllerBase payDordeVoControllerBase = null;
    public static PayDordeVoManager Instance;

    /**
     * The field is always null at this point, so a PayDordeVoController is always created.
     */
    public PayDordeVoManager(Activity activity) {
        mActivity = activity;
        if (payDordeVoControllerBase == null) {
            payDordeVoControllerBase = new PayDordeVoController();
        }
    }

    public void Init() {
        LogUtil.d(TAG, "Init --- ");
        // Passes the activity kept by the constructor, which the controller then uses for platform
        // init and payments.
        payDordeVoControllerBase.Init(mActivity);
    }

    public void Pay(final String productId,final String productName,final String productDesc,final int price) {
        LogUtil.d(TAG, String.format("Pay --- [productId=%s][productName=%s][productDesc=%s][price=%d]",productId,productName,productDesc,price));
        payDordeVoControllerBase.Pay(productId,productName,productDesc,price);
    }

    public void QueryPayOrder() {
        LogUtil.d(TAG, "QueryPayOrder --- ");
        payDordeVoControllerBase.QueryPayOrder();
    }

}
