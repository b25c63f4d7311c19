package com.quavolio.android.api.callback;

import android.content.Context;
import android.text.TextUtils;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import org.json.JSONObject;

/**
 * Reads the server's answer to a purchase sent for validation: the Gold state it gives the user
 * ("is_gold", "gold_until") is written into the user's login model, which is only ever raised,
 * and then onSuccess(request) runs. A refused validation goes to onApiErrors, as for any answer.
 */
public abstract class PaymentResultCallback extends JsonResultCallback {

    private static final String FIELD_IS_GOLD = "is_gold";
    private static final String FIELD_GOLD_UNTIL = "gold_until";

    private final LoginModel mUser;

    public PaymentResultCallback(Context context, LoginModel user) {
        super(context);
        mUser = user;
    }

    @Override
    public final void onResult(AsyncHttpRequest request, JSONObject result) {
        if (mUser != null) {
            final String goldUntil = result.optString(FIELD_GOLD_UNTIL, null);
            if (!TextUtils.isEmpty(goldUntil)) {
                mUser.setPremiumUntil(goldUntil);
            }
            if (result.optBoolean(FIELD_IS_GOLD)) {
                mUser.setGold(true);
            }
            LoginManager.getInstance().applyChangesAsync(mUser);
        }
        onSuccess(request);
    }

    public abstract void onSuccess(AsyncHttpRequest request);
}
