package com.taptap.sdk.compliance;

import java.util.Map;

/**
 * Stand-in for TapTap SDK v4's compliance callback (compliance is not rebuilt here).
 */
public interface TapTapComplianceCallback {

    void onComplianceResult(int code, Map extra);
}
