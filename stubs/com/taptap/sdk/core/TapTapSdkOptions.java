package com.taptap.sdk.core;

/**
 * Stand-in for TapTap SDK v4's options (sign-in is not rebuilt here): nothing reads them.
 */
public class TapTapSdkOptions {

    public TapTapSdkOptions(String clientId, String clientToken, int region) {
    }

    public void setEnableLog(boolean enableLog) {
    }
}
