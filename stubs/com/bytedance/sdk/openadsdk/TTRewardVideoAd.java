/*
 * Fires every listener callback synchronously inside showRewardVideoAd, on the caller's thread and
 * before it returns, unlike the Pangle SDK, which calls them while the user watches.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Pangle ad SDK's rewarded video (ads are not rebuilt here): a normal video
 * that plays to its end at once when shown and grants a valid reward.
 */
public class TTRewardVideoAd {
    public static final String REWARD_EXTRA_KEY_REWARD_NAME = "reward_extra_key_reward_name";
    public static final String REWARD_EXTRA_KEY_REWARD_AMOUNT = "reward_extra_key_reward_amount";
    public static final String REWARD_EXTRA_KEY_REWARD_PROPOSE = "reward_extra_key_reward_propose";
    public static final String REWARD_EXTRA_KEY_ERROR_CODE = "reward_extra_key_error_code";
    public static final String REWARD_EXTRA_KEY_ERROR_MSG = "reward_extra_key_error_msg";

    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onSkippedVideo();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    /** 0: a normal rewarded video. */
    public int getRewardVideoAdType() {
        return 0;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setAdInteractionListener(TTAdInteractionListener listener) {
    }

    public void showRewardVideoAd(Activity activity) {
        Bundle reward = new Bundle();
        reward.putString(REWARD_EXTRA_KEY_REWARD_NAME, "coin");
        reward.putInt(REWARD_EXTRA_KEY_REWARD_AMOUNT, 1);
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, 1, "coin", 0, "");
        listener.onRewardArrived(true, 0, reward);
        listener.onAdClose();
    }
}
