/*
 * Gives subclasses an API client, a sync queue and a settings manager, taking the host activity's
 * instance when the host is of the matching type and otherwise creating one lazily from the
 * application context. Only the instances created here are released in onDestroy. On every resume,
 * the host's action bar is handed to onCreateActionBar. The fragment also shows and hides the soft
 * keyboard for its own view.
 */
package com.quavolio.android.app.fragment;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.LeoApiImpl;
import com.quavolio.android.app.activity.BaseActivity;
import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.manager.SettingsManager;
import com.quavolio.android.app.manager.SyncManager;

/**
 * Base of the legacy fragments. Inside a {@link LeoActivity} it hands out the activity's API
 * client, sync queue and settings; in any other host it keeps its own.
 */
public abstract class AbsLeoFragment extends Fragment {

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread even if it is
     * posted from elsewhere.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LeoApi mApi;
    private SyncManager mSyncManager;
    private SettingsManager mSettingsManager;

    /**
     * A main-thread handler, usable before the fragment is attached.
     */
    protected Handler getHandler() {
        return mHandler;
    }

    protected Context getApplicationContext() {
        // Null while detached, so the lazy getters below must first be called while attached.
        return getActivity() != null ? getActivity().getApplicationContext() : null;
    }

    protected ContentResolver getContentResolver() {
        // Requires an attached fragment, because getApplicationContext returns null otherwise.
        return getApplicationContext().getContentResolver();
    }

    /**
     * Null when the host is not an AppCompatActivity or has no support action bar.
     */
    protected ActionBar getActionBarCompat() {
        return getActivity() instanceof AppCompatActivity
                ? ((AppCompatActivity) getActivity()).getSupportActionBar() : null;
    }

    protected LeoApi getApi() {
        // A BaseActivity host owns its client, so the client is shared with the activity and is
        // not closed here.
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getApi();
        }
        // Created once and kept in mApi; a non-null mApi marks a client that onDestroy must close.
        if (mApi == null) {
            mApi = new LeoApiImpl(getApplicationContext());
        }
        return mApi;
    }

    protected LoginManager getLoginManager() {
        return LoginManager.getInstance();
    }

    protected SyncManager getSyncManager() {
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getSyncManager();
        }
        if (mSyncManager == null) {
            mSyncManager = new SyncManager(getApplicationContext());
        }
        return mSyncManager;
    }

    protected SettingsManager getSettingsManager() {
        // This getter checks for LeoActivity, while getApi and getSyncManager check for
        // BaseActivity.
        if (getActivity() instanceof LeoActivity) {
            return ((LeoActivity) getActivity()).getSettingsManager();
        }
        if (mSettingsManager == null) {
            mSettingsManager = new SettingsManager(getApplicationContext());
        }
        return mSettingsManager;
    }

    /**
     * Called when the fragment is shown, with the host's action bar; fragments set their title
     * and buttons here.
     */
    public void onCreateActionBar(ActionBar ab) {
    }

    @Override
    public void onResume() {
        super.onResume();
        final ActionBar actionBar = getActionBarCompat();
        if (actionBar != null) {
            // Skipped when there is no action bar, so subclasses never receive null here.
            onCreateActionBar(actionBar);
        }
    }

    protected void hideKeyboard() {
        final View view = getView();
        if (view != null) {
            // The flags value 0 requests no special hide behaviour.
            inputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void showKeyboard() {
        final View focus = getView() != null ? getView().findFocus() : null;
        if (focus != null) {
            // Does nothing when no view inside this fragment has focus.
            inputMethodManager().showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private InputMethodManager inputMethodManager() {
        // requireContext throws IllegalStateException while detached.
        return (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onDestroy() {
        // Only a client this fragment created is closed; a host-owned one is left to its activity.
        if (mApi != null) {
            mApi.close();
        }
        if (mSyncManager != null) {
            // Runs the operations still queued on the fragment's own sync manager before the
            // fragment goes away.
            mSyncManager.executePendingOperations();
        }
        super.onDestroy();
    }
}
