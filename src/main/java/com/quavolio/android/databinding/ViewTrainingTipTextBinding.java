/*
 * Wraps a layout whose root is itself a single TextView, so callers reach the same text view
 * through getRoot or the tip field. Both inflate overloads end in bind, which callers can also use
 * directly for a view that already exists.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class ViewTrainingTipTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tip;

    private ViewTrainingTipTextBinding(
            @NonNull TextView rootView,
            @NonNull TextView tip
    ) {
        this.rootView = rootView;
        this.tip = tip;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTrainingTipTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ViewTrainingTipTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout parameters and never attaches the view
        // itself. A true attachToParent therefore needs a non-null parent for the addView call
        // below.
        View view = inflater.inflate(R.layout.view_training_tip_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewTrainingTipTextBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is needed because root and tip are the same object. If the root is not a
        // TextView, this cast throws ClassCastException.
        TextView tip = (TextView) view;

        return new ViewTrainingTipTextBinding(
                (TextView) view,
                tip
        );
    }
}
