package com.bytedance.sdk.openadsdk;

import java.util.Map;

/**
 * Stand-in for the Pangle ad SDK's ad event listener (ads are not rebuilt here).
 */
public interface TTAdInteractionListener {

    void onAdEvent(int event, Map extra);
}
