package com.cocos.game;

import static org.junit.Assert.fail;

import com.cocos.lib.CocosJavascriptJavaBridge;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Launches AppActivity under Robolectric and reads what comes back to JS through evalString.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected AppActivity activity;

    @Before
    public void launch() {
        CocosJavascriptJavaBridge.scripts.clear();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** The arguments of every call of the JS function so far, each parsed as JSON, in order. */
    protected static List<JSONObject> calls(String function) throws Exception {
        List<JSONObject> found = new ArrayList<JSONObject>();
        String head = function + "('";
        synchronized (CocosJavascriptJavaBridge.scripts) {
            for (String script : CocosJavascriptJavaBridge.scripts) {
                if (script.startsWith(head) && script.endsWith("')")) {
                    found.add(new JSONObject(unescape(script.substring(head.length(), script.length() - 2))));
                }
            }
        }
        return found;
    }

    /** The last call of the JS function, waiting for it up to five seconds. */
    protected static JSONObject awaitCall(String function) throws Exception {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            List<JSONObject> found = calls(function);
            if (!found.isEmpty()) {
                return found.get(found.size() - 1);
            }
        }
        fail("no call of " + function + " in " + CocosJavascriptJavaBridge.scripts);
        return null;
    }

    private static String unescape(String literal) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < literal.length(); i++) {
            char c = literal.charAt(i);
            if (c == '\\') {
                c = literal.charAt(++i);
                c = c == 'n' ? '\n' : c == 'r' ? '\r' : c;
            }
            text.append(c);
        }
        return text.toString();
    }
}
