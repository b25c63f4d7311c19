/*
 * Static helpers for screens built on LeoActivity: manager accessors, a prefilled support email,
 * toasts, popups, loading dialogs, keyboard control, action bar setup, logout and settings
 * navigation. Most helpers first check for LeoActivity; for any other activity they return null or
 * -1, or do nothing. Popups and loading dialogs are shown under fixed tags from sPopups, which is
 * how showPopup and dismissAllPopupDialogs find earlier dialogs again. The overloads that take a
 * message id post their work to the main thread. onLogoutFinished chains into
 * AccountUtils.logoutFromQuavoLio and then opens the login screen in a fresh task.
 */
package com.quavolio.android.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quavolio.android.R;
import com.quavolio.android.app.LeoApp;
import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.app.activity.LoginActivity;
import com.quavolio.android.app.fragment.PopupDialogFragment;
import com.quavolio.android.app.fragment.PopupFragment;
import com.quavolio.android.app.fragment.ToastPopup;
import com.quavolio.android.app.manager.DAOManager;
import com.quavolio.android.app.manager.FileManager;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.manager.MediaManager;
import com.quavolio.android.app.manager.SettingsManager;
import com.quavolio.android.app.manager.SyncManager;
import com.quavolio.android.app.manager.taskinfo.OfflineTaskQueue;
import com.quavolio.android.app.manager.taskinfo.TaskCompleteCallback;
import com.quavolio.android.app.manager.taskinfo.TaskInfoManager;
import com.quavolio.android.content.model.TaskStatusInfo;
import com.quavolio.android.content.res.BitmapCache;
import com.quavolio.android.droidkit.log.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

public class ActivityUtils {

    /**
     * Indexes into sPopups: POPUP for plain popups, LOADING_POPUP for loading dialogs.
     */
    private static final int POPUP = 0;
    /**
     * Fragment tags. The loading tag adds a suffix to the popup tag, so each kind can be shown and
     * found on its own. The third tag is looked up only when dismissing.
     */
    private static final String[] sPopups = { PopupFragment.class.getName(), PopupFragment.class.getName() + "_LoadingMode", PopupDialogFragment.class.getName() };
    private static final int LOADING_POPUP = 1;


    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    @Nullable
    public static ActionBar getActionBarCompat(Activity activity) {
        return activity instanceof LeoActivity ? ((LeoActivity) activity).getSupportActionBar() : null;
    }

    /**
     * -1 stands for "no content view" when the activity is not a LeoActivity.
     */
    public static int getContentViewId(Activity activity) {
        return activity instanceof LeoActivity ? ((LeoActivity) activity).getContentViewId() : -1;
    }

    /**
     * The only accessor here that ignores the activity. The ones below return null for anything
     * but a LeoActivity, so callers must check the result.
     */
    public static LoginManager getLoginManager() {
        return LoginManager.getInstance();
    }

    public static FileManager getFileManager(Activity activity) {
        return activity instanceof LeoActivity ? ((LeoActivity) activity).getFileManager() : null;
    }

    public static MediaManager getMediaManager(Activity activity) {
        return activity instanceof LeoActivity ? ((LeoActivity) activity).getMediaManager() : null;
    }

    public static DAOManager getDAOManager(Activity activity) {
        return activity instanceof LeoActivity ? ((LeoActivity) activity).getDAOManager() : null;
    }

    public static BitmapCache getBitmapCache(Activity activity) {
        return activity instanceof LeoActivity ? ((LeoActivity) activity).getBitmapCache() : null;
    }

    public static Bundle getFragmentState(Activity activity) {
        return activity instanceof LeoActivity ? ((LeoActivity) activity).getFragmentState() : null;
    }

    public static SettingsManager getSettingsManager(Activity activity) {
        return activity instanceof LeoActivity ? ((LeoActivity) activity).getSettingsManager() : null;
    }

    public static LocalBroadcastManager getBCastManager(Activity activity) {
        return activity instanceof LeoActivity ? ((LeoActivity) activity).getBCastManager() : null;
    }

    public static SyncManager getSyncManager(Activity activity) {
        return activity instanceof LeoActivity ? ((LeoActivity) activity).getSyncManager() : null;
    }

