/*
 * Binds the mode-switch layout, which has two text views under a LinearLayout root. It is used on
 * its own through inflate and also, nested, by VWordsetItemHeaderBinding, which passes in a view
 * that is already inflated. bind casts the root to LinearLayout and looks up the two text views,
 * throwing with the name of the first missing ID. containerControlWordsetMode and getRoot return
 * the same object.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VWordsetLayoutChangeTypeWordsetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerControlWordsetMode;

    @NonNull
    public final AppCompatTextView txtWordsetGlobal;

    @NonNull
    public final AppCompatTextView txtWordsetUserWordset;

    private VWordsetLayoutChangeTypeWordsetBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerControlWordsetMode,
            @NonNull AppCompatTextView txtWordsetGlobal,
            @NonNull AppCompatTextView txtWordsetUserWordset) {
        this.rootView = rootView;
        this.containerControlWordsetMode = containerControlWordsetMode;
        this.txtWordsetGlobal = txtWordsetGlobal;
        this.txtWordsetUserWordset = txtWordsetUserWordset;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VWordsetLayoutChangeTypeWordsetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VWordsetLayoutChangeTypeWordsetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching through addView below requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.v_wordset_layout_change_type_wordset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VWordsetLayoutChangeTypeWordsetBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID that is reported.
        int id;
        missingId: {
            // The root is this container, so it is cast rather than looked up. When called from
            // VWordsetItemHeaderBinding, the view passed in is the child with the same ID there,
            // and it must be a LinearLayout or this line throws ClassCastException.
            LinearLayout containerControlWordsetMode = (LinearLayout) rootView;

            id = R.id.txtWordsetGlobal;
            // The first ID looked up under the root, so a missing txtWordsetGlobal is reported
            // even if txtWordsetUserWordset is missing too.
            AppCompatTextView txtWordsetGlobal = ViewBindings.findChildViewById(rootView, id);
            if (txtWordsetGlobal == null) {
                break missingId;
            }

            id = R.id.txtWordsetUserWordset;
            AppCompatTextView txtWordsetUserWordset = ViewBindings.findChildViewById(rootView, id);
            if (txtWordsetUserWordset == null) {
                break missingId;
            }

            return new VWordsetLayoutChangeTypeWordsetBinding((LinearLayout) rootView,
                    containerControlWordsetMode, txtWordsetGlobal, txtWordsetUserWordset);
        }
        // When reached through the nested path from VWordsetItemHeaderBinding, the exception names
        // txtWordsetGlobal or txtWordsetUserWordset rather than any of the header's own IDs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
