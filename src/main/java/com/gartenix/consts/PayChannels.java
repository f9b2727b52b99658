/*
 * Integer identifiers for the payment channels that GameConfig.channel can select.
 */
package com.gartenix.consts;

public interface PayChannels {
    int PayPal = 1; // paypal;
    int AliPay = 2; //支付宝
}
