/*
 * Holds the LinearLayout root of the fmt_learning_header_sw600dp layout, exposed through getRoot,
 * and keeps no child references. The one-argument inflate delegates with a null parent and no
 * attaching, and every inflate passes its result to bind.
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

public final class FmtLearningHeaderSw600dpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FmtLearningHeaderSw600dpBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmtLearningHeaderSw600dpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmtLearningHeaderSw600dpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With parent given but attachToRoot false, the inflater uses parent only to create layout
        // params; the addView step below needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fmt_learning_header_sw600dp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmtLearningHeaderSw600dpBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // ClassCastException results if the view passed in is not a LinearLayout.
        return new FmtLearningHeaderSw600dpBinding((LinearLayout) rootView);
    }
}
