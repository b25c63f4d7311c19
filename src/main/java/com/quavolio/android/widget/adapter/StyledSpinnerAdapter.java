package com.quavolio.android.widget.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.quavolio.android.R;

/**
 * Spinner adapter of the app's style: the given item layout shows the chosen entry, the styled
 * drop-down layout the list; both show the text in android.R.id.title.
 */
public class StyledSpinnerAdapter extends ArrayAdapter<CharSequence> {

    public static ArrayAdapter<CharSequence> createFromResource(Context context, CharSequence[] items, int layoutResId) {
        return new StyledSpinnerAdapter(context, layoutResId, items);
    }

    public StyledSpinnerAdapter(Context context, int layoutResId, CharSequence[] items) {
        super(context, layoutResId, android.R.id.title, items);
        setDropDownViewResource(R.layout.v_spinner_dropdown);
    }
}
