package com.quavolio.android.api.callback.survey;

/**
 * Told once all the data a survey or goals manager waits for has arrived.
 */
public interface SimpleResultCallback {

    void success();
}
