package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle ad SDK's load types (ads are not rebuilt here).
 */
public enum TTAdLoadType {
    LOAD
}
