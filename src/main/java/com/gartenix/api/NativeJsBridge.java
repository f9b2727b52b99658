/*
 * Connects Java with the Cocos JavaScript side in both directions. The invokeJs overloads build a
 * call expression of the form name('argument') with the argument escaped, run it through
 * CocosJavascriptJavaBridge.evalString and return that call's int result. They return -1 when the
 * name is empty or evaluation throws. The other static methods forward directly to AppActivity or
 * read GameConfig.
 */
package com.gartenix.api;

import android.text.TextUtils;

import com.cocos.game.AppActivity;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.gartenix.consts.GameConfig;

import h3.JsonUtil;

import java.util.Map;

import org.json.JSONException;

public class NativeJsBridge {

    private static String TAG = "NativeJsBridge";
    /**
     * Example: functionName onPay with params it's evaluates onPay('it\'s'). Because ret starts at
     * -1, a thrown exception also yields -1.
     */
    public static int invokeJs(String functionName,String params){
        if(TextUtils.isEmpty(functionName)){
            return -1;
        }
        String cmd = functionName+"('"+escapeJs(params)+"')";
        int ret = -1;
        try{
            ret = CocosJavascriptJavaBridge.evalString(cmd);
        }catch (Exception e){
            e.printStackTrace();
        }
        return ret;
    }

    public static int invokeJs(String functionName,Map<String,Object>  params){
        if(TextUtils.isEmpty(functionName)){
            return -1;
        }
        // The map is turned into JSON first, so the JS function receives one JSON string rather
        // than an object and must parse it itself.
        String paramStr = JsonUtil.toJson(params);
        String cmd = functionName+"('"+escapeJs(paramStr)+"')";
        int ret = -1;
        try{
            ret = CocosJavascriptJavaBridge.evalString(cmd);
        }catch (Exception e){
            e.printStackTrace();
        }
        return ret;
    }

    // Escapes a value for use inside a single-quoted JS string literal
    private static String escapeJs(String value) {
        // String.valueOf turns a null value into the text null. Backslashes are doubled before
        // quotes are escaped, because the reverse order would double the backslash added in front
        // of each quote.
        return String.valueOf(value)
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    public static void openUrl(String url) {
        AppActivity.openUrl(url);
    }

    public static void exitGame() {
        AppActivity.exitGame();
    }

    public static void login(String uid) throws JSONException {
        AppActivity.login(uid);
    }

    public static void logout() {
        AppActivity.logout();
    }

    public static void initGame(String configJson) {
        AppActivity.initGame(configJson);
    }

    public static void alipayPay(String orderInfo) {
        AppActivity.alipayPay(orderInfo);
    }

    public static void setNetTimeSourceUrl(String url) {
        AppActivity.setNetTimeSourceUrl(url);
    }

    public static void checkOrders() {
        AppActivity.checkOrders();
    }

    public static String getVersion() {
        return AppActivity.getVersion();
    }

    /**
     * Reports GameConfig.channel, a PayChannels id.
     */
    public static int getChannel() {
        return GameConfig.channel;
    }

    public static void openErrorDialog(String errMsg) {
        AppActivity.openErrorDialog(errMsg);
    }

    public static void setLanguage() {
    }

    public static void showAd(String adAppId, String adSpace, String tag) {
        AppActivity.showAd(adAppId, adSpace, tag);
    }
}
