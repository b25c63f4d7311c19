/*
 * Binds another card item layout: a CardView, a LinearLayout container, an image and two text
 * views under a ConstraintLayout root. It matches VWordsetItemSetWordsFromInternetBinding field
 * for field but uses its own layout and IDs. inflate builds the view tree and passes its root to
 * bind, which checks the five children by ID in field order and throws naming the first ID not
 * found. Only getRoot exposes the root view.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VWordsetItemUsersSetWordsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardViewContainerSetFromJungle;

    @NonNull
    public final LinearLayout containerCardItemJungle;

    @NonNull
    public final AppCompatImageView imageCardViewItemJungle;

    @NonNull
    public final AppCompatTextView txtCardViewItemCountJungle;

    @NonNull
    public final AppCompatTextView txtCardViewItemTitleJungle;

    /**
     * Private and reached only from bind, once all five lookups have returned views, so each field
     * is non-null.
     */
    private VWordsetItemUsersSetWordsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardViewContainerSetFromJungle,
            @NonNull LinearLayout containerCardItemJungle,
            @NonNull AppCompatImageView imageCardViewItemJungle,
            @NonNull AppCompatTextView txtCardViewItemCountJungle,
            @NonNull AppCompatTextView txtCardViewItemTitleJungle) {
        this.rootView = rootView;
        this.cardViewContainerSetFromJungle = cardViewContainerSetFromJungle;
        this.containerCardItemJungle = containerCardItemJungle;
        this.imageCardViewItemJungle = imageCardViewItemJungle;
        this.txtCardViewItemCountJungle = txtCardViewItemCountJungle;
        this.txtCardViewItemTitleJungle = txtCardViewItemTitleJungle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VWordsetItemUsersSetWordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VWordsetItemUsersSetWordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params; the addView below does the attaching
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.v_wordset_item_users_set_words, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VWordsetItemUsersSetWordsBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID that is reported.
        int id;
        missingId: {
            id = R.id.cardViewContainerSetFromJungle;
            // The first lookup; a view with this ID but of a type other than CardView fails with
            // ClassCastException here rather than with the missing-view exception.
            CardView cardViewContainerSetFromJungle = ViewBindings.findChildViewById(rootView, id);
            if (cardViewContainerSetFromJungle == null) {
                break missingId;
            }

            id = R.id.containerCardItemJungle;
            LinearLayout containerCardItemJungle = ViewBindings.findChildViewById(rootView, id);
            if (containerCardItemJungle == null) {
                break missingId;
            }

            id = R.id.imageCardViewItemJungle;
            AppCompatImageView imageCardViewItemJungle = ViewBindings.findChildViewById(rootView, id);
            if (imageCardViewItemJungle == null) {
                break missingId;
            }

            id = R.id.txtCardViewItemCountJungle;
            AppCompatTextView txtCardViewItemCountJungle = ViewBindings.findChildViewById(rootView, id);
            if (txtCardViewItemCountJungle == null) {
                break missingId;
            }

            // Reported as missing only when the four earlier lookups all succeeded, because the
            // first null breaks out of the block.
            id = R.id.txtCardViewItemTitleJungle;
            AppCompatTextView txtCardViewItemTitleJungle = ViewBindings.findChildViewById(rootView, id);
            if (txtCardViewItemTitleJungle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new VWordsetItemUsersSetWordsBinding((ConstraintLayout) rootView,
                    cardViewContainerSetFromJungle, containerCardItemJungle, imageCardViewItemJungle,
                    txtCardViewItemCountJungle, txtCardViewItemTitleJungle);
        }
        // For example, if both imageCardViewItemJungle and txtCardViewItemTitleJungle are absent,
        // only the image's ID is named, in the form package:id/imageCardViewItemJungle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
