package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle ad SDK's configuration (ads are not rebuilt here): nothing reads it.
 */
public class TTAdConfig {

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
