/*
 * Maps a JSON reply to an authorization flag for the overridable onResult(request, boolean) hook.
 */
package com.quavolio.android.api.callback;

import android.content.Context;

import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class IsAuthorizedCallback extends JsonResultCallback {

	private static final String IS_AUTHORIZED = "is_authorized";
	
	public IsAuthorizedCallback(Context context) {
		super(context);
	}

	@Override
	public final void onResult(AsyncHttpRequest request, JSONObject result) {
		try {
			if (result.has(IS_AUTHORIZED)) {
				boolean isAuthorized = result.getBoolean(IS_AUTHORIZED);
				onResult(request, isAuthorized);
			} else {
				// An absent is_authorized field counts as not authorized instead of as an error.
				onResult(request, false);
			}
		} catch (JSONException e) {
			// Reached when is_authorized exists but is neither a boolean nor a "true"/"false"
			// string.
			dispatchError(request, e);
		}
	}

	public void onResult(AsyncHttpRequest request, boolean isAuthorized) {
	}

}
