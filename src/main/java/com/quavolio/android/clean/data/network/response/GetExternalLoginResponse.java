package com.quavolio.android.clean.data.network.response;

import com.google.gson.annotations.SerializedName;

/** What the server knows of a social network account: its e-mail and whether an account uses it. */
public class GetExternalLoginResponse extends BaseResponse {

    @SerializedName("email")
    private String email;

    @SerializedName("is_email_free")
    private boolean emailFree;

    @SerializedName("is_account_bound")
    private boolean accountBound;

    public String getEmail() {
        return email;
    }

    public boolean isEmailFree() {
        return emailFree;
    }

    public boolean isAccountBound() {
        return accountBound;
    }
}
