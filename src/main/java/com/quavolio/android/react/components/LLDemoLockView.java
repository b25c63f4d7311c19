/*
 * Registers a React Native view manager named LLDemoLockView whose views are plain empty Android
 * Views; calculateHeightForWidth resolves 0 for any width and text, and the descriptionText prop
 * is accepted but not applied.
 */
package com.quavolio.android.react.components;

import android.view.View;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class LLDemoLockView extends SimpleViewManager<View> {

    public static final String COMPONENT_NAME = "LLDemoLockView";

    /**
     * Holds the context of the most recent createViewInstance call; each new view replaces it.
     */
    private ThemedReactContext mContext;

    /**
     * The passed React context is not kept.
     */
    public LLDemoLockView(ReactContext reactContext) {
    }

    @Override
    public String getName() {
        return COMPONENT_NAME;
    }

    @Override
    public View createViewInstance(ThemedReactContext reactContext) {
        mContext = reactContext;
        return new View(mContext);
    }

    @ReactMethod
    public void calculateHeightForWidth(Double width, String text, Promise promise) {
        try {
            promise.resolve(0);
        } catch (Exception e) {
            promise.reject(e);
        }

    }

    @ReactProp(name = "descriptionText")
    public void setDescriptionText(View view, String descriptionText) {
    }


}
