/*
 * Binds a goal item layout whose root is a MaterialCardView holding one header text view. inflate
 * creates the tree and calls bind. bind requires the textHeader child and throws a
 * NullPointerException naming its id when the child is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;

public final class ViewUserWordGoalItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView textHeader;

    private ViewUserWordGoalItemBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialTextView textHeader
    ) {
        this.rootView = rootView;
        this.textHeader = textHeader;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserWordGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ViewUserWordGoalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView after inflation, so a true value with a null parent
        // throws NullPointerException.
        View view = inflater.inflate(R.layout.view_user_word_goal_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewUserWordGoalItemBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // With a single lookup, a break here is the only way to reach the throw, and id then
            // always names textHeader.
            id = R.id.textHeader;
            MaterialTextView textHeader = ViewBindings.findChildViewById(view, id);
            if (textHeader == null) {
                break missingId;
            }

            // The root must be a MaterialCardView, or this cast throws ClassCastException even
            // though the header was found.
            return new ViewUserWordGoalItemBinding((MaterialCardView) view, textHeader);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
