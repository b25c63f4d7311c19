package com.quavolio.android.app.manager;

/**
 * App-wide settings of the next purchase screen: whether it was opened to buy the grammar course.
 */
public class PurchaseSettings {

    private static final PurchaseSettings sInstance = new PurchaseSettings();

    private volatile boolean mGrammarPurchase;

    public static PurchaseSettings getInstance() {
        return sInstance;
    }

    public void setGrammarPurchase(boolean grammarPurchase) {
        mGrammarPurchase = grammarPurchase;
    }
}
