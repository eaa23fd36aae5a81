/*
 * Connects a Unity game to the Zeus platform's payment API. Init starts the platform with the
 * stored activity, and Pay builds a PayParams from the product fields and starts a purchase.
 * QueryPayOrder asks the platform for orders. Every outcome goes back to Unity as a
 * UnitySendMessage to PurchaseCallBack on the UACommunication object, with fields joined by '|'.
 * Purchase results carry a true/false flag, then the order id or error message, then the product
 * id; query results leave the middle field empty. Init must run first, because the base class sets
 * mActivity there and Pay and Init hand it to the platform.
 */
package dordevo.pay;

import android.app.Activity;

import com.sdk.sniperChinese.Util.LogUtil;
import com.unity3d.player.UnityPlayer;
import com.zeus.core.api.ZeusPlatform;
import com.zeus.pay.api.OnPayListener;
import com.zeus.pay.api.OnQueryPayOrderListener;
import com.zeus.pay.api.entity.PayOrderInfo;
import com.zeus.pay.api.entity.PayParams;

import java.util.List;

public class PayDordeVoController extends PayDordeVoControllerBase {

    private static String TAG = PayDordeVoController.class.getSimpleName();

    @Override
    public void Init(Activity activity) {
        // Stores the activity in mActivity before the platform init below reads it.
        super.Init(activity);
        LogUtil.d(TAG, "Init --- ");
        ZeusPlatform.getInstance().init(mActivity);
    }

    @Override
    public void Pay(final String productId, final String productName, final String productDesc, final int price) {
        LogUtil.d(TAG, String.format("Pay ---  [productId=%s][productName=%s][productDesc=%s][price=%d]", productId, productName, productDesc, price));

        PayParams payParams = new PayParams();
        payParams.setPrice(price);
        payParams.setProductId(productId);
        payParams.setProductName(productName);
        payParams.setProductDesc(productDesc);

        // Results arrive through this listener: a cancel sends 'false|' with nothing after the
        // separator, and a failure sends 'false|' followed by the platform message.
        ZeusPlatform.getInstance().pay(mActivity, payParams, new OnPayListener() {
            @Override
            public void onPayCancel() {
                LogUtil.d(TAG, "Pay --- onPayCancel");
                UnityPlayer.UnitySendMessage("UACommunication", "PurchaseCallBack", "false|");
            }

            @Override
            public void onPayFailed(int code, String msg) {
                LogUtil.d(TAG, "Pay --- onPayFailed   code = " + code +",msg = " + msg);
                UnityPlayer.UnitySendMessage("UACommunication", "PurchaseCallBack", "false|" + msg);
            }

            @Override
            public void onPaySuccess(PayOrderInfo payOrderInfo) {
                // Reports the delivery to the platform before telling Unity; for example, order A1
                // for product gem sends 'true|A1|gem'.
                ZeusPlatform.getInstance().gameReceivePaySuccess(payOrderInfo);
                String orderID = payOrderInfo.getOrderId();
                String productId = payOrderInfo.getProductId();
                LogUtil.d(TAG, String.format("Pay --- onPaySuccess  [orderID=%s][productId=%s]", orderID, productId));
                UnityPlayer.UnitySendMessage("UACommunication", "PurchaseCallBack", "true|" + orderID + "|" + productId);
            }
        });

    }

    @Override
    public void QueryPayOrder() {
        LogUtil.d(TAG, "QueryPayOrder --- ");
        ZeusPlatform.getInstance().queryPayOrderInfo(new OnQueryPayOrderListener() {
            @Override
            public void onQueryFailed(int code, String msg) {
                LogUtil.d(TAG, "QueryPayOrder --- onQueryFailed    code = " + code +",msg = " + msg);
                // The middle field is empty because a failed query has no order id, so the
                // platform message comes third, as in 'false||msg'.
                UnityPlayer.UnitySendMessage("UACommunication", "PurchaseCallBack", "false||" + msg);
            }

            @Override
            public void onQuerySuccess(List<PayOrderInfo> list) {
                // Each order is sent on its own; an empty list sends nothing.
                for (PayOrderInfo payOrderInfo: list) {
                    String productId =  payOrderInfo.getProductId();

                    LogUtil.d(TAG, "QueryPayOrder --- onQuerySuccess   productId = " + productId);
                    UnityPlayer.UnitySendMessage("UACommunication", "PurchaseCallBack", "true||" + productId);
                }
            }
        });
    }

}
