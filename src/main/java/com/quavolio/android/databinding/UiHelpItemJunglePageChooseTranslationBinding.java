/*
 * Wraps ui_help_item_jungle_page_choose_translation, whose single view is a HelpItemView, so
 * getRoot() and helpItemView give back the same instance. inflate builds the view and optionally
 * attaches it before delegating to bind. bind does the null check and the cast, and it needs no ID
 * lookups.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.view.HelpItemView;

public final class UiHelpItemJunglePageChooseTranslationBinding implements ViewBinding {
    private final HelpItemView rootView;

    public final HelpItemView helpItemView;

    private UiHelpItemJunglePageChooseTranslationBinding(HelpItemView rootView,
            HelpItemView helpItemView) {
        this.rootView = rootView;
        this.helpItemView = helpItemView;
    }

    @Override
    public HelpItemView getRoot() {
        return rootView;
    }

    public static UiHelpItemJunglePageChooseTranslationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiHelpItemJunglePageChooseTranslationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so it picks up layout parameters from parent. The flag
        // below decides whether it is added, and adding needs a non-null parent.
        View root = inflater.inflate(R.layout.ui_help_item_jungle_page_choose_translation, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UiHelpItemJunglePageChooseTranslationBinding bind(View rootView) {
        // A null view stops here with an exception naming "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is used directly as the bound view; if it is not a HelpItemView, the cast
        // throws ClassCastException.
        HelpItemView helpItemView = (HelpItemView) rootView;

        return new UiHelpItemJunglePageChooseTranslationBinding((HelpItemView) rootView, helpItemView);
    }
}
