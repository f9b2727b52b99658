package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's payment task (billing is not rebuilt here): no payment is made,
 * so every payment answers unpaid, resultStatus 4000, unless a test sets another status.
 */
public class PayTask {
    private static String resultStatus = "4000";

    public PayTask(Activity activity) {
    }

    /** For tests only: the status that the next payments answer with. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "stand-in: no payment was made for " + orderInfo);
        return result;
    }
}
