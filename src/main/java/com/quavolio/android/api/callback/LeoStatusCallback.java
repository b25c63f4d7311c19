/*
 * Reads the type of the leoAvatarMessage object and tells the abstract hook, which subclasses must
 * implement, whether it equals taskCompleted, ignoring case.
 */
package com.quavolio.android.api.callback;

import android.content.Context;

import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class LeoStatusCallback extends JsonResultCallback {
	
	private static final String LEO_AVATAR_MESSAGE = "leoAvatarMessage"; 
	private static final String TYPE = "type";
	
	private static final String TASK_COMPLETE_TYPE = "taskCompleted";

	public LeoStatusCallback(Context context) {
		super(context);
	}

	@Override
	public final void onResult(AsyncHttpRequest request, JSONObject result) {
		try {
			// A missing leoAvatarMessage object or type field throws JSONException. The error then
			// goes to dispatchError instead of the hook.
			String avatarMessageType = result.getJSONObject(LEO_AVATAR_MESSAGE).getString(TYPE);
			// Any other type string, such as "taskStarted", reports false.
			onResult(request, TASK_COMPLETE_TYPE.equalsIgnoreCase(avatarMessageType));
		} catch (JSONException e) {
			dispatchError(request, e);
		}
	}
	
	public abstract void onResult(AsyncHttpRequest request, boolean taskCompleted);

}
