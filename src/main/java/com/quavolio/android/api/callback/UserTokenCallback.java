package com.quavolio.android.api.callback;

import android.content.Context;
import android.text.TextUtils;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import org.json.JSONObject;

/**
 * Reads a new mobile auth token (field "token", at the top or in "user") from the answer of a
 * token request and gives it to LoginManager, then calls onResult(request). An answer without a
 * token goes to the request's ErrorCallback.
 */
public abstract class UserTokenCallback extends JsonResultCallback {

    private static final String FIELD_TOKEN = "token";
    private static final String FIELD_USER = "user";

    public UserTokenCallback(Context context) {
        super(context);
    }

    @Override
    public final void onResult(AsyncHttpRequest request, JSONObject result) {
        String token = result.optString(FIELD_TOKEN, null);
        final JSONObject user = result.optJSONObject(FIELD_USER);
        if (TextUtils.isEmpty(token) && user != null) {
            token = user.optString(FIELD_TOKEN, null);
        }
        if (TextUtils.isEmpty(token)) {
            dispatchError(request, new IllegalStateException("No token in the answer"));
            return;
        }
        LoginManager.getInstance().updateUserToken(token);
        onResult(request);
    }

    public abstract void onResult(AsyncHttpRequest request);
}
