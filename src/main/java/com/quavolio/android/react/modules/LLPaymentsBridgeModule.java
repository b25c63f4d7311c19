/*
 * Lets JavaScript open the payment screen for a grammar purchase. openPaymentsForGrammar first
 * sets the grammar-purchase flag in the current BaseActivity's purchase settings, then starts
 * PaymentActivity.
 */
package com.quavolio.android.react.modules;

import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.quavolio.android.app.activity.BaseActivity;
import com.quavolio.android.app.activity.PaymentActivity;

public class LLPaymentsBridgeModule extends ReactContextBaseJavaModule {

    protected static final String MODULE_NAME = "LLPaymentsBridgeModule";

    public LLPaymentsBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void openPaymentsForGrammar() {

        ReactApplicationContext reactApplicationContext = getReactApplicationContext();
        BaseActivity currentActivity = (BaseActivity) reactApplicationContext.getCurrentActivity();
        // With no current activity, nothing is flagged and no screen is opened.
        if (currentActivity == null) {
            return;
        }

        currentActivity.getPurchaseSettings().setGrammarPurchase(true);
        // The activity is started from the application context rather than an activity, which
        // Android allows only with FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(reactApplicationContext, PaymentActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        reactApplicationContext.startActivity(intent);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }
}
