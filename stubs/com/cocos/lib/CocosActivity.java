package com.cocos.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos engine's activity (the engine is not rebuilt here): a plain Activity
 * for AppActivity to extend, with no GL surface and no engine behind it.
 */
public class CocosActivity extends Activity {
}
