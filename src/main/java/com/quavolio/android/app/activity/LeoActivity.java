package com.quavolio.android.app.activity;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.quavolio.android.app.manager.DAOManager;
import com.quavolio.android.app.manager.FileManager;
import com.quavolio.android.app.manager.MediaManager;
import com.quavolio.android.app.manager.SettingsManager;
import com.quavolio.android.app.service.ContentService;
import com.quavolio.android.content.res.BitmapCache;
import com.quavolio.modules.core.AppInsets;
import com.quavolio.android.utils.ActivityUtils;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Base of the legacy app screens. Besides what {@link BaseActivity} gives, each screen owns its
 * settings, model cache (saved with the sync queue and dropped on pause, so a screen shown again
 * reads its rows anew), sound player, bitmap cache and file
 * manager; the file manager hears the files ContentService stores while the screen is shown.
 */
public class LeoActivity extends BaseActivity {

    private SettingsManager mSettingsManager;
    private DAOManager mDAOManager;
    private MediaManager mMediaManager;
    private FileManager mFileManager;
    private BitmapCache mBitmapCache;
    private Bundle mFragmentState;
    private final MutableStateFlow<AppInsets> mInsetsFlow = StateFlowKt.MutableStateFlow(new AppInsets(Insets.NONE));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentState = savedInstanceState;
        mSettingsManager = new SettingsManager(getApplicationContext());
        mDAOManager = new DAOManager();
        mFileManager = new FileManager(getApplicationContext());
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (view, insets) -> {
            mInsetsFlow.setValue(new AppInsets(insets.getInsets(WindowInsetsCompat.Type.systemBars())));
            return ViewCompat.onApplyWindowInsets(view, insets);
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            onCreateActionBar(actionBar);
        }
    }

    /**
     * Called once the content (and so the action bar) is set up; screens configure their bar here.
     */
    protected void onCreateActionBar(ActionBar ab) {
    }

    /** Makes the toolbar the activity's action bar, with the title, an up button and its icon. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, String title, @DrawableRes int navigationIconRes) {
        activity.setSupportActionBar(toolbar);
        ActivityUtils.setupActionBar(activity.getSupportActionBar(), title);
        toolbar.setNavigationIcon(navigationIconRes);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBCastManager().registerReceiver(mFileManager, new IntentFilter(ContentService.ACTION_FILE_LOADED));
    }

    @Override
    protected void onPause() {
        getBCastManager().unregisterReceiver(mFileManager);
        mDAOManager.syncAndRelease(getSyncManager());
        if (mMediaManager != null) {
            mMediaManager.stopAudio();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mDAOManager.release();
        if (mMediaManager != null) {
            mMediaManager.release();
        }
        super.onDestroy();
    }

    public SettingsManager getSettingsManager() {
        return mSettingsManager;
    }

    public DAOManager getDAOManager() {
        return mDAOManager;
    }

    public MediaManager getMediaManager() {
        if (mMediaManager == null) {
            mMediaManager = new MediaManager(getApplicationContext());
        }
        return mMediaManager;
    }

    public FileManager getFileManager() {
        return mFileManager;
    }

    public BitmapCache getBitmapCache() {
        if (mBitmapCache == null) {
            mBitmapCache = new BitmapCache();
        }
        return mBitmapCache;
    }

    /**
     * @return the system-bar insets of the window, for fragments that pad their content
     */
    public MutableStateFlow<AppInsets> getInsetsFlow() {
        return mInsetsFlow;
    }

    /**
     * @return the id of the view that holds the screen's content
     */
    public int getContentViewId() {
        return android.R.id.content;
    }

    /**
     * @return the state the screen was recreated from, null on a fresh start
     */
    public Bundle getFragmentState() {
        return mFragmentState;
    }
}
