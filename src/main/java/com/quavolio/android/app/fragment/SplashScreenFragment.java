/*
 * Shows the splash layout and, once the fragment has stayed resumed for 1.5 seconds, sends the
 * user to the dashboard or the login screen depending on LoginManager's logged-in state. When the
 * activity is created, it stores a generated notification hour and minute in default shared
 * preferences if none exist yet. It also starts a loader that reads url/file pairs from
 * MediaEntryModel.BASE into FileCache. The delayed navigation is posted in onResume and removed in
 * onPause, so it runs only while the fragment stays resumed.
 */
package com.quavolio.android.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavolio.android.Consts;
import com.quavolio.android.R;
import com.quavolio.android.app.activity.DashboardActivity;
import com.quavolio.android.app.activity.LoginActivity;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.service.SyncService;
import com.quavolio.android.content.model.MediaEntryModel;
import com.quavolio.android.content.res.FileCache;

public class SplashScreenFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so the
     * Runnable runs on that thread.
     */
    private final Handler mHandler = new Handler();
    private final Runnable mHideSplashCommand = new Runnable() {
        @Override
        public void run() {
            // getActivity returns null once the fragment is detached, and then nothing happens.
            Activity activity = getActivity();
            if (activity != null) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    // SyncService is started only when its RUNNING flag is false, so no second
                    // start is requested while it runs.
                    if (!SyncService.RUNNING.get())
                        activity.startService(new Intent(activity, SyncService.class));

                    Intent dashboard = new Intent(activity, DashboardActivity.class);
                    // CLEAR_TOP brings an existing DashboardActivity in the task to the top and
                    // removes the activities above it.
                    dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(dashboard);
                    activity.finish();
                }
                else {
                    startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_splash_screen, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The presence check keeps a time written earlier, so random values are generated only
        // once; time[0] is stored as the hour and time[1] as the minute.
        if (!prefs.contains("com.quavolio.android.preferences.NOTIFICATION_HOUR")) {
            int[] time = Consts.Preferences.getNotificationRandomTime();
            prefs.edit()
                    .putInt("com.quavolio.android.preferences.NOTIFICATION_HOUR", time[0])
                    .putInt("com.quavolio.android.preferences.NOTIFICATION_MINUTE", time[1])
                    .apply();
        }

        getLoaderManager().initLoader(R.id.loader_file_cache, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts the full wait: a pause after 1000 ms cancels the post, and the next
        // resume waits 1500 ms again.
        mHandler.postDelayed(mHideSplashCommand, 1500);
    }

    @Override
    public void onPause() {
        mHandler.removeCallbacks(mHideSplashCommand);
        super.onPause();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(
                getActivity(),
                MediaEntryModel.BASE,
                new String[] { "url", "file" },
                "url NOT NULL AND file NOT NULL",
                null,
                null
        );
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // moveToFirst is false for an empty cursor, so no rows means nothing is added to
        // FileCache.
        if ((data != null) && data.moveToFirst()) {
            do {
                FileCache.getInstance().put(data.getString(0), data.getString(1));
            } while (data.moveToNext());
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        loader.abandon();
    }
}
