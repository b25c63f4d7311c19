/*
 * Callback for password restoring that hands a string resource to its parent. When the request
 * ends, it closes every popup dialog of the activity if that activity still exists.
 */
package com.quavolio.android.api.callback;

import androidx.fragment.app.FragmentActivity;

import com.quavolio.android.R;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.utils.ActivityUtils;

public class RestorePasswordCallback extends RequestProcessCallback {

	public RestorePasswordCallback(final FragmentActivity fragmentActivity){
		super(fragmentActivity, R.string.password_restoring);
	}

	@Override
	public void onAfter(AsyncHttpRequest request) {
		FragmentActivity activity = fragmentActivityWeakReference.get();
		// The activity is held through a weak reference and may already be collected by the time
		// the request finishes.
		if (activity != null){
			ActivityUtils.dismissAllPopupDialogs(activity);
		}
	}

}
