/*
 * Holds mutable static settings; channel defaults to PayChannels.AliPay (2) and is the value
 * NativeJsBridge.getChannel reports.
 */
package com.gartenix.consts;

public class GameConfig {
    public static boolean isTestPlan = false;
    public static int channel = PayChannels.AliPay;
    public static int testPlan = 2;
    public static String clientId = "YOUR_CLIENT_ID";
    public static String clientToken = "YOUR_CLIENT_TOKEN";
    public static String jsdkey = "xxxxxxx";

    public static String getJsdkey() {
        return jsdkey;
    }

}
