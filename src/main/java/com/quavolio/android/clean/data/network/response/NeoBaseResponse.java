/*
 * Gives each parsed answer its error part and the checks on it. hasError decides failure, and each
 * of the is... methods narrows that to one or two status codes.
 */
package com.quavolio.android.clean.data.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * Error part every API answer carries: no error code (or 0) means success; the message
 * describes the error.
 */
public class NeoBaseResponse {

    public static final int ERROR_INVALID_CREDENTIALS = 401;
    public static final int ERROR_INCORRECT_AUTHORIZATION_DATA = 403;
    public static final int ERROR_ALREADY_EXISTS = 409;
    public static final int ERROR_INVALID_COUNTRY = 451;

    @SerializedName("error_code")
    private Integer errorCode;

    @SerializedName("message")
    private String message;

    public NeoBaseResponse() {
    }

    public NeoBaseResponse(final Integer errorCode, final String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean hasError() {
        // A missing error_code and 0 both count as success.
        return errorCode != null && errorCode != 0;
    }

    public boolean isInvalidCredentials() {
        // hasError runs first, so errorCode is non-null when it is unboxed for the comparison.
        return hasError() && errorCode == ERROR_INVALID_CREDENTIALS;
    }

    public boolean isErrorIncorrectAuthorizationData() {
        // Also true for 401, so an invalid-credentials answer passes both this check and
        // isInvalidCredentials.
        return hasError() && (errorCode == ERROR_INCORRECT_AUTHORIZATION_DATA || errorCode == ERROR_INVALID_CREDENTIALS);
    }

    public boolean isErrorInvalidCountry() {
        return hasError() && errorCode == ERROR_INVALID_COUNTRY;
    }

    public boolean isEmailAlreadyExists() {
        return hasError() && errorCode == ERROR_ALREADY_EXISTS;
    }
}
