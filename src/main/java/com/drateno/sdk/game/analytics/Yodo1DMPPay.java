/*
 * Carries one payment order for analytics: order id, product name and real price, currency code,
 * game-coin amount, payment channel and channel description. The order is built through the
 * constructor and passed whole to Yodo1Analytics.onChargeRequest. The DMP_PAY_CHANNEL_* ints and
 * DMP_CURRENCY_TYPE_* strings list values that callers can pass, but neither the constructor nor
 * the setters check them.
 */
package com.drateno.sdk.game.analytics;

public class Yodo1DMPPay {
    /**
     * The channel codes run from 1 to 8, so 0 matches none of them.
     */
    final public static int DMP_PAY_CHANNEL_GP = 1;
    final public static int DMP_PAY_CHANNEL_ALIPAY = 2;
    final public static int DMP_PAY_CHANNEL_BANK = 3;
    final public static int DMP_PAY_CHANNEL_TENPAY = 4;
    final public static int DMP_PAY_CHANNEL_CMCC = 5;
    final public static int DMP_PAY_CHANNEL_UNICOM = 6;
    final public static int DMP_PAY_CHANNEL_TELECOM = 7;
    final public static int DMP_PAY_CHANNEL_PAYPAL = 8;

    /**
     * The currency values are three-letter ISO 4217 codes.
     */
    final public static String DMP_CURRENCY_TYPE_CNY = "CNY";
    final public static String DMP_CURRENCY_TYPE_USD = "USD";
    final public static String DMP_CURRENCY_TYPE_EUR = "EUR";
    final public static String DMP_CURRENCY_TYPE_HKD = "HKD";
    final public static String DMP_CURRENCY_TYPE_TWD = "TWD";

    private String orderId;
    private String productName;
    private double productPrice;
    /**
     * The CNY default is always replaced, because the only constructor assigns currencyType, so
     * passing null leaves this field null.
     */
    private String currencyType = "CNY";
    /**
     * This is the coin equivalent of productPrice at whatever rate the caller used; nothing here
     * converts between the two.
     */
    private double coin;
    private int channel;
    private String channelDescription;

    /**
     * 构造方法 。coin表示该商品折合游戏币价格，currency表示用的货币类型， 取值查考变量DMP_CURRENCY_TYPE_* channel表示付费渠道 取值查考变量
     * DMP_PAY_CHANNEL_*
     * 
     * @param orderId
     *            订单id
     * @param productName
     *            商品名称
     * @param productPrice
     *            商品真实价格
     * @param currencyType
     *            当前货币形式
     * @param coin
     *            商品的游戏币价格(该价格依据当前的兑换比率, 折合为游戏币)
     * @param channel
     *            支付渠道
     * @param channelDescription
     *            渠道描述
     */

    public Yodo1DMPPay(String orderId, String productName,
            double productPrice, String currencyType, double coin, int channel,
            String channelDescription) {
        // The fields are then assigned straight from the arguments with no checks, so any price,
        // channel or currency is accepted.
        super();
        this.orderId = orderId;
        this.productName = productName;
        this.productPrice = productPrice;
        this.currencyType = currencyType;
        this.coin = coin;
        this.channel = channel;
        this.channelDescription = channelDescription;
    }

    public int getChannel() {
        return channel;
    }

    public String getChannelDescription() {
        return channelDescription;
    }

    public double getCoin() {
        return coin;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    /**
     * Each setter replaces one field on a mutable instance, so whoever holds an order can still
     * change it after it has been handed to analytics.
     */
    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setChannelDescription(String channelDescription) {
        this.channelDescription = channelDescription;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }
}
