package com.taptap.sdk.kit.internal.callback;

import com.taptap.sdk.kit.internal.exception.TapTapException;

/**
 * Stand-in for TapTap SDK v4's result callback (sign-in is not rebuilt here).
 */
public interface TapTapCallback<T> {

    void onSuccess(T result);

    void onCancel();

    void onFail(TapTapException exception);
}
