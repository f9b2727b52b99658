/*
 * Exercises login and logout through the bridge and reads the replies to NativeManager.onLoginCall
 * and onLogoutCall. The @Before clears TapTapSdk.initialized and signs out, so each test starts
 * with the SDK not set up and no account signed in.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.gartenix.api.NativeJsBridge;
import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.login.TapTapLogin;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

public class LoginTest extends GameTestBase {

    @Before
    public void signedOut() {
        TapTapSdk.initialized = false;
        TapTapLogin.logout();
    }

    /**
     * Runs initGame without asking for permissions; the failure in loginBeforeInitGameFails shows
     * that login needs this first.
     */
    private static void initGame() {
        NativeJsBridge.initGame("{\"needPermission\":false}");
    }

    @Test
    public void loginSendsTokenAndAgainWhileSignedIn() throws Exception {
        initGame();
        NativeJsBridge.login("1001");
        JSONObject login = awaitCall("NativeManager.onLoginCall");
        assertEquals(1, login.getInt("errorCode"));
        JSONObject token = login.getJSONObject("obj");
        assertEquals("mac", token.getString("token_type"));
        assertEquals("hmac-sha-1", token.getString("mac_algorithm"));
        assertEquals("v4", token.getString("sdkVer"));
        assertTrue(token.getString("mac_key").length() > 0);

        NativeJsBridge.login("1001");
        // A second login while signed in replies again before it returns, with the same token,
        // compared by its kid.
        assertEquals(2, calls("NativeManager.onLoginCall").size());
        assertEquals(token.getString("kid"), awaitCall("NativeManager.onLoginCall").getJSONObject("obj").getString("kid"));
    }

    @Test
    public void loginBeforeInitGameFails() throws Exception {
        NativeJsBridge.login("1001");
        JSONObject login = awaitCall("NativeManager.onLoginCall");
        // Without initGame, login fails with -1 and a message beginning with the Chinese for
        // "login failed,".
        assertEquals(-1, login.getInt("errorCode"));
        assertTrue(login.getString("msg").startsWith("登录失败，"));
    }

    @Test
    public void logoutThenLoginSignsInNewAccount() throws Exception {
        initGame();
        NativeJsBridge.login("1001");
        String kid = awaitCall("NativeManager.onLoginCall").getJSONObject("obj").getString("kid");
        NativeJsBridge.logout();
        assertEquals(1, awaitCall("NativeManager.onLogoutCall").getInt("errorCode"));
        NativeJsBridge.login("1001");
        // After logout a new login yields a different kid, so it signs in afresh rather than
        // reusing the old token.
        assertNotEquals(kid, awaitCall("NativeManager.onLoginCall").getJSONObject("obj").getString("kid"));
    }
}
