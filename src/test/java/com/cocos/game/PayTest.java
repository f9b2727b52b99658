/*
 * Pays through NativeJsBridge.alipayPay and reads the reply to NativeManager.onPayCall; the status
 * set on PayTask decides the result. The @After sets the status back to 4000 so that later tests
 * start unpaid.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;

import com.alipay.sdk.app.PayTask;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.gartenix.api.NativeJsBridge;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class PayTest extends GameTestBase {

    @After
    public void unpaid() {
        PayTask.setResultStatus("4000");
    }

    private static JSONObject pay() throws Exception {
        NativeJsBridge.alipayPay("{\"productId\":\"gem_60\",\"orderNo\":\"A100\"}");
        return awaitCall("NativeManager.onPayCall");
    }

    @Test
    public void unpaidPaymentFails() throws Exception {
        JSONObject result = pay();
        assertEquals(-1, result.getInt("errorCode"));
        assertEquals("订单支付失败。", result.getString("msg"));
        assertEquals("gem_60", result.getString("productId"));
        assertEquals("A100", result.getString("orderNo"));
        // The reply echoes the order's productId and orderNo and reports payChannel 2 whatever the
        // outcome.
        assertEquals(2, result.getInt("payChannel"));
    }

    @Test
    public void statusDecidesCodeAndMessage() throws Exception {
        PayTask.setResultStatus("9000");
        JSONObject result = pay();
        assertEquals(1, result.getInt("errorCode"));
        // Status 9000 maps to code 1 with a success message, while the unknown status 1234 gives
        // -1 with an empty message.
        assertEquals("订单支付成功。", result.getString("msg"));

        // The reply comes from another thread and awaitCall returns the last match, so without
        // clearing it could return the earlier 9000 reply before the new one arrives.
        CocosJavascriptJavaBridge.scripts.clear();
        PayTask.setResultStatus("1234");
        result = pay();
        assertEquals(-1, result.getInt("errorCode"));
        assertEquals("", result.getString("msg"));
    }
}
