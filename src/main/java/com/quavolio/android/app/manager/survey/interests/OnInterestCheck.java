/*
 * Callback carrying an interest's id and whether it is now checked.
 */
package com.quavolio.android.app.manager.survey.interests;

public interface OnInterestCheck {

    void onChecked( int id, boolean isChecked );

}
