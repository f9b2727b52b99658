package com.taptap.sdk.core;

import android.content.Context;

import com.taptap.sdk.compliance.option.TapTapComplianceOptions;

/**
 * Stand-in for TapTap SDK v4's core (sign-in is not rebuilt here): init only marks the SDK as
 * started, which TapTapLogin asks for before it signs anyone in.
 */
public class TapTapSdk {
    /** Set by init; TapTapLogin refuses to sign in before it. */
    public static boolean initialized = false;

    public static void init(Context context, TapTapSdkOptions options, TapTapComplianceOptions complianceOptions) {
        initialized = true;
    }
}
