/*
 * Wraps the activity_leo_support layout so callers reach its single required child through a typed
 * field instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, which looks up containerLeoSupport and, if it is absent, fails at once with that view's
 * resource name. The root is cast to LinearLayout, so bind expects a tree whose top view is of
 * that type.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class ActivityLeoSupportBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout containerLeoSupport;

    private ActivityLeoSupportBinding(LinearLayout rootView, FrameLayout containerLeoSupport) {
        this.rootView = rootView;
        this.containerLeoSupport = containerLeoSupport;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLeoSupportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLeoSupportBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing the parent with false lets the inflater take layout params from it without
        // attaching, so attaching happens only in the explicit addView below.
        View root = inflater.inflate(R.layout.activity_leo_support, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null or this throws
            // NullPointerException, while the one-argument overload passes null with false and
            // never gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLeoSupportBinding bind(View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.containerLeoSupport;
            FrameLayout containerLeoSupport = rootView.findViewById(id);
            if (containerLeoSupport == null) {
                break missingId;
            }

            return new ActivityLeoSupportBinding((LinearLayout) rootView, containerLeoSupport);
        }
        // id still holds the id that was tried last, so the message names the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
