/*
 * Wraps ui_jungle_spinner_item, a layout of one TextView that serves both as the root and as
 * text1. Both inflate overloads finish in bind, which rejects null and casts the view without any
 * ID lookup.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class UiJungleSpinnerItemBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView text1;

    private UiJungleSpinnerItemBinding(TextView rootView, TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static UiJungleSpinnerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiJungleSpinnerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view takes layout parameters from parent and is added to it only when attachToParent
        // is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.ui_jungle_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UiJungleSpinnerItemBinding bind(View rootView) {
        // A null view fails here with an exception naming "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child search is done because the root is the text view; any other root class throws
        // ClassCastException.
        TextView text1 = (TextView) rootView;

        return new UiJungleSpinnerItemBinding((TextView) rootView, text1);
    }
}