    public static void sendFeedbackEmail(Activity activity) {
        final String address = activity.getString(R.string.config_support_email_address);
        final String subject = activity.getString(R.string.config_support_email_subject);

        // ACTION_SENDTO with a mailto URI offers only apps that handle that scheme. The subject
        // extra is added only when the configured subject is non-empty.
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        if (!TextUtils.isEmpty(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }

        String appVersion;
        int appVersionCode = 0;
        try {
            appVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            appVersionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(e);
            appVersion = activity.getString(R.string.unknown).toLowerCase();
        }

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        final ConnectivityManager connManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active; the signature then shows "unknown" as the network type.
        final NetworkInfo ni = connManager.getActiveNetworkInfo();

        // The signature pattern receives eight values in this order: device make and model, OS
        // release, network type, version name, version code, login revision, saved email
        // lowercased (empty if none), and the current local time.
        intent.putExtra(Intent.EXTRA_TEXT, String.format(activity.getString(R.string.config_support_email_signature_pattern),
                Build.MANUFACTURER + " " + Build.MODEL, // make model
                Build.VERSION.RELEASE, // android version
                ni != null ? ni.getTypeName() : activity.getString(R.string.unknown), // network type
                appVersion, //version name
                appVersionCode, //version code
                getLoginManager().getLoginModel().getRevision(),
                prefs.getString("com.quavolio.android.preferences.EMAIL", "").toLowerCase(Locale.ENGLISH),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())
        ));

        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.config_support_email_chooser)));
    }

    public static void showToast(final Activity activity, final int messageId) {
        if (activity != null && activity instanceof LeoActivity) {
            // Posting moves the toast to the main thread, and the string is looked up only when
            // the runnable runs. A null or non-LeoActivity is ignored.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(activity, activity.getString(messageId));
                }
            });
        }

    }

    public static void showToast(final Activity activity, final String message) {
        if (activity instanceof LeoActivity) {
            try {
                final LeoActivity leoActivity = (LeoActivity) activity;
                // An IllegalStateException, for example from showing after the activity has saved
                // its state, is logged instead of crashing.
                ToastPopup.getInstance(message).show(leoActivity.getSupportFragmentManager(), "toast");
            } catch (IllegalStateException e) {
                Logger.warn(e);
            }
        }
    }

    public static void showPopup(final Activity activity, final int messageId) {
        if (activity instanceof LeoActivity) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showPopup(activity, activity.getString(messageId));
                }
            });
        }
    }

    public static void showPopup(Activity activity, String message) {
        // Open popups and loading dialogs are closed first, so the new message replaces them.
        dismissAllPopupDialogs(activity);

        if (activity instanceof LeoActivity) {
            try {
                final LeoActivity leoActivity = (LeoActivity) activity;
                final Fragment f = leoActivity.getSupportFragmentManager().findFragmentByTag(sPopups[POPUP]);
                // dismissAllPopupDialogs skips fragments that are not resumed, so a leftover popup
                // under the same tag is removed here too. commitAllowingStateLoss lets the removal
                // go through even after state is saved, though the removal may then be lost.
                if (f != null) {
                    leoActivity.getSupportFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
                }

                new PopupFragment.Builder()
                        .setMessage(message)
                        .setDuration(1)
                        .build()
                        .show(leoActivity.getSupportFragmentManager(), sPopups[POPUP]);
            } catch (IllegalStateException e) {
                Logger.warn(e);
            }
        }
    }

    /**
     * The message in a dialog with an OK button; works in any FragmentActivity.
     */
    public static void showPopupNew(Activity activity, String message) {
        showPopupNew(activity, message, null);
    }

    /**
     * Like showPopupNew(activity, message); onDismiss (if not null) runs once the dialog goes away.
     */
    public static void showPopupNew(Activity activity, String message, final Runnable onDismiss) {
        // Works with any FragmentActivity, not only LeoActivity; other activities get no dialog.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        final PopupDialogFragment dialog = new PopupDialogFragment.Builder()
                .setMessage(message)
                .setPositiveButton(activity.getString(android.R.string.ok), null)
                .build();
        if (onDismiss != null) {
            // The dialog argument passed to the listener is not used.
            dialog.setOnDismissListener(d -> onDismiss.run());
        }
        try {
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager());
        } catch (IllegalStateException e) {
            Logger.warn(e);
        }
    }

    /**
     * Runs onBackPressed instead of the default back while the activity lives.
     */
    public static void setBackPressedListener(ComponentActivity activity, final Runnable onBackPressed) {
        // Passing the activity as the lifecycle owner removes the callback when the activity is
        // destroyed. The callback is enabled at once and handles back before the default
        // behaviour, so the activity finishes on back only if onBackPressed does that itself.
        activity.getOnBackPressedDispatcher().addCallback(activity, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed.run();
            }
        });
    }

    // loading popup
    /**
     * Like showLoadingDialog, but the dialog is added at once, so a dismiss that follows right
     * after finds it.
     */
    public static void showLoadingDialogNow(FragmentActivity activity, int messageId) {
        final DialogFragment df = new PopupFragment.Builder()
                .setMessage(activity.getString(messageId))
                .setProgressModeEnabled(true)
                .build();

        // Not cancelable, so back presses and outside taps do not close it; it goes away only
        // through code such as dismissAllPopupDialogs.
        df.setCancelable(false);

        try {
            // showNow commits the transaction synchronously. In contrast, show in
            // showLoadingDialog commits later, so right after that call the dialog is not yet
            // added.
            df.showNow(activity.getSupportFragmentManager(), sPopups[LOADING_POPUP]);
        } catch (IllegalStateException e) {
            Logger.warn(e);
        }
    }

    public static void showLoadingDialog(FragmentActivity activity, int messageId) {
        showLoadingDialog(activity, activity.getString(messageId));
    }

    /**
     * Same dialog and tag as showLoadingDialogNow, but show() commits asynchronously.
     */
    public static void showLoadingDialog(FragmentActivity activity, String message) {
        final DialogFragment df = new PopupFragment.Builder()
                .setMessage(message)
                .setProgressModeEnabled(true)
                .build();

        df.setCancelable(false);

        try {
            df.show(activity.getSupportFragmentManager(), sPopups[LOADING_POPUP]);
        } catch (IllegalStateException e) {
            Logger.warn(e);
        }

    }

    /**
     * Closes the popups and loading dialogs this class showed, as dismissAllPopupDialogs does.
     */
    public static void dismissPopupDialogs(Activity activity) {
        dismissAllPopupDialogs(activity);
    }

    public static void dismissAllPopupDialogs(Activity activity) {
        // Nothing is dismissed for a non-LeoActivity caller.
        if (activity instanceof LeoActivity) {
            final FragmentManager fm = ((LeoActivity) activity).getSupportFragmentManager();

            for (String tag : ActivityUtils.sPopups) {
                final DialogFragment f = (DialogFragment) fm.findFragmentByTag(tag);
                // Only resumed dialogs are dismissed; a dialog whose show is still pending, or
                // whose activity is paused, stays up.
                if (f != null && f.isResumed()) {
                    f.dismissAllowingStateLoss();
                }
            }
        }
    }

    public static void showKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                View view = activity.getWindow().getCurrentFocus();
                // With no focused view the decor view is used, so the call still has a view of
                // this window.
                if (view == null) {
                    view = activity.getWindow().getDecorView();
                }

                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    public static void hideKeyboard(Activity activity) {
        // The activity must not be null.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View view = activity.getWindow().getCurrentFocus();
            if (view == null) {
                view = activity.getWindow().getDecorView();
            }

            // HIDE_NOT_ALWAYS leaves the keyboard showing if the user opened it explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Clears the widget and default preferences and the offline task queue before
     * logoutFromQuavoLio, then starts LoginActivity.
     */
    public static void onLogoutFinished(Activity activity) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        // apply() writes to disk in the background, but the in-memory preferences are already
        // empty for the calls that follow.
        activity.getSharedPreferences("widget_leosprint", Context.MODE_PRIVATE).edit().clear().apply();
        prefs.edit().clear().apply();

        final Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so back from
        // the login screen cannot return to signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        OfflineTaskQueue.clearQueue(activity);

        // This call acts only on a LeoActivity and finishes that activity itself; the start and
        // finish below still run for any activity.
        AccountUtils.logoutFromQuavoLio(activity);

        activity.startActivity(intent);
        activity.finish();
    }

    @Deprecated
    public static boolean isAppRunning(Context context, boolean defaultValue) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    // Returns true as soon as a foreground process carries this package's name.
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            && appProcess.processName.equalsIgnoreCase(context.getPackageName())) {
                        return true;
                    }
                }
                // The process list was available but had no match. defaultValue is used only when
                // the manager or the list is null.
                return false;
            }
        }

        return defaultValue;

    }

    public static int getNavBarPixelSize(Context context) {
        if (context == null) {
            Logger.error("context can't be null");
            return 0;
        }
        Resources resources = context.getResources();
        // Looks up the platform dimension by name; a resId of 0 means it does not exist, which
        // gives 0 pixels.
        int resId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }

    /**
     * A null action bar is ignored. The elevation comes from the toolbar shadow dimension via the
     * application context, and a null title leaves the current title. The shorter overloads
     * default to up navigation on and no title change.
     */
    public static void setupActionBar(ActionBar ab, String title, boolean displayHomeAsUpEnabled) {
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled);
            ab.setElevation(LeoApp.getContext().getResources().getDimensionPixelSize(R.dimen.toolbar_shadow_size));
            if (title != null) {
                ab.setTitle(title);
            }
        }
    }

    public static void setupActionBar(ActionBar ab, String title) {
        setupActionBar(ab, title, true);
    }

    public static void setupActionBar(ActionBar ab, boolean displayHomeAsUpEnabled) {
        setupActionBar(ab, null, displayHomeAsUpEnabled);
    }

    public static void setupActionBar(ActionBar ab) {
        setupActionBar(ab, true);
    }

    /**
     * These three only forward to the TaskInfoManager singleton, passing the activity along.
     */
    public static void sendTaskComplete(LeoActivity activity, TaskStatusInfo.TaskType taskType, final TaskCompleteCallback callback) {
        TaskInfoManager.getInstance().completeTask(taskType, activity, callback);
    }

    public static void sendTaskComplete(LeoActivity activity, TaskStatusInfo.TaskType taskType, int itemId, final TaskCompleteCallback callback) {
        TaskInfoManager.getInstance().completeTask(taskType, activity, itemId, callback);
    }

    public static void sendPromoTaskComplete(LeoActivity activity, int promoItemId, final TaskCompleteCallback callback) {
        TaskInfoManager.getInstance().completePromoTask(promoItemId, activity, callback);
    }

    public static void navigateToAppSettings(@NonNull final Activity context) {
        // Opens the system details screen for this app's own package, where the user can change
        // its permissions.
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        final Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }
}
