package com.quavolio.android.app.activity;

import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.LeoApiImpl;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.manager.SyncManager;

/**
 * Base of the legacy screens: gives them the signed-in user, the legacy API client, the queue of
 * local dictionary changes and the in-app broadcast manager.
 */
public class BaseActivity extends MvpAppCompatActivity {

    private LeoApi mApi;
    private SyncManager mSyncManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSyncManager = new SyncManager(getApplicationContext());
    }

    @Override
    protected void onPause() {
        // Local changes are written when the screen leaves the foreground.
        mSyncManager.executePendingOperations();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mApi != null) {
            mApi.close();
        }
        super.onDestroy();
    }

    public LoginManager getLoginManager() {
        return LoginManager.getInstance();
    }

    public SyncManager getSyncManager() {
        return mSyncManager;
    }

    public LeoApi getApi() {
        if (mApi == null) {
            mApi = new LeoApiImpl(getApplicationContext());
        }
        return mApi;
    }

    public LocalBroadcastManager getBCastManager() {
        return LocalBroadcastManager.getInstance(getApplicationContext());
    }
}
