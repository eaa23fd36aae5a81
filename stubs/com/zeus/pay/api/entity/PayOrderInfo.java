// Stand-in for the publishing SDK's paid order, which can't be had here.
package com.zeus.pay.api.entity;

public class PayOrderInfo {

    private final String orderId;
    private final String productId;

    public PayOrderInfo(String orderId, String productId) {
        this.orderId = orderId;
        this.productId = productId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }
}
