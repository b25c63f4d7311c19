/*
 * Counts started activities to tell foreground from background and reports each switch to the
 * registered listeners. Only the steps from 0 to 1 and from 1 to 0 call changeState, so moving
 * between screens reports nothing, because a new activity starts before the old one stops.
 */
package com.quavolio.android.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks whether the application is in the foreground (at least one activity started) or in the
 * background, and tells its listeners when that changes: first onWillChangeToState, then
 * onDidChangedToState, with "foreground" or "background".
 */
public class ApplicationLifecycle implements Application.ActivityLifecycleCallbacks {

    public static final String STATE_FOREGROUND = "foreground";
    public static final String STATE_BACKGROUND = "background";

    public interface ChangeListener {
        void onWillChangeToState(String state);

        void onDidChangedToState(String state);

        void onTerminate();
    }

    private static final ApplicationLifecycle sInstance = new ApplicationLifecycle();

    /**
     * A copy-on-write list lets a listener unregister during a callback without breaking the loop,
     * because each loop walks a snapshot of the list.
     */
    private final CopyOnWriteArrayList<ChangeListener> mListeners = new CopyOnWriteArrayList<>();
    private int mStartedActivities;

    public static ApplicationLifecycle getInstance() {
        return sInstance;
    }

    public void registerListener(ChangeListener listener) {
        // addIfAbsent keeps a listener from being added twice, which would make it be called twice
        // for each change.
        mListeners.addIfAbsent(listener);
    }

    public void unregisterListener(ChangeListener listener) {
        mListeners.remove(listener);
    }

    public boolean isForeground() {
        return mStartedActivities > 0;
    }

    /** Called from Application.onTerminate: tells the listeners the application ends. */
    public void terminate() {
        for (ChangeListener listener : mListeners) {
            listener.onTerminate();
        }
    }

    private void changeState(String state) {
        for (ChangeListener listener : mListeners) {
            listener.onWillChangeToState(state);
        }
        // The second loop starts only after every listener has had onWillChangeToState, so all
        // listeners are warned before any is told the change is done.
        for (ChangeListener listener : mListeners) {
            listener.onDidChangedToState(state);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment means the test sees the old count, so only the first start, from 0 to
        // 1, reports foreground.
        if (mStartedActivities++ == 0) {
            changeState(STATE_FOREGROUND);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps an unmatched stop from driving the count below zero. With two activities
        // started, stops take the count from 2 to 1 (nothing reported), then from 1 to 0
        // (background).
        if (mStartedActivities > 0 && --mStartedActivities == 0) {
            changeState(STATE_BACKGROUND);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
