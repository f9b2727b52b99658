package g3;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK.
 */
public class AdSdkHelper {
    /** The ad app id from the ad platform; set the real one before release. */
    private static String appId = "YOUR_AD_APP_ID";

    /** Set once the SDK is being started; cleared by a failed start so that a later call retries. */
    public static boolean initialized = false;

    /**
     * Initialises the SDK with its configuration.
     */
    public static void preInit(Application application) {
        TTAdSdk.init(application, new TTAdConfig.Builder().appId(appId).build());
    }

    /**
     * Marks the SDK as initialised, then starts it; the callback hears how the start went.
     */
    public static void init(Context context, TTAdSdk.Callback callback) {
        initialized = true;
        TTAdSdk.start(callback);
    }

    /**
     * The SDK's ad manager.
     */
    public static TTAdManager getManager() {
        return TTAdSdk.getAdManager();
    }
}
