package com.quavolio.android.app.manager.translate;

/** Hears the answer to a translations request of AddWordRequestManager. */
public interface WordAndTranslatesCallback {

    void onRequestCallback(WordAndTranslatesObject wordAndTranslatesModel);

    /** The request failed while the device was online. */
    void onErrorOnlineCallback();

    /** The request failed because the device is offline. */
    void onErrorOfflineCallback();

    /** Called after every request, whatever its outcome. */
    void onAfterCallback();
}
