/*
 * Binds a profile row layout made of a ConstraintLayout root with two image views and two text
 * views, exposed as final fields. inflate creates the tree and delegates to bind, which requires
 * arrow, hint, image and text in that order. The first one that cannot be found aborts binding
 * with a NullPointerException naming its id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;

public final class ViewUserProfileButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final MaterialTextView hint;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView text;

    private ViewUserProfileButtonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView arrow,
            @NonNull MaterialTextView hint,
            @NonNull AppCompatImageView image,
            @NonNull MaterialTextView text
    ) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.hint = hint;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserProfileButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ViewUserProfileButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView keeps the parent's layout parameters.
        // Passing attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.view_user_profile_button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewUserProfileButtonBinding bind(@NonNull View view) {
        // id records the lookup in progress, so the shared throw after the block can name the
        // missing view. For example, a missing hint leaves id set to R.id.hint.
        int id;
        missingId:
        {
            id = R.id.arrow;
            AppCompatImageView arrow = ViewBindings.findChildViewById(view, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.hint;
            MaterialTextView hint = ViewBindings.findChildViewById(view, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text;
            MaterialTextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose top element is not a
            // ConstraintLayout fails with ClassCastException.
            return new ViewUserProfileButtonBinding((ConstraintLayout) view, arrow, hint, image, text
            );
        }
        // Only a break reaches this point. getResourceName converts the stored id into its
        // package:id/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
