/*
 * Wraps the LinearLayout root of the fmt_learning_header layout and returns it from getRoot, with
 * no child views held. Both inflate overloads end in bind, so every entry point yields the same
 * wrapper around one root view.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class FmtLearningHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FmtLearningHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmtLearningHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmtLearningHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here still lets its layout params be built for that parent, but attaching
        // is done by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fmt_learning_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmtLearningHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        return new FmtLearningHeaderBinding((LinearLayout) rootView);
    }
}
