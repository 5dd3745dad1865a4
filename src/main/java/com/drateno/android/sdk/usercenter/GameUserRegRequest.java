package com.drateno.android.sdk.usercenter;

/**
 * Registration request for a game account: the same data and sign as the login request.
 */
public class GameUserRegRequest extends GameUserLoginRequest {
}
