/*
 * Binds ui_jungle_search_header, a LinearLayout holding a search field, a clear button, a
 * found-count text and a FrameLayout named editText. inflate builds the tree and passes its root
 * to bind. bind looks up the four children by ID in a fixed order. A missing child causes an
 * exception carrying that child's resource name instead of a partly filled binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichEditText;
import com.quavolio.android.widget.RichTextView;

public final class UiJungleSearchHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout editText;

    public final RichTextView foundText;

    public final RichEditText search;

    public final ImageView searchClear;

    private UiJungleSearchHeaderBinding(LinearLayout rootView, FrameLayout editText,
            RichTextView foundText, RichEditText search, ImageView searchClear) {
        this.rootView = rootView;
        this.editText = editText;
        this.foundText = foundText;
        this.search = search;
        this.searchClear = searchClear;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UiJungleSearchHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiJungleSearchHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view gets its layout parameters from parent but is only added to it when
        // attachToParent is true. Adding requires a non-null parent.
        View root = inflater.inflate(R.layout.ui_jungle_search_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UiJungleSearchHeaderBinding bind(View rootView) {
        // A missing view leaves the block with its ID still in "id".
        int id;
        // Every field is final and required, so the first absent ID stops the search. If
        // search_clear alone is missing, id holds R.id.search_clear when the block breaks, and
        // that name is reported.
        missingId: {
            id = R.id.edit_text;
            FrameLayout editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.found_text;
            RichTextView foundText = ViewBindings.findChildViewById(rootView, id);
            if (foundText == null) {
                break missingId;
            }

            id = R.id.search;
            RichEditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_clear;
            ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
            if (searchClear == null) {
                break missingId;
            }

            // The root is cast here, so a layout whose root is not a LinearLayout throws
            // ClassCastException even when all four children were found.
            return new UiJungleSearchHeaderBinding((LinearLayout) rootView, editText, foundText, search, searchClear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
