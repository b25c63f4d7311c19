package com.quavolio.android.clean.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.quavolio.android.content.model.LoginModel;

/** Answer to a sign-in or sign-up through a social network account: the user signed in. */
public class GetLoginResponse extends BaseResponse {

    @SerializedName("user")
    private LoginModel user;

    public LoginModel mapUser() {
        return user;
    }
}
