/*
 * Binds the fmt_leo_feedback layout to final typed fields. That layout is a ConstraintLayout
 * screen with email and message inputs, an attachment list and button, a send button, an error
 * view, a loader and title views. inflate builds the tree and then defers to bind, which looks up
 * fourteen ids in a fixed order and stops at the first lookup that returns null. A binding is
 * built only when every lookup succeeds, so no field of an instance is null. getRoot returns the
 * view that was passed to bind, cast to ConstraintLayout.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtLeoFeedbackBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind
     * casts the given view to that type.
     */
    private final ConstraintLayout rootView;

    /**
     * Barrier and Group are ConstraintLayout helper views, but bind looks them up like any other
     * child, so the layout must declare them with these ids or binding fails.
     */
    public final Barrier barrierLikeRating;

    public final ScrollView containerMainContent;

    public final LinearLayoutCompat feedbackAddAttachment;

    public final RecyclerView feedbackAttachmentList;

    public final TextInputEditText feedbackEmail;

    public final AppCompatImageView feedbackEmailCloseIcon;

    public final ErrorView feedbackErrorView;

    public final AppCompatImageView feedbackLeoImage;

    public final TextInputEditText feedbackMessage;

    public final LeoPreLoader feedbackProgressLoader;

    public final AppCompatButton feedbackSendButton;

    public final TextView feedbackTitle;

    public final Group groupTitle;

    /**
     * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
     */
    public final View spaceLikeRating;

    /**
     * Private, so instances come only from bind, which passes each argument only after checking it
     * for null.
     */
    private FmtLeoFeedbackBinding(ConstraintLayout rootView, Barrier barrierLikeRating,
            ScrollView containerMainContent, LinearLayoutCompat feedbackAddAttachment,
            RecyclerView feedbackAttachmentList, TextInputEditText feedbackEmail,
            AppCompatImageView feedbackEmailCloseIcon, ErrorView feedbackErrorView,
            AppCompatImageView feedbackLeoImage, TextInputEditText feedbackMessage,
            LeoPreLoader feedbackProgressLoader, AppCompatButton feedbackSendButton,
            TextView feedbackTitle, Group groupTitle, View spaceLikeRating) {
        this.rootView = rootView;
        this.barrierLikeRating = barrierLikeRating;
        this.containerMainContent = containerMainContent;
        this.feedbackAddAttachment = feedbackAddAttachment;
        this.feedbackAttachmentList = feedbackAttachmentList;
        this.feedbackEmail = feedbackEmail;
        this.feedbackEmailCloseIcon = feedbackEmailCloseIcon;
        this.feedbackErrorView = feedbackErrorView;
        this.feedbackLeoImage = feedbackLeoImage;
        this.feedbackMessage = feedbackMessage;
        this.feedbackProgressLoader = feedbackProgressLoader;
        this.feedbackSendButton = feedbackSendButton;
        this.feedbackTitle = feedbackTitle;
        this.groupTitle = groupTitle;
        this.spaceLikeRating = spaceLikeRating;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FmtLeoFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FmtLeoFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is used here only for layout params, because false stops the inflater from
        // attaching. Attaching is left to the flag check below.
        View root = inflater.inflate(R.layout.fmt_leo_feedback, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here. The one-argument
            // overload avoids this by passing null together with false.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree, not only one made by inflate. findViewById searches the root and all
     * of its descendants, so a matching id nested at any depth counts. A null rootView throws
     * NullPointerException on the first lookup.
     */
    public static FmtLeoFeedbackBinding bind(View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // The order of these checks decides which id is reported. If both feedbackEmail and
            // feedbackMessage were missing, id would hold feedbackEmail when the break runs, so
            // only that view would be named.
            id = R.id.barrierLikeRating;
            Barrier barrierLikeRating = rootView.findViewById(id);
            if (barrierLikeRating == null) {
                break missingId;
            }

            id = R.id.containerMainContent;
            ScrollView containerMainContent = rootView.findViewById(id);
            if (containerMainContent == null) {
                break missingId;
            }

            id = R.id.feedbackAddAttachment;
            LinearLayoutCompat feedbackAddAttachment = rootView.findViewById(id);
            if (feedbackAddAttachment == null) {
                break missingId;
            }

            id = R.id.feedbackAttachmentList;
            RecyclerView feedbackAttachmentList = rootView.findViewById(id);
            if (feedbackAttachmentList == null) {
                break missingId;
            }

            id = R.id.feedbackEmail;
            TextInputEditText feedbackEmail = rootView.findViewById(id);
            if (feedbackEmail == null) {
                break missingId;
            }

            id = R.id.feedbackEmailCloseIcon;
            AppCompatImageView feedbackEmailCloseIcon = rootView.findViewById(id);
            if (feedbackEmailCloseIcon == null) {
                break missingId;
            }

            id = R.id.feedbackErrorView;
            ErrorView feedbackErrorView = rootView.findViewById(id);
            if (feedbackErrorView == null) {
                break missingId;
            }

            id = R.id.feedbackLeoImage;
            AppCompatImageView feedbackLeoImage = rootView.findViewById(id);
            if (feedbackLeoImage == null) {
                break missingId;
            }

            id = R.id.feedbackMessage;
            TextInputEditText feedbackMessage = rootView.findViewById(id);
            if (feedbackMessage == null) {
                break missingId;
            }

            id = R.id.feedbackProgressLoader;
            LeoPreLoader feedbackProgressLoader = rootView.findViewById(id);
            if (feedbackProgressLoader == null) {
                break missingId;
            }

            id = R.id.feedbackSendButton;
            AppCompatButton feedbackSendButton = rootView.findViewById(id);
            if (feedbackSendButton == null) {
                break missingId;
            }

            id = R.id.feedbackTitle;
            TextView feedbackTitle = rootView.findViewById(id);
            if (feedbackTitle == null) {
                break missingId;
            }

            id = R.id.groupTitle;
            Group groupTitle = rootView.findViewById(id);
            if (groupTitle == null) {
                break missingId;
            }

            id = R.id.spaceLikeRating;
            // The lookup result is not narrowed to any subclass, so this check only confirms that
            // some view with this id exists.
            View spaceLikeRating = rootView.findViewById(id);
            if (spaceLikeRating == null) {
                break missingId;
            }

            // The root is cast only after all fourteen lookups succeed. A root of the wrong type
            // therefore surfaces here as a ClassCastException, not as a missing-id error.
            return new FmtLeoFeedbackBinding((ConstraintLayout) rootView, barrierLikeRating, containerMainContent,
                    feedbackAddAttachment, feedbackAttachmentList, feedbackEmail, feedbackEmailCloseIcon,
                    feedbackErrorView, feedbackLeoImage, feedbackMessage, feedbackProgressLoader, feedbackSendButton,
                    feedbackTitle, groupTitle, spaceLikeRating);
        }
        // getResourceName turns the integer id held in id into its full package:type/entry name,
        // which is more readable in the message than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown at bind time, so a layout missing one of these views fails where
        // the binding is created instead of on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
