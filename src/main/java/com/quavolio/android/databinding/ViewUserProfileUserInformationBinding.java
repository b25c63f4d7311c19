/*
 * Binds the profile user information layout: a ConstraintLayout root holding a UserAvatarView, an
 * arrow image and two text views. inflate creates the tree and calls bind. bind finds
 * avatar_image, information_arrow, information_text and name under the root in that order. The
 * first absent id ends binding with a NullPointerException naming it. Fields are final, so one
 * binding always refers to the views of a single inflated tree.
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
import com.quavolio.next.core.ui.view.UserAvatarView;

public final class ViewUserProfileUserInformationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as UserAvatarView, so the avatar_image element in the layout must be that view class,
     * or the lookup cast fails.
     */
    @NonNull
    public final UserAvatarView avatarImage;

    @NonNull
    public final AppCompatImageView informationArrow;

    @NonNull
    public final MaterialTextView informationText;

    @NonNull
    public final MaterialTextView name;

    private ViewUserProfileUserInformationBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull UserAvatarView avatarImage,
            @NonNull AppCompatImageView informationArrow,
            @NonNull MaterialTextView informationText,
            @NonNull MaterialTextView name
    ) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.informationArrow = informationArrow;
        this.informationText = informationText;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserProfileUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ViewUserProfileUserInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters during inflation. Attaching is a separate
        // addView that needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.view_user_profile_user_information, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewUserProfileUserInformationBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.avatar_image;
            // findChildViewById returns null when no descendant has this id, and that null is what
            // triggers the break to the shared throw.
            UserAvatarView avatarImage = ViewBindings.findChildViewById(view, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.information_arrow;
            AppCompatImageView informationArrow = ViewBindings.findChildViewById(view, id);
            if (informationArrow == null) {
                break missingId;
            }

            id = R.id.information_text;
            MaterialTextView informationText = ViewBindings.findChildViewById(view, id);
            if (informationText == null) {
                break missingId;
            }

            id = R.id.name;
            MaterialTextView name = ViewBindings.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }

            // The unchecked root cast means a different top-level layout type fails here with
            // ClassCastException rather than with the missing-id message.
            return new ViewUserProfileUserInformationBinding((ConstraintLayout) view, avatarImage,
                    informationArrow, informationText, name);
        }
        // id still holds the lookup that failed. For example, a missing name gives a message
        // ending in id/name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
