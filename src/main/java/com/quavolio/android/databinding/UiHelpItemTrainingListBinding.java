/*
 * Wraps ui_help_item_training_list, a layout that is one HelpItemView, so the binding's root and
 * its helpItemView field refer to the same object. inflate produces the view and passes it to
 * bind, which checks it against null and casts it. Neither step looks up any view by ID.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.view.HelpItemView;

public final class UiHelpItemTrainingListBinding implements ViewBinding {
    private final HelpItemView rootView;

    public final HelpItemView helpItemView;

    private UiHelpItemTrainingListBinding(HelpItemView rootView, HelpItemView helpItemView) {
        this.rootView = rootView;
        this.helpItemView = helpItemView;
    }

    @Override
    public HelpItemView getRoot() {
        return rootView;
    }

    public static UiHelpItemTrainingListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiHelpItemTrainingListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but without attaching gives correct layout parameters. Adding the
        // view is left to attachToParent, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.ui_help_item_training_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UiHelpItemTrainingListBinding bind(View rootView) {
        // The null check lets bind report "rootView" when called directly with no view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Because the root is the bound view, a single cast replaces an ID lookup, and any other
        // root class throws ClassCastException.
        HelpItemView helpItemView = (HelpItemView) rootView;

        return new UiHelpItemTrainingListBinding((HelpItemView) rootView, helpItemView);
    }
}
