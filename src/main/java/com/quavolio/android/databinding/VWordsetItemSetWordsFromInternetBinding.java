/*
 * Binds a card item layout made of a CardView, a LinearLayout container, an image and two text
 * views under a ConstraintLayout root. Both inflate overloads end in bind, which checks the five
 * children by ID in field order. It then either builds the binding or throws naming the first ID
 * it could not find. None of these fields is the root itself, so getRoot is the only way to reach
 * the root view.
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

public final class VWordsetItemSetWordsFromInternetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardViewContainerSetFromInet;

    @NonNull
    public final LinearLayout containerCardItem;

    @NonNull
    public final AppCompatImageView imageCardViewItem;

    @NonNull
    public final AppCompatTextView txtCardViewItemCountFromInet;

    @NonNull
    public final AppCompatTextView txtCardViewItemTitle;

    /**
     * Called only from bind after all five lookups succeed, so no field is null afterwards.
     */
    private VWordsetItemSetWordsFromInternetBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardViewContainerSetFromInet,
            @NonNull LinearLayout containerCardItem,
            @NonNull AppCompatImageView imageCardViewItem,
            @NonNull AppCompatTextView txtCardViewItemCountFromInet,
            @NonNull AppCompatTextView txtCardViewItemTitle) {
        this.rootView = rootView;
        this.cardViewContainerSetFromInet = cardViewContainerSetFromInet;
        this.containerCardItem = containerCardItem;
        this.imageCardViewItem = imageCardViewItem;
        this.txtCardViewItemCountFromInet = txtCardViewItemCountFromInet;
        this.txtCardViewItemTitle = txtCardViewItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VWordsetItemSetWordsFromInternetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VWordsetItemSetWordsFromInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; nothing is attached here, and the addView below
        // attaches when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.v_wordset_item_set_words_from_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VWordsetItemSetWordsFromInternetBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID that is reported.
        int id;
        missingId: {
            id = R.id.cardViewContainerSetFromInet;
            // The target type comes from the assignment, so a view with this ID but of another
            // type fails with ClassCastException rather than with the missing-view exception.
            CardView cardViewContainerSetFromInet = ViewBindings.findChildViewById(rootView, id);
            if (cardViewContainerSetFromInet == null) {
                break missingId;
            }

            id = R.id.containerCardItem;
            LinearLayout containerCardItem = ViewBindings.findChildViewById(rootView, id);
            if (containerCardItem == null) {
                break missingId;
            }

            id = R.id.imageCardViewItem;
            AppCompatImageView imageCardViewItem = ViewBindings.findChildViewById(rootView, id);
            if (imageCardViewItem == null) {
                break missingId;
            }

            id = R.id.txtCardViewItemCountFromInet;
            AppCompatTextView txtCardViewItemCountFromInet = ViewBindings.findChildViewById(rootView, id);
            if (txtCardViewItemCountFromInet == null) {
                break missingId;
            }

            // This is the last lookup, so the title is reported as missing only when the four
            // lookups before it all found their views.
            id = R.id.txtCardViewItemTitle;
            AppCompatTextView txtCardViewItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCardViewItemTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new VWordsetItemSetWordsFromInternetBinding((ConstraintLayout) rootView,
                    cardViewContainerSetFromInet, containerCardItem, imageCardViewItem,
                    txtCardViewItemCountFromInet, txtCardViewItemTitle);
        }
        // id is the first missing ID in check order, turned into a name of the form
        // package:id/entry; for example, a missing image is reported with a name ending in
        // :id/imageCardViewItem.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
