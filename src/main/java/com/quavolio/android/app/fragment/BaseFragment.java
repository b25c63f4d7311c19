package com.quavolio.android.app.fragment;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Base of the legacy list and settings screens: adds the host context, the in-app broadcast
 * manager and the screen title to {@link AbsLeoFragment}.
 */
public abstract class BaseFragment extends AbsLeoFragment {

    /**
     * The host activity (null while detached).
     */
    protected Context getFragmentContext() {
        return getActivity();
    }

    /**
     * The host activity, or the application while detached.
     */
    protected Context getSafeContext() {
        return getActivity() != null ? getActivity() : getAppContext();
    }

    protected Context getAppContext() {
        return getContext() != null ? getContext().getApplicationContext() : null;
    }

    protected LocalBroadcastManager getBroadcastManager() {
        return LocalBroadcastManager.getInstance(getAppContext());
    }

    protected void setTitleRes(@StringRes int titleRes) {
        if (getActivity() != null) {
            getActivity().setTitle(titleRes);
        }
    }
}
