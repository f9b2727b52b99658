package com.taptap.sdk.login;

import java.util.UUID;

/**
 * Stand-in for TapTap SDK v4's MAC access token (sign-in is not rebuilt here): each sign-in gets
 * a fresh kid and MAC key.
 */
public class AccessToken {
    private final String kid = UUID.randomUUID().toString();
    private final String macKey = UUID.randomUUID().toString().replace("-", "");

    public String getKid() {
        return kid;
    }

    public String getTokenType() {
        return "mac";
    }

    public String getMacKey() {
        return macKey;
    }

    public String getMacAlgorithm() {
        return "hmac-sha-1";
    }
}
