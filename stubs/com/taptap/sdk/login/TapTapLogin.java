package com.taptap.sdk.login;

import android.app.Activity;

import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;

/**
 * Stand-in for TapTap SDK v4's sign-in (sign-in is not rebuilt here): once TapTapSdk.init has
 * run, loginWithScopes signs in a new local account, kept until logout.
 */
public class TapTapLogin {
    private static TapTapAccount currentAccount;

    public static TapTapAccount getCurrentTapAccount() {
        return currentAccount;
    }

    public static void loginWithScopes(Activity activity, String[] scopes, TapTapCallback<TapTapAccount> callback) {
        if (!TapTapSdk.initialized) {
            callback.onFail(new TapTapException("TapTapSdk.init has not run"));
            return;
        }
        currentAccount = new TapTapAccount();
        callback.onSuccess(currentAccount);
    }

    public static void logout() {
        currentAccount = null;
    }
}
