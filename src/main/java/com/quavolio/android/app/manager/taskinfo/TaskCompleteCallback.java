/*
 * After a task completes, asks the server whether the avatar should be shown for the logged-in
 * user. If the answer is yes, it shows a widget dialog whose button opens the dashboard. The
 * activity is held only weakly so a pending request does not keep it alive. Each step re-reads the
 * reference and does nothing once the activity has been collected.
 */
package com.quavolio.android.app.manager.taskinfo;

import android.app.Activity;
import android.content.Intent;

import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.callback.LeoStatusCallback;
import com.quavolio.android.app.activity.DashboardActivity;
import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.app.fragment.LeoWidgetFragment;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;

import java.lang.ref.WeakReference;

public class TaskCompleteCallback {
    private WeakReference<Activity> activityWeakReference;

    public TaskCompleteCallback(Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
    }

    public void onTaskComplete() {
        Activity activity = activityWeakReference.get();
        if (activity != null) {
            // The activity passed to the constructor must be a LeoActivity, or this cast throws
            // ClassCastException.
            LeoApi leoApi = ((LeoActivity) activity).getApi();
            AsyncHttpRequest<String> request = leoApi.newGetLeoAvatarStatus(String.valueOf(LoginManager.getInstance().getLoginModel().getUserId()))
                    .setResultCallback(new LeoStatusCallback(activity.getApplicationContext()) {
                        @Override
                        public void onResult(AsyncHttpRequest request, boolean needToShowLeo) {
                            if (needToShowLeo) {
                                showLeo();
                            }
                        }
                    });
            // The request runs asynchronously, so showLeo runs later, after this method has
            // returned.
            leoApi.execute(request);
        }
    }

    private void showLeo() {
        // The reference is read again because the response can arrive after the activity is gone
        // or is finishing.
        final Activity activity = activityWeakReference.get();
        if (activity != null && !activity.isFinishing()) {
            LeoWidgetFragment fragment = new LeoWidgetFragment.LeoWidgetBuilder()
                    .setButtonListener(new LeoWidgetFragment.LeoWidgetListener() {
                        @Override
                        public void onButtonClick() {
                            activity.startActivity(new Intent(activity, DashboardActivity.class));
                        }
                    }).build();
            // A failed show is logged rather than rethrown, so a late response cannot crash the
            // app.
            try {
                fragment.show(activity.getFragmentManager(), LeoWidgetFragment.class.getName());
            } catch (IllegalStateException exception) {
                Logger.error(exception.getMessage());
            }
        }
    }
}
