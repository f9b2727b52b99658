package com.cocos.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Cocos engine's JS bridge: there is no JS engine here, so every script it is
 * handed is kept, in order, in {@link #scripts}, where tests and the start read what comes back
 * to JS.
 */
public class CocosJavascriptJavaBridge {

    /** Every script handed to evalString, in order; the pay callback adds from its own thread. */
    public static final List<String> scripts = Collections.synchronizedList(new ArrayList<String>());

    public static int evalString(String value) {
        scripts.add(value);
        return 0;
    }
}
