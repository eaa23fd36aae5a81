/*
 * Init, pay and order-query operations that PayDordeVoControllerBase implements.
 */
package dordevo.pay;

import android.app.Activity;

interface PayDordeVoListener {
    void Init(Activity activity);

    void Pay(final String productId,final String productName,final String productDesc,final int price);

    void QueryPayOrder();
}
