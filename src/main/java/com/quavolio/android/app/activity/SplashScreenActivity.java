/*
 * Shows a splash layout for 1.5 s after each resume while a loader copies url and file pairs from
 * media entries into FileCache. It then opens the dashboard when logged in, starting SyncService
 * if its RUNNING flag is false, or the login screen otherwise, and finishes itself either way. On
 * the first launch it also stores a random notification hour and minute.
 */
package com.quavolio.android.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.quavolio.android.Consts;
import com.quavolio.android.R;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.service.SyncService;
import com.quavolio.android.content.model.MediaEntryModel;
import com.quavolio.android.content.res.FileCache;

public class SplashScreenActivity extends LeoActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    private final Handler mHandler = new Handler();

    private final Runnable mHideSplashCommand = new Runnable() {
        @Override
        public void run() {
            enterApp();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_splash);

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Only written when missing, so the random time is chosen once and kept across launches.
        if (!preferences.contains("com.quavolio.android.preferences.NOTIFICATION_HOUR")) {
            final int[] randomTime = Consts.Preferences.getNotificationRandomTime();
            preferences.edit()
                    .putInt("com.quavolio.android.preferences.NOTIFICATION_HOUR", randomTime[0])
                    .putInt("com.quavolio.android.preferences.NOTIFICATION_MINUTE", randomTime[1])
                    .apply();
        }

        getSupportLoaderManager().initLoader(R.id.loader_file_cache, null, this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The 1.5 s timer starts over on every resume.
        mHandler.postDelayed(mHideSplashCommand, 1500L);
    }

    @Override
    protected void onPause() {
        // Removing the pending callback stops enterApp from running while the splash is in the
        // background, for example when the user leaves within 1.5 s.
        mHandler.removeCallbacks(mHideSplashCommand);
        super.onPause();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Only rows where both columns are non-null are returned. Because of the projection order,
        // url is column 0 and file is column 1.
        return new CursorLoader(this, MediaEntryModel.BASE, new String[] { "url", "file" },
                "url NOT NULL AND file NOT NULL", null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null or empty cursor adds nothing to the cache.
        if (data != null && data.moveToFirst()) {
            do {
                FileCache.getInstance().put(data.getString(0), data.getString(1));
            } while (data.moveToNext());
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        loader.abandon();
    }

    private void enterApp() {
        final LoginManager loginManager = LoginManager.getInstance();
        if (loginManager.isLoggedIn()) {
            if (!SyncService.RUNNING.get()) {
                startService(new Intent(SplashScreenActivity.this, SyncService.class));
            }
            final Intent dashboard = new Intent(this, DashboardActivity.class);
            // With CLEAR_TOP, any dashboard already in the task is reused and the activities above
            // it are removed; finish keeps the splash out of the back stack.
            dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(dashboard);
            finish();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }
}
