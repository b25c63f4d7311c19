package com.quavolio.android.view.survey;

/**
 * Told of the value the user picks on the survey seek bar.
 */
public interface OnSurveySeekBarChangeListener {
    void onProgressChanged(int progress);
}
