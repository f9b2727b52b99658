/*
 * Wraps the extras bundle the ad SDK passes to onRewardArrived and reads each reward field under
 * the SDK's key, keeping the bundle itself rather than a copy.
 */
package g3;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * The reward of a rewarded video, read from the bundle the ad SDK hands onRewardArrived.
 */
public class RewardInfo {
    private final Bundle extraInfo;

    public RewardInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getRewardName() {
        return extraInfo.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_NAME);
    }

    public int getRewardAmount() {
        return extraInfo.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_AMOUNT);
    }

    public float getSuggestedPercent() {
        return extraInfo.getFloat(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_PROPOSE);
    }

    /**
     * A key missing from the bundle gives 0 here and null from getErrorMsg, as Bundle does; the
     * shown video puts only the name and amount, so the award reports error code 0.
     */
    public int getErrorCode() {
        return extraInfo.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_CODE);
    }

    public String getErrorMsg() {
        return extraInfo.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_MSG);
    }
}
