package com.taptap.sdk.kit.internal.exception;

/**
 * Stand-in for TapTap SDK v4's error (sign-in is not rebuilt here).
 */
public class TapTapException extends Exception {

    public TapTapException(String message) {
        super(message);
    }
}
