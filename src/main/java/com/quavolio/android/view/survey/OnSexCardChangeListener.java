package com.quavolio.android.view.survey;

/**
 * Told of the value the user picks on the sex card.
 */
public interface OnSexCardChangeListener {
    void setSex(int sex);
}
