package com.quavolio.android.api.callback;

import androidx.fragment.app.FragmentActivity;

import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Reads the answer to a payment request of a screen: the id of the purchase the server started
 * ("purchase_id") and, for a provider paid on its own page, that page ("pay_url"). It goes to
 * onResult(request, purchaseId, payUrl) only while the screen is still open; an answer without
 * a purchase id goes to the request's ErrorCallback.
 */
public abstract class ActivityResultCallback extends JsonResultCallback {

    private static final String FIELD_PURCHASE_ID = "purchase_id";
    private static final String FIELD_PAY_URL = "pay_url";

    private final WeakReference<FragmentActivity> mActivity;

    public ActivityResultCallback(FragmentActivity activity) {
        super(activity);
        mActivity = new WeakReference<>(activity);
    }

    @Override
    public final void onResult(AsyncHttpRequest request, JSONObject result) {
        final FragmentActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            onResult(request, result.getInt(FIELD_PURCHASE_ID), result.optString(FIELD_PAY_URL, null));
        } catch (JSONException e) {
            dispatchError(request, e);
        }
    }

    public abstract void onResult(AsyncHttpRequest request, int purchaseId, String payUrl);
}
