package com.cocos.game;

import com.cocos.lib.CocosJavascriptJavaBridge;
import com.gartenix.api.NativeJsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * The start, not a test: launches AppActivity as Android would, then calls the NativeJsBridge
 * methods named in a calls file (-Dcalls, one call a line: the method's name, then its string
 * arguments, tab-separated) as the game's scripts do through the engine, and prints each call's
 * return value and each script that comes back to JS.
 * Run: mvn -q test -Dtest=GameStart -Dcalls=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    @Test
    public void start() throws Exception {
        String calls = System.getProperty("calls", "src/test/java/com/cocos/game/sample-calls.tsv");
        Robolectric.buildActivity(AppActivity.class).setup();
        for (String line : Files.readAllLines(Paths.get(calls), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty()) continue;
            String[] parts = line.split("\t", -1);
            Object[] args = Arrays.copyOfRange(parts, 1, parts.length);
            System.out.println("> " + String.join(" ", parts));
            Method method = findMethod(parts[0], args.length);
            Object result = method.invoke(null, args);
            if (method.getReturnType() != void.class) {
                System.out.println("= " + result);
            }
            printScripts();
        }
    }

    private static Method findMethod(String name, int count) throws NoSuchMethodException {
        Class<?>[] types = new Class<?>[count];
        Arrays.fill(types, String.class);
        return NativeJsBridge.class.getMethod(name, types);
    }

    /** Prints the scripts handed to JS, once none has come for 300 ms (two seconds at most). */
    private static void printScripts() throws InterruptedException {
        for (int seen = -1, waits = 0; CocosJavascriptJavaBridge.scripts.size() != seen && waits < 7; waits++) {
            seen = CocosJavascriptJavaBridge.scripts.size();
            Thread.sleep(300);
        }
        synchronized (CocosJavascriptJavaBridge.scripts) {
            for (String script : CocosJavascriptJavaBridge.scripts) {
                System.out.println("  js: " + script);
            }
            CocosJavascriptJavaBridge.scripts.clear();
        }
    }
}
