/*
 * Launches AppActivity through GameTestBase and checks the bridge calls that act on the activity
 * itself: launching from the manifest, the screen-on flag, the back key, finishing, version and
 * channel, script escaping, VIEW intents and the error dialog. Each test reads its effect from
 * Robolectric shadows or from the scripts kept by CocosJavascriptJavaBridge.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.cocos.lib.CocosJavascriptJavaBridge;
import com.gartenix.api.NativeJsBridge;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;

public class AppActivityTest extends GameTestBase {

    @Test
    public void launchesFromManifestAndKeepsScreenOn() {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void backKeyIsHandedToJs() throws Exception {
        // onKeyUp returns false for back, so the key is left unconsumed, and JS receives the key
        // code; KEYCODE_BACK is 4.
        assertFalse(activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals(4, awaitCall("NativeManager.onAndroidClickKeyBack").getInt("keyCode"));
    }

    @Test
    public void exitGameFinishes() {
        NativeJsBridge.exitGame();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void versionAndChannel() {
        assertEquals("1.0.0", NativeJsBridge.getVersion());
        // Channel 2 is the same value that InitGameTest reads as channel and PayTest reads as
        // payChannel.
        assertEquals(2, NativeJsBridge.getChannel());
    }

    @Test
    public void invokeJsKeepsOneClosedLiteral() {
        NativeJsBridge.invokeJs("f", "it's \\ a\nb");
        // The Java text it's \ a, newline, b becomes one single-quoted JS literal: the quote and
        // the backslash each get a backslash and the newline becomes \n, so the text cannot close
        // the literal early.
        assertEquals("f('it\\'s \\\\ a\\nb')", CocosJavascriptJavaBridge.scripts.get(0));
        assertEquals(-1, NativeJsBridge.invokeJs("", "x"));
        assertEquals(-1, NativeJsBridge.invokeJs(null, new HashMap<String, Object>()));
        // The size of 1 shows that the empty and the null function names returned -1 without
        // evaluating any script.
        assertEquals(1, CocosJavascriptJavaBridge.scripts.size());
    }

    @Test
    public void openUrlStartsView() {
        NativeJsBridge.openUrl("https://example.com/news");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/news", started.getDataString());
    }

    @Test
    public void errorDialogShowsMessage() {
        NativeJsBridge.openErrorDialog("network lost");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("network lost", shadowOf(dialog).getMessage().toString());
    }
}
