/*
 * Binds a scrolling layout whose ScrollView root holds a WordVariantContainer with id variants,
 * the only child this binding exposes.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.view.WordVariantContainer;

public final class UiWordTranslateVariantsBinding implements ViewBinding {

    private final ScrollView rootView;
    public final WordVariantContainer variants;

    private UiWordTranslateVariantsBinding(ScrollView rootView, WordVariantContainer variants) {
        this.rootView = rootView;
        this.variants = variants;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the root gets no container layout params and
     * the caller adds it wherever needed.
     */
    public static UiWordTranslateVariantsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiWordTranslateVariantsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.ui_word_translate_variants, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A single lookup replaces the labeled block used for many children: a missing variants throws
     * immediately with its resource name, and a root that is not a ScrollView fails at the cast
     * only after variants is found.
     */
    public static UiWordTranslateVariantsBinding bind(View rootView) {
        int id = R.id.variants;
        WordVariantContainer variants = rootView.findViewById(id);
        if (variants == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new UiWordTranslateVariantsBinding((ScrollView) rootView, variants);
    }
}
