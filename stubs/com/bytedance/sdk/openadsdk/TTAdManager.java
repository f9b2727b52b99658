package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle ad SDK's ad manager (ads are not rebuilt here): it asks for no
 * permission.
 */
public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}
