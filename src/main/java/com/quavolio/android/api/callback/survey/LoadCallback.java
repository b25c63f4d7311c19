package com.quavolio.android.api.callback.survey;

/**
 * Told when a survey screen's data has been loaded.
 */
public interface LoadCallback {

    void onLoaded();
}
