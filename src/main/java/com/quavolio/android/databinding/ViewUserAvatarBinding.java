/*
 * Binds the user avatar layout, a ConstraintLayout root holding image views, a letter text view
 * and seven Guideline objects. All of them are fetched by id and held as final fields. inflate
 * builds the tree and passes its root to bind, which requires all twelve children and stops at the
 * first one it cannot find. Because the lookup order is fixed, the error names only the earliest
 * missing id in that order, even when several are absent. The binding keeps references and changes
 * no view state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;

public final class ViewUserAvatarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final AppCompatTextView avatarLetter;

    @NonNull
    public final ShapeableImageView bgCirle;

    @NonNull
    public final ShapeableImageView bgOval;

    /**
     * Guidelines are invisible ConstraintLayout positioning helpers. Exposing them lets code read
     * or move them, for example with setGuidelinePercent. bind requires them just like the visible
     * children.
     */
    @NonNull
    public final Guideline lineAvatarBottom;

    @NonNull
    public final Guideline lineAvatarEnd;

    @NonNull
    public final Guideline lineAvatarStart;

    @NonNull
    public final Guideline lineAvatarTop;

    @NonNull
    public final Guideline lineLetterBottom;

    @NonNull
    public final Guideline lineLetterTop;

    @NonNull
    public final Guideline lineStarBottom;

    @NonNull
    public final AppCompatImageView starImage;

    /**
     * Private, so the only way to get an instance is bind, after all twelve lookups have
     * succeeded.
     */
    private ViewUserAvatarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView avatarImage,
            @NonNull AppCompatTextView avatarLetter,
            @NonNull ShapeableImageView bgCirle,
            @NonNull ShapeableImageView bgOval,
            @NonNull Guideline lineAvatarBottom,
            @NonNull Guideline lineAvatarEnd,
            @NonNull Guideline lineAvatarStart,
            @NonNull Guideline lineAvatarTop,
            @NonNull Guideline lineLetterBottom,
            @NonNull Guideline lineLetterTop,
            @NonNull Guideline lineStarBottom,
            @NonNull AppCompatImageView starImage
    ) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.avatarLetter = avatarLetter;
        this.bgCirle = bgCirle;
        this.bgOval = bgOval;
        this.lineAvatarBottom = lineAvatarBottom;
        this.lineAvatarEnd = lineAvatarEnd;
        this.lineAvatarStart = lineAvatarStart;
        this.lineAvatarTop = lineAvatarTop;
        this.lineLetterBottom = lineLetterBottom;
        this.lineLetterTop = lineLetterTop;
        this.lineStarBottom = lineStarBottom;
        this.starImage = starImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout parameters here, because attaching is done by addView
        // below. attachToParent true with a null parent therefore throws NullPointerException.
        View view = inflater.inflate(R.layout.view_user_avatar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewUserAvatarBinding bind(@NonNull View view) {
        // Each step writes id before searching, so a break leaves the id of the failed lookup
        // behind. For example, with bg_oval absent the block exits after three successful lookups,
        // and id equals R.id.bg_oval.
        int id;
        missingId:
        {
            id = R.id.avatar_image;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(view, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.avatar_letter;
            AppCompatTextView avatarLetter = ViewBindings.findChildViewById(view, id);
            if (avatarLetter == null) {
                break missingId;
            }

            id = R.id.bg_cirle;
            ShapeableImageView bgCirle = ViewBindings.findChildViewById(view, id);
            if (bgCirle == null) {
                break missingId;
            }

            id = R.id.bg_oval;
            ShapeableImageView bgOval = ViewBindings.findChildViewById(view, id);
            if (bgOval == null) {
                break missingId;
            }

            id = R.id.line_avatar_bottom;
            Guideline lineAvatarBottom = ViewBindings.findChildViewById(view, id);
            if (lineAvatarBottom == null) {
                break missingId;
            }

            id = R.id.line_avatar_end;
            Guideline lineAvatarEnd = ViewBindings.findChildViewById(view, id);
            if (lineAvatarEnd == null) {
                break missingId;
            }

            id = R.id.line_avatar_start;
            Guideline lineAvatarStart = ViewBindings.findChildViewById(view, id);
            if (lineAvatarStart == null) {
                break missingId;
            }

            id = R.id.line_avatar_top;
            Guideline lineAvatarTop = ViewBindings.findChildViewById(view, id);
            if (lineAvatarTop == null) {
                break missingId;
            }

            id = R.id.line_letter_bottom;
            Guideline lineLetterBottom = ViewBindings.findChildViewById(view, id);
            if (lineLetterBottom == null) {
                break missingId;
            }

            id = R.id.line_letter_top;
            Guideline lineLetterTop = ViewBindings.findChildViewById(view, id);
            if (lineLetterTop == null) {
                break missingId;
            }

            id = R.id.line_star_bottom;
            Guideline lineStarBottom = ViewBindings.findChildViewById(view, id);
            if (lineStarBottom == null) {
                break missingId;
            }

            id = R.id.star_image;
            AppCompatImageView starImage = ViewBindings.findChildViewById(view, id);
            if (starImage == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout. Any other root
            // fails here with ClassCastException, and only after every child has been found.
            return new ViewUserAvatarBinding((ConstraintLayout) view, avatarImage, avatarLetter,
                    bgCirle, bgOval, lineAvatarBottom, lineAvatarEnd, lineAvatarStart, lineAvatarTop,
                    lineLetterBottom, lineLetterTop, lineStarBottom, starImage);
        }
        // The prefix is joined with the resource name. For example, when only the star is missing,
        // the message ends in id/star_image.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
