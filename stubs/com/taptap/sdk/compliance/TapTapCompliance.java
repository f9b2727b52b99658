package com.taptap.sdk.compliance;

import android.app.Activity;

/**
 * Stand-in for TapTap SDK v4's compliance (anti-addiction) check, which is not rebuilt here:
 * every user passes, so startup answers the registered callback with 500 at once.
 */
public class TapTapCompliance {
    private static TapTapComplianceCallback callback;

    public static void registerComplianceCallback(TapTapComplianceCallback complianceCallback) {
        callback = complianceCallback;
    }

    public static void startup(Activity activity, String userId) {
        if (callback != null) {
            callback.onComplianceResult(500, null);
        }
    }

    /** Ends the check; nothing runs between startup and exit here. */
    public static void exit() {
    }
}
