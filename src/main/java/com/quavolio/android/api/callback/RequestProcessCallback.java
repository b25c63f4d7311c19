package com.quavolio.android.api.callback;

import androidx.fragment.app.FragmentActivity;

import com.quavolio.android.R;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.utils.ActivityUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Shows a request's progress on a screen: a loading dialog with the given message while it runs
 * (none without a message), and a popup when there is no connection, the request fails or the
 * server refuses it. Nothing is shown once the activity is gone.
 */
public class RequestProcessCallback implements AsyncHttpRequest.RequestCallback, AsyncHttpRequest.ErrorCallback {

    protected final WeakReference<FragmentActivity> fragmentActivityWeakReference;
    private final String mProgressMessage;

    public RequestProcessCallback(FragmentActivity activity) {
        this(activity, (String) null);
    }

    public RequestProcessCallback(FragmentActivity activity, int progressMessageId) {
        this(activity, activity.getString(progressMessageId));
    }

    public RequestProcessCallback(FragmentActivity activity, String progressMessage) {
        fragmentActivityWeakReference = new WeakReference<>(activity);
        mProgressMessage = progressMessage;
    }

    @Override
    public void onBefore(AsyncHttpRequest<String> request) {
        final FragmentActivity activity = fragmentActivityWeakReference.get();
        if (activity != null && mProgressMessage != null) {
            ActivityUtils.showLoadingDialog(activity, mProgressMessage);
            // show() only queues the dialog's add; it runs here, so that a reply queued behind this call finds the
            // dialog in place and closes it.
            if (!activity.getSupportFragmentManager().isDestroyed()) {
                activity.getSupportFragmentManager().executePendingTransactions();
            }
        }
    }

    @Override
    public void onNoConnection(AsyncHttpRequest<String> request) {
        final FragmentActivity activity = fragmentActivityWeakReference.get();
        if (activity != null) {
            ActivityUtils.showPopup(activity, R.string.no_connection);
        }
    }

    @Override
    public void onAfter(AsyncHttpRequest<String> request) {
        final FragmentActivity activity = fragmentActivityWeakReference.get();
        if (activity != null && mProgressMessage != null) {
            ActivityUtils.dismissAllPopupDialogs(activity);
        }
    }

    @Override
    public void onError(AsyncHttpRequest<String> request, Throwable error) {
        Logger.error(String.valueOf(error.getMessage()), error);
        final FragmentActivity activity = fragmentActivityWeakReference.get();
        if (activity != null) {
            ActivityUtils.showPopup(activity, R.string.try_load_again);
        }
    }

    public void onApiErrors(AsyncHttpRequest<String> request, Map<String, Integer> errors) {
        Logger.warn("API errors: " + errors);
        final FragmentActivity activity = fragmentActivityWeakReference.get();
        if (activity != null) {
            ActivityUtils.showPopup(activity, R.string.try_load_again);
        }
    }
}
