package com.taptap.sdk.login;

import java.util.UUID;

/**
 * Stand-in for TapTap SDK v4's signed-in account (sign-in is not rebuilt here): a local account
 * with a fresh union id and token.
 */
public class TapTapAccount {
    private final String unionId = UUID.randomUUID().toString();
    private final AccessToken accessToken = new AccessToken();

    public String getUnionId() {
        return unionId;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
