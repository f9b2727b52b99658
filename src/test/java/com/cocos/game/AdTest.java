/*
 * Drives NativeJsBridge.showAd and reads the award sent to AdManager.onGotAward. The @Before
 * clears AdSdkHelper.initialized so that each test starts with the flag false, whatever an earlier
 * test left.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.gartenix.api.NativeJsBridge;

import g3.AdSdkHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AdTest extends GameTestBase {

    @Before
    public void sdkNotStarted() {
        AdSdkHelper.initialized = false;
    }

    @Test
    public void firstShowAdStartsSdkAndAwards() throws Exception {
        NativeJsBridge.showAd("app-1", "space-1", "tag");
        // TTAdSdk reports ready only when start ran after init, so both have run by the time
        // showAd returns.
        assertTrue(TTAdSdk.isSdkReady());
        JSONObject award = awaitCall("AdManager.onGotAward");
        assertEquals("app-1", award.getString("adId"));
        assertEquals(1, award.getInt("rewardAmount"));
        assertEquals("coin", award.getString("rewardName"));
        assertEquals(0, award.getInt("errorCode"));
    }

    @Test
    public void blankAdSpaceFallsBackToAdAppId() throws Exception {
        // With no usable code id the loader's error text is shown as a toast and no award is sent;
        // the second call shows that an empty space id falls back to the ad id.
        NativeJsBridge.showAd("", " ", "tag");
        assertEquals("code id is blank", ShadowToast.getTextOfLatestToast());
        assertTrue(calls("AdManager.onGotAward").isEmpty());

        NativeJsBridge.showAd("app-2", "", "tag");
        assertEquals("app-2", awaitCall("AdManager.onGotAward").getString("adId"));
    }
}
