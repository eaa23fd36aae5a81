// Stand-in for the publishing SDK's payment listener, which can't be had here.
package com.zeus.pay.api;

import com.zeus.pay.api.entity.PayOrderInfo;

public interface OnPayListener {
    void onPayCancel();

    void onPayFailed(int code, String msg);

    void onPaySuccess(PayOrderInfo payOrderInfo);
}
