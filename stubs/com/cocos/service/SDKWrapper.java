package com.cocos.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Stand-in for the Cocos engine's lifecycle relay to its service SDKs: no SDK is registered with
 * it here, so each relay does nothing.
 */
public class SDKWrapper {
    private static final SDKWrapper instance = new SDKWrapper();

    public static SDKWrapper shared() {
        return instance;
    }

    public void init(Context context) {}

    public void onConfigurationChanged(Configuration newConfig) {}

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void onRestoreInstanceState(Bundle savedInstanceState) {}

    public void onNewIntent(Intent intent) {}

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() {}

    public void onBackPressed() {}

    public void onLowMemory() {}

    public void onSaveInstanceState(Bundle outState) {}
}
