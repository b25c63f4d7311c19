/*
 * Answers JavaScript queries on whether the grammar, recreate-story and recreate-audio-sentence
 * demos have been trained. The three mark methods keep nothing. Each is-trained query resolves its
 * promise with the constant DEMO_IS_TRAINED_MOCK, which is false, so JS always reads untrained
 * whatever mark calls came before.
 */
package com.quavolio.android.react.modules;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class LLDemoModeBridgeModule extends ReactContextBaseJavaModule {

    protected static final String MODULE_NAME = "LLDemoModeBridgeModule";
    /**
     * This one constant answers all three is-trained queries.
     */
    private static final Boolean DEMO_IS_TRAINED_MOCK = false;

    public LLDemoModeBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    /**
     * The mark methods have empty bodies, so the trained flag is dropped and doesn't change later
     * query results.
     */
    @ReactMethod
    public void markGrammarDemoTrained(Boolean trained) {
    }

    @ReactMethod
    public void markRecreateStoryDemoTrained(Boolean trained) {
    }

    @ReactMethod
    public void markRecreateAudioSentenceDemoTrained(Boolean trained) {
    }

    @ReactMethod
    public void isGrammarDemoTrained(final Promise promise) {

        try {
            // The reject branch runs only if resolve itself throws.
            promise.resolve(DEMO_IS_TRAINED_MOCK);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void isRecreateStoryDemoTrained(final Promise promise) {

        try {
            promise.resolve(DEMO_IS_TRAINED_MOCK);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void isRecreateAudioSentenceDemoTrained(final Promise promise) {

        try {
            promise.resolve(DEMO_IS_TRAINED_MOCK);
        } catch (Exception e) {
            promise.reject(e);
        }
    }
}
