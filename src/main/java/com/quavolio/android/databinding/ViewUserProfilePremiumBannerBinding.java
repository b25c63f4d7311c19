/*
 * Binds the premium banner layout: a ConstraintLayout root with a description, a title and a
 * subscribe button. inflate builds the tree and passes its root to bind. bind treats the root as
 * buyPremium and then looks up the three children in order. A missing child stops binding with a
 * NullPointerException carrying its resource name.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;

public final class ViewUserProfilePremiumBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, since bind takes it from the root instead of from a child
     * lookup.
     */
    @NonNull
    public final ConstraintLayout buyPremium;

    @NonNull
    public final MaterialTextView description;

    @NonNull
    public final AppCompatButton subscribeButton;

    @NonNull
    public final MaterialTextView title;

    private ViewUserProfilePremiumBannerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout buyPremium,
            @NonNull MaterialTextView description,
            @NonNull AppCompatButton subscribeButton,
            @NonNull MaterialTextView title
    ) {
        this.rootView = rootView;
        this.buyPremium = buyPremium;
        this.description = description;
        this.subscribeButton = subscribeButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserProfilePremiumBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ViewUserProfilePremiumBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_user_profile_premium_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewUserProfilePremiumBannerBinding bind(@NonNull View view) {
        // The root is cast before any lookup. A non-ConstraintLayout root therefore fails with
        // ClassCastException before any child is checked.
        ConstraintLayout buyPremium = (ConstraintLayout) view;

        int id;
        missingId:
        {
            // The value of id just before a break names the missing view. With subscribe_button
            // absent, id ends as R.id.subscribe_button.
            id = R.id.description;
            MaterialTextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.subscribe_button;
            AppCompatButton subscribeButton = ViewBindings.findChildViewById(view, id);
            if (subscribeButton == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as buyPremium, so both fields refer to one
            // view.
            return new ViewUserProfilePremiumBannerBinding((ConstraintLayout) view, buyPremium, description,
                    subscribeButton, title);
        }
        // Runs only after a break from the labeled block, turning the failed id into a readable
        // name of the form package:id/name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
