package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle ad SDK's ad request (ads are not rebuilt here): the code id of the ad
 * space to load.
 */
public class AdSlot {
    final String codeId;

    private AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
