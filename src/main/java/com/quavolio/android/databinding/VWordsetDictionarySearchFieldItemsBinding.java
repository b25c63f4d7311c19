/*
 * Wraps the inflated search-field layout and gives callers typed references to its image button,
 * its text view and its root ConstraintLayout. Both inflate overloads end in bind, which looks up
 * each required child by ID, stops at the first one it cannot find and throws with that ID's
 * resource name. The root is exposed twice, through getRoot and through
 * searchviewDictionaryViewItem, because bind casts the same root view for both.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VWordsetDictionarySearchFieldItemsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnDictionaryFindWords;

    @NonNull
    public final AppCompatTextView dictionaryWordsSearchField;

    @NonNull
    public final ConstraintLayout searchviewDictionaryViewItem;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so each field
     * is non-null once an instance exists.
     */
    private VWordsetDictionarySearchFieldItemsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnDictionaryFindWords,
            @NonNull AppCompatTextView dictionaryWordsSearchField,
            @NonNull ConstraintLayout searchviewDictionaryViewItem) {
        this.rootView = rootView;
        this.btnDictionaryFindWords = btnDictionaryFindWords;
        this.dictionaryWordsSearchField = dictionaryWordsSearchField;
        this.searchviewDictionaryViewItem = searchviewDictionaryViewItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VWordsetDictionarySearchFieldItemsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VWordsetDictionarySearchFieldItemsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so that layout params come from it, but never attaches here; the
        // addView below does the attaching, so parent must not be null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.v_wordset_dictionary_search_field_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VWordsetDictionarySearchFieldItemsBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID that is reported.
        int id;
        missingId: {
            id = R.id.btnDictionaryFindWords;
            AppCompatImageView btnDictionaryFindWords = ViewBindings.findChildViewById(rootView, id);
            if (btnDictionaryFindWords == null) {
                break missingId;
            }

            id = R.id.dictionaryWordsSearchField;
            AppCompatTextView dictionaryWordsSearchField = ViewBindings.findChildViewById(rootView, id);
            if (dictionaryWordsSearchField == null) {
                break missingId;
            }

            // The root itself carries this ID and is not searched for among its children, so it is
            // taken by casting; a root that is not a ConstraintLayout throws ClassCastException
            // here.
            ConstraintLayout searchviewDictionaryViewItem = (ConstraintLayout) rootView;

            return new VWordsetDictionarySearchFieldItemsBinding((ConstraintLayout) rootView,
                    btnDictionaryFindWords, dictionaryWordsSearchField, searchviewDictionaryViewItem);
        }
        // This line is reached only through a break, so id is the first missing ID in check order;
        // getResourceName turns it into a name of the form package:id/dictionaryWordsSearchField.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
