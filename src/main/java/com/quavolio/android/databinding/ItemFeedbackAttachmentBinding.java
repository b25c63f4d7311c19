/*
 * Binds item_feedback_attachment, one attachment row whose ConstraintLayout root holds a delete
 * button, an error image, the attachment image and a loader. inflate creates the row and bind
 * resolves four children by id. The root itself fills itemAttachmentContainer, so that field and
 * getRoot return the same view. Any absent child aborts binding with the resource name of the id
 * that failed.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class ItemFeedbackAttachmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageButton deleteItemIcon;

    public final AppCompatImageView imageError;

    /**
     * This is the same object as rootView. It is exposed as a public field so callers can reach it
     * without going through getRoot.
     */
    public final ConstraintLayout itemAttachmentContainer;

    public final AppCompatImageView itemAttachmentImage;

    public final LeoPreLoader progressLoader;

    private ItemFeedbackAttachmentBinding(ConstraintLayout rootView,
            AppCompatImageButton deleteItemIcon, AppCompatImageView imageError,
            ConstraintLayout itemAttachmentContainer, AppCompatImageView itemAttachmentImage,
            LeoPreLoader progressLoader) {
        this.rootView = rootView;
        this.deleteItemIcon = deleteItemIcon;
        this.imageError = imageError;
        this.itemAttachmentContainer = itemAttachmentContainer;
        this.itemAttachmentImage = itemAttachmentImage;
        this.progressLoader = progressLoader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemFeedbackAttachmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFeedbackAttachmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // With false the row comes back detached, and parent only supplies layout params. It is
        // added below solely when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_feedback_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFeedbackAttachmentBinding bind(View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // Children are checked in this order, so if deleteItemIcon and progressLoader were
            // both missing, only deleteItemIcon would be named in the error.
            id = R.id.deleteItemIcon;
            AppCompatImageButton deleteItemIcon = rootView.findViewById(id);
            if (deleteItemIcon == null) {
                break missingId;
            }

            id = R.id.imageError;
            AppCompatImageView imageError = rootView.findViewById(id);
            if (imageError == null) {
                break missingId;
            }

            // The container is the root view itself, so no lookup or null check is needed. This
            // cast runs before the later lookups and throws ClassCastException if the root is not
            // a ConstraintLayout.
            ConstraintLayout itemAttachmentContainer = (ConstraintLayout) rootView;

            id = R.id.itemAttachmentImage;
            AppCompatImageView itemAttachmentImage = rootView.findViewById(id);
            if (itemAttachmentImage == null) {
                break missingId;
            }

            id = R.id.progressLoader;
            LeoPreLoader progressLoader = rootView.findViewById(id);
            if (progressLoader == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as itemAttachmentContainer. This
            // is why both refer to one view.
            return new ItemFeedbackAttachmentBinding((ConstraintLayout) rootView, deleteItemIcon, imageError,
                    itemAttachmentContainer, itemAttachmentImage, progressLoader);
        }
        // By now id holds the id whose lookup returned null. The container never sets id, so it
        // can never be the view named here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
