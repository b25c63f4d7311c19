// Stand-in for React Native's com.facebook.react.uimanager.ViewManager: creates the native views
// of one JS component.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View> {
    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);
}
