/*
 * Wraps ui_list_header, whose root is a FrameLayout, and exposes only that root because no child
 * view is bound. inflate builds the view and optionally attaches it, and bind null-checks and
 * casts it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class UiListHeaderBinding implements ViewBinding {
    private final FrameLayout rootView;

    private UiListHeaderBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static UiListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent without attaching gives the header layout parameters from parent.
        // attachToParent then decides the add, which requires a non-null parent.
        View root = inflater.inflate(R.layout.ui_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UiListHeaderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here, after the null check
        // above has ruled out a missing view.
        return new UiListHeaderBinding((FrameLayout) rootView);
    }
}
