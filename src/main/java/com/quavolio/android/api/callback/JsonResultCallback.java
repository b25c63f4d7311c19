package com.quavolio.android.api.callback;

import android.content.Context;

import com.quavolio.android.content.ContentNotFoundException;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.http.StringResultCallback;
import com.quavolio.android.droidkit.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads a legacy API answer as a JSON object. An answer with an "errors" object (field name to
 * error code) goes to onApiErrors; one that is not JSON goes to the request's ErrorCallback; any
 * other to onResult(request, JSONObject), whose ContentNotFoundException goes to the ErrorCallback.
 */
public abstract class JsonResultCallback extends StringResultCallback {

    private static final String FIELD_ERRORS = "errors";

    private final Context mContext;

    public JsonResultCallback(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void onResult(AsyncHttpRequest<String> request, String result) {
        final JSONObject json;
        try {
            json = new JSONObject(result);
        } catch (JSONException e) {
            dispatchError(request, e);
            return;
        }
        final JSONObject errors = json.optJSONObject(FIELD_ERRORS);
        if (errors != null && errors.length() > 0) {
            final Map<String, Integer> codes = new HashMap<>();
            for (Iterator<String> it = errors.keys(); it.hasNext(); ) {
                final String key = it.next();
                codes.put(key, errors.optInt(key));
            }
            onApiErrors(request, codes);
            return;
        }
        try {
            onResult(request, json);
        } catch (ContentNotFoundException e) {
            dispatchError(request, e);
        }
    }

    public abstract void onResult(AsyncHttpRequest request, JSONObject result) throws ContentNotFoundException;

    /**
     * The server refused the request; by default the request's ErrorCallback gets it, else its
     * RequestProcessCallback shows it.
     */
    public void onApiErrors(AsyncHttpRequest request, Map<String, Integer> errors) {
        if (request.getErrorCallback() != null) {
            request.getErrorCallback().onError(request, new Exception("API errors: " + errors));
        } else if (request.getRequestCallback() instanceof RequestProcessCallback) {
            ((RequestProcessCallback) request.getRequestCallback()).onApiErrors(request, errors);
        } else {
            Logger.warn("API errors: " + errors);
        }
    }

    /** Hands a failure to read the answer to the request's ErrorCallback. */
    protected void dispatchError(AsyncHttpRequest request, Throwable error) {
        if (request.getErrorCallback() != null) {
            request.getErrorCallback().onError(request, error);
        } else {
            Logger.error(String.valueOf(error.getMessage()), error);
        }
    }
}
