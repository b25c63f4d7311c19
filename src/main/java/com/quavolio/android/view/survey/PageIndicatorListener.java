package com.quavolio.android.view.survey;

/**
 * Told of the close and done buttons of the survey page indicator.
 */
public interface PageIndicatorListener {
    void onCloseClicked();

    void onDoneClicked();
}
