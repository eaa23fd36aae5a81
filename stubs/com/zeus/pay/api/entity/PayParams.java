// Stand-in for the publishing SDK's payment request, which can't be had here.
package com.zeus.pay.api.entity;

public class PayParams {

    private int price;
    private String productId;
    private String productName;
    private String productDesc;

    public void setPrice(int price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }
}
