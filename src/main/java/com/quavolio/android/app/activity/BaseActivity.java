package com.quavolio.android.app.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.quavolio.android.api.ApiRequestBuilder;
import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.LeoApiImpl;
import com.quavolio.android.app.manager.DictionaryManager;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.manager.PurchaseSettings;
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
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A screen without a back button hides the action bar's up button; others keep theirs.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && !shouldShowBackButton()) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    /** Whether the action bar may show its up (back) button. */
    protected boolean shouldShowBackButton() {
        return true;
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

    /** The legacy API client is the screen's request builder. */
    public ApiRequestBuilder getApiRequestBuilder() {
        return getApi();
    }

    public DictionaryManager getDictionaryManager() {
        return DictionaryManager.getInstance();
    }

    public PurchaseSettings getPurchaseSettings() {
        return PurchaseSettings.getInstance();
    }

    public LocalBroadcastManager getBCastManager() {
        return LocalBroadcastManager.getInstance(getApplicationContext());
    }
}
