/*
 * One purchase: the game's order and product, and the middleware's own order id that ChannelApi
 * gives it.
 */
package com.velvonex.base.bean;

/**
 * Plain fields with no checks: ints start at 0 and strings at null until set; productCount,
 * notifyUrl and payExtraData have setters only in this class.
 */
public class Order {
    /**
     * ChannelApi.pay overwrites this on each call with a new 32-character id, so one Order sent
     * twice gets two ids.
     */
    private String velvonexOrderId;
    private String cpOrderId;
    /**
     * Held as an int, so the amount cannot carry a fraction.
     */
    private int money;
    private String productId;
    private String productName;
    private String productDescription;
    /**
     * An int, so a count that the game sends as text has to be parsed before it is set.
     */
    private int productCount;
    private String notifyUrl;
    private String payExtraData;

    public String getVelvonexOrderId() {
        return velvonexOrderId;
    }

    public void setVelvonexOrderId(String velvonexOrderId) {
        this.velvonexOrderId = velvonexOrderId;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setPayExtraData(String payExtraData) {
        this.payExtraData = payExtraData;
    }
}
