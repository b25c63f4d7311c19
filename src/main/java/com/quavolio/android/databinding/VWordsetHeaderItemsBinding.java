/*
 * Binds the header layout, whose only required child is a text view looked up by ID under a
 * LinearLayout root. inflate builds the view tree and passes its root to bind, which returns the
 * binding or throws naming the missing ID.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VWordsetHeaderItemsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textviewWordsetHeaderTitleWithCountSets;

    private VWordsetHeaderItemsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textviewWordsetHeaderTitleWithCountSets) {
        this.rootView = rootView;
        this.textviewWordsetHeaderTitleWithCountSets = textviewWordsetHeaderTitleWithCountSets;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VWordsetHeaderItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VWordsetHeaderItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is left to the addView below, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.v_wordset_header_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VWordsetHeaderItemsBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID that is reported.
        int id;
        missingId: {
            id = R.id.textviewWordsetHeaderTitleWithCountSets;
            // With a single lookup, a failure here always reports
            // textviewWordsetHeaderTitleWithCountSets.
            TextView textviewWordsetHeaderTitleWithCountSets = ViewBindings.findChildViewById(rootView, id);
            if (textviewWordsetHeaderTitleWithCountSets == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException on
            // this cast.
            return new VWordsetHeaderItemsBinding((LinearLayout) rootView,
                    textviewWordsetHeaderTitleWithCountSets);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
