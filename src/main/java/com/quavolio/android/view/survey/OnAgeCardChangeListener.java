package com.quavolio.android.view.survey;

/**
 * Told of the value the user picks on the age card.
 */
public interface OnAgeCardChangeListener {
    void setAge(int age);
}
