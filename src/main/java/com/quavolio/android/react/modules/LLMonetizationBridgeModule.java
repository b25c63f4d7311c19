package com.quavolio.android.react.modules;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.quavolio.android.utils.NewGrammarWelcomeUtils;

public class LLMonetizationBridgeModule extends ReactContextBaseJavaModule {

    protected static final String MODULE_NAME = "LLMonetizationBridgeModule";

    public LLMonetizationBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @ReactMethod
    public void neverShowGrammarListBannerAgain() {
        NewGrammarWelcomeUtils.neverShowGrammarListBannerAgain(getReactApplicationContext());
    }

    /**
     * Unlike the other promise methods in these modules, there is no try/catch here. An exception
     * from NewGrammarWelcomeUtils is thrown rather than passed to promise.reject.
     */
    @ReactMethod
    public void canShowGrammarListBanner(final Promise promise) {
        promise.resolve(NewGrammarWelcomeUtils.canShowGrammarListBanner(getReactApplicationContext()));
    }
}
