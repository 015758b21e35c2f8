/*
 * Stand-in for the SSP game SDK's payment bean: one order as the SDK takes it.
 */
package com.sspyx.psdk.bean;

public class Payment {
    private final String orderId;
    private final String productId;
    private final String productName;
    private final String productDesc;
    private final int rate;
    private final int money;
    private final String cpOrderId;

    public Payment(String orderId, String productId, String productName, String productDesc, int rate, int money, String cpOrderId) {
        this.orderId = orderId;
        this.productId = productId;
        this.productName = productName;
        this.productDesc = productDesc;
        this.rate = rate;
        this.money = money;
        this.cpOrderId = cpOrderId;
    }

    @Override
    public String toString() {
        return "orderId=" + orderId + " productId=" + productId + " productName=" + productName + " productDesc=" + productDesc
                + " rate=" + rate + " money=" + money + " cpOrderId=" + cpOrderId;
    }
}
