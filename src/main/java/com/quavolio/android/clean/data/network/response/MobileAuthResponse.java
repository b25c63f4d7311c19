package com.quavolio.android.clean.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.quavolio.android.content.model.LoginModel;

/** Answer to an e-mail sign-in or sign-up: the token and, once the account is complete, the user. */
public class MobileAuthResponse extends BaseResponse {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("user")
    private LoginModel user;

    public String getAccessToken() {
        return accessToken;
    }

    /** Null while the account still lacks data (e.g. a language). */
    public LoginModel mapUser() {
        return user;
    }
}
