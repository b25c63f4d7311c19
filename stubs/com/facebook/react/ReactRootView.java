// Stand-in for React Native's com.facebook.react.ReactRootView: the view a JS application is
// rendered into. With no JS engine on the JVM it stays empty; it attaches to its instance manager,
// gets a root tag once the React context exists, and tells its listener.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {

    public interface ReactRootViewEventListener {
        void onAttachedToReactInstance(ReactRootView rootView);
    }

    /** Root tags end in 1, so they never clash with the tags of views inside a root. */
    private static int sNextRootViewTag = 1;

    private ReactInstanceManager mReactInstanceManager;
    private ReactRootViewEventListener mEventListener;
    private String mJSModuleName;
    private Bundle mAppProperties;
    private int mRootViewTag;

    public ReactRootView(Context context) {
        super(context);
    }

    public void setEventListener(ReactRootViewEventListener eventListener) {
        mEventListener = eventListener;
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName,
                                      Bundle initialProperties) {
        if (mReactInstanceManager != null) {
            throw new IllegalStateException("This root view has already been started");
        }
        mReactInstanceManager = reactInstanceManager;
        mJSModuleName = moduleName;
        mAppProperties = initialProperties;
        reactInstanceManager.attachRootView(this);
    }

    public void unmountReactApplication() {
        if (mReactInstanceManager != null) {
            mReactInstanceManager.detachRootView(this);
            mReactInstanceManager = null;
        }
        mRootViewTag = 0;
    }

    public int getRootViewTag() {
        return mRootViewTag;
    }

    public String getJSModuleName() {
        return mJSModuleName;
    }

    public Bundle getAppProperties() {
        return mAppProperties;
    }

    void onAttachedToReactInstance() {
        synchronized (ReactRootView.class) {
            mRootViewTag = sNextRootViewTag;
            sNextRootViewTag += 10;
        }
        if (mEventListener != null) {
            mEventListener.onAttachedToReactInstance(this);
        }
    }
}
