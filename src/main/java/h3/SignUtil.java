/*
 * Reads the app's own package info with its signatures and hashes the encoded bytes of the first
 * certificate through StreamUtil.getMd5. A missing package, no signatures or a read failure all
 * give an empty string.
 */
package h3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * The app's signature.
 */
public class SignUtil {
    private static String TAG = "SignUtil";

    /**
     * The MD5 hex of the app's first signing certificate, or "" when the package reports none.
     */
    public static String getSign(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (packageInfo.signatures == null || packageInfo.signatures.length == 0) {
                return "";
            }
            // Only signatures[0] is hashed; InitGameTest sets it to the bytes 1, 2, 3, 4 and
            // expects the MD5 of exactly those bytes.
            return StreamUtil.getMd5(new ByteArrayInputStream(packageInfo.signatures[0].toByteArray()));
        } catch (PackageManager.NameNotFoundException | IOException e) {
            Log.e(TAG, "no signature", e);
            return "";
        }
    }
}
