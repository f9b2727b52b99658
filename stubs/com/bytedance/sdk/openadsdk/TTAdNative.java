package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle ad SDK's ad loader (ads are not rebuilt here): a code id loads a normal
 * rewarded video at once, cached and ready to show; a blank one is an error.
 */
public class TTAdNative {

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (adSlot.codeId == null || adSlot.codeId.trim().isEmpty()) {
            listener.onError(40006, "code id is blank");
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd();
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached();
        listener.onRewardVideoCached(ad);
    }
}
