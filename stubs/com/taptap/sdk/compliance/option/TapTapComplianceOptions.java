package com.taptap.sdk.compliance.option;

/**
 * Stand-in for TapTap SDK v4's compliance options (compliance is not rebuilt here): nothing
 * reads them.
 */
public class TapTapComplianceOptions {

    public TapTapComplianceOptions(boolean showSwitchAccount, boolean useAgeRange) {
    }
}
