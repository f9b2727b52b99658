/*
 * Calls NativeJsBridge.initGame and reads its reply to NativeManager.onGameInitCall. The first
 * test checks the version, channel, asset hashes and signature hash in the reply. The second
 * checks that asking for permissions holds the reply back until the answer arrives.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.gartenix.api.NativeJsBridge;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

public class InitGameTest extends GameTestBase {

    @Test
    public void initGameReportsVersionAssetsAndSign() throws Exception {
        // The package info has no signatures until this sets them; SignUtil then hashes these four
        // bytes.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .signatures = new Signature[] { new Signature(new byte[] { 1, 2, 3, 4 }) };
        // md5files names asset files: the file that exists gets its MD5 in the reply, and the
        // missing file is left out of the reply entirely.
        NativeJsBridge.initGame("{\"needPermission\":false,\"md5files\":[\"check.txt\",\"missing.txt\"]}");
        JSONObject init = awaitCall("NativeManager.onGameInitCall");
        // Error code 1 marks success here, as in the login and pay replies.
        assertEquals(1, init.getInt("errorCode"));
        assertEquals(2, init.getInt("channel"));
        assertEquals("1.0.0", init.getString("versionName"));
        assertEquals(1, init.getInt("versionCode"));
        JSONObject md5files = init.getJSONObject("md5files");
        assertEquals("58a8bc62da9a9c685280ea132c4d7c76", md5files.getString("check.txt"));
        assertFalse(md5files.has("missing.txt"));
        assertEquals("08d6c05a21512a79a1dfeb9d2a8f262f", init.getString("sign"));
    }

    @Test
    public void permissionAnswerDecidesErrorCode() throws Exception {
        String config = "{\"needPermission\":true,\"md5files\":[]}";
        NativeJsBridge.initGame(config);
        // With needPermission true, initGame requests permissions and sends nothing until the
        // answer comes.
        assertTrue(calls("NativeManager.onGameInitCall").isEmpty());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertEquals(90001, awaitCall("NativeManager.onGameInitCall").getInt("errorCode"));

        // Once granted, a new initGame replies before it returns: calls does not wait, yet it
        // already finds two replies, and the newer one has code 1.
        shadowOf(activity).grantPermissions(request.requestedPermissions);
        NativeJsBridge.initGame(config);
        assertEquals(2, calls("NativeManager.onGameInitCall").size());
        assertEquals(1, awaitCall("NativeManager.onGameInitCall").getInt("errorCode"));
    }
}
