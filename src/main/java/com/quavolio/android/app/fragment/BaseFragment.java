package com.quavolio.android.app.fragment;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavolio.android.api.ApiRequestBuilder;
import com.quavolio.android.app.activity.BaseActivity;
import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.app.manager.DAOManager;
import com.quavolio.android.app.manager.ImagePreloader;
import com.quavolio.android.app.manager.MediaManager;
import com.quavolio.android.app.manager.SoundPlayer;
import com.quavolio.android.content.res.BitmapCache;

/**
 * Base of the legacy list and settings screens: adds the host context, the in-app broadcast
 * manager and the screen title to {@link AbsLeoFragment}.
 */
public abstract class BaseFragment extends AbsLeoFragment {

    private SoundPlayer soundPlayer;
    private ImagePreloader imagePreloader;
    private DAOManager daoManager;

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

    protected ApiRequestBuilder getApiRequestBuilder() {
        return getActivity() instanceof BaseActivity
                ? ((BaseActivity) getActivity()).getApiRequestBuilder() : null;
    }

    /**
     * The host activity's word and glossary model cache, or an own one in any other host.
     */
    protected DAOManager getDAOManager() {
        if (daoManager == null) {
            daoManager = host() != null ? host().getDAOManager() : new DAOManager();
        }
        return daoManager;
    }

    /**
     * The host activity's picture cache the word views load their pictures into.
     */
    protected BitmapCache getImageLoader() {
        return host() != null ? host().getBitmapCache() : null;
    }

    /**
     * Downloads pictures and sounds through the host activity's file manager (null outside a
     * LeoActivity).
     */
    protected ImagePreloader getImagePreloader() {
        if (imagePreloader == null && host() != null) {
            imagePreloader = new ImagePreloader(host().getFileManager());
        }
        return imagePreloader;
    }

    /**
     * Plays word sounds through the host activity's media manager, or an own one in any other
     * host.
     */
    protected SoundPlayer getSoundPlayer() {
        if (soundPlayer == null) {
            soundPlayer = new SoundPlayer(host() != null
                    ? host().getMediaManager() : new MediaManager(getAppContext()));
        }
        return soundPlayer;
    }

    private LeoActivity host() {
        return getActivity() instanceof LeoActivity ? (LeoActivity) getActivity() : null;
    }
}
