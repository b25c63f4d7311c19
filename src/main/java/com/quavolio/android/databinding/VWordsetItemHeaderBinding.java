/*
 * Binds the wordset header card: three buttons, an image, a word-count text view, a frame
 * container and a nested mode-switch layout, all under a ConstraintLayout root. inflate builds the
 * view tree and passes its root to bind, which checks each required child by ID in a fixed order
 * and throws naming the first one missing. The child with ID containerControlWordsetMode goes to
 * VWordsetLayoutChangeTypeWordsetBinding.bind, so this binding holds a nested binding rather than
 * a raw view, and that nested bind can throw with its own missing ID.
 * cardHeaderWordsetRecommendedContainer and getRoot both return the root view.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VWordsetItemHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonWordsetAddSetToLearning;

    @NonNull
    public final AppCompatButton buttonWordsetRemove;

    @NonNull
    public final AppCompatButton buttonWordsetStartTraining;

    @NonNull
    public final ConstraintLayout cardHeaderWordsetRecommendedContainer;

    /**
     * A typed wrapper around the included mode-switch layout; its own fields give access to that
     * layout's two text views.
     */
    @NonNull
    public final VWordsetLayoutChangeTypeWordsetBinding containerControlWordsetMode;

    @NonNull
    public final FrameLayout containerWordsetDetailForButton;

    @NonNull
    public final AppCompatImageView roundedImageView;

    @NonNull
    public final AppCompatTextView textviewWordsetWordsCount;

    /**
     * Only bind creates instances, after every lookup and the nested bind have succeeded.
     */
    private VWordsetItemHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonWordsetAddSetToLearning,
            @NonNull AppCompatButton buttonWordsetRemove,
            @NonNull AppCompatButton buttonWordsetStartTraining,
            @NonNull ConstraintLayout cardHeaderWordsetRecommendedContainer,
            @NonNull VWordsetLayoutChangeTypeWordsetBinding containerControlWordsetMode,
            @NonNull FrameLayout containerWordsetDetailForButton,
            @NonNull AppCompatImageView roundedImageView,
            @NonNull AppCompatTextView textviewWordsetWordsCount) {
        this.rootView = rootView;
        this.buttonWordsetAddSetToLearning = buttonWordsetAddSetToLearning;
        this.buttonWordsetRemove = buttonWordsetRemove;
        this.buttonWordsetStartTraining = buttonWordsetStartTraining;
        this.cardHeaderWordsetRecommendedContainer = cardHeaderWordsetRecommendedContainer;
        this.containerControlWordsetMode = containerControlWordsetMode;
        this.containerWordsetDetailForButton = containerWordsetDetailForButton;
        this.roundedImageView = roundedImageView;
        this.textviewWordsetWordsCount = textviewWordsetWordsCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VWordsetItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VWordsetItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only to get layout params, and attaches later through addView
        // when asked, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.v_wordset_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VWordsetItemHeaderBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID that is reported.
        int id;
        missingId: {
            id = R.id.buttonWordsetAddSetToLearning;
            AppCompatButton buttonWordsetAddSetToLearning = ViewBindings.findChildViewById(rootView, id);
            if (buttonWordsetAddSetToLearning == null) {
                break missingId;
            }

            id = R.id.buttonWordsetRemove;
            AppCompatButton buttonWordsetRemove = ViewBindings.findChildViewById(rootView, id);
            if (buttonWordsetRemove == null) {
                break missingId;
            }

            id = R.id.buttonWordsetStartTraining;
            AppCompatButton buttonWordsetStartTraining = ViewBindings.findChildViewById(rootView, id);
            if (buttonWordsetStartTraining == null) {
                break missingId;
            }

            // The root carries this container's ID and is not searched among its children, so it
            // is cast; a root that is not a ConstraintLayout throws ClassCastException.
            ConstraintLayout cardHeaderWordsetRecommendedContainer = (ConstraintLayout) rootView;

            id = R.id.containerControlWordsetMode;
            // Looked up as a plain View because its concrete type is checked by the nested bind,
            // not here.
            View containerControlWordsetMode = ViewBindings.findChildViewById(rootView, id);
            if (containerControlWordsetMode == null) {
                break missingId;
            }
            // The nested bind casts this view to LinearLayout and looks up txtWordsetGlobal and
            // txtWordsetUserWordset beneath it. If either is absent it throws on its own, so the
            // reported ID comes from the included layout and the checks after this point never
            // run.
            VWordsetLayoutChangeTypeWordsetBinding binding_containerControlWordsetMode = VWordsetLayoutChangeTypeWordsetBinding.bind(containerControlWordsetMode);

            id = R.id.containerWordsetDetailForButton;
            FrameLayout containerWordsetDetailForButton = ViewBindings.findChildViewById(rootView, id);
            if (containerWordsetDetailForButton == null) {
                break missingId;
            }

            id = R.id.roundedImageView;
            AppCompatImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
            if (roundedImageView == null) {
                break missingId;
            }

            id = R.id.textviewWordsetWordsCount;
            AppCompatTextView textviewWordsetWordsCount = ViewBindings.findChildViewById(rootView, id);
            if (textviewWordsetWordsCount == null) {
                break missingId;
            }

            return new VWordsetItemHeaderBinding((ConstraintLayout) rootView,
                    buttonWordsetAddSetToLearning, buttonWordsetRemove, buttonWordsetStartTraining,
                    cardHeaderWordsetRecommendedContainer, binding_containerControlWordsetMode,
                    containerWordsetDetailForButton, roundedImageView, textviewWordsetWordsCount);
        }
        // Reached only through a break, so id holds the first missing ID among this layout's own
        // lookups. For example, a missing roundedImageView is reported with a name ending in
        // :id/roundedImageView even if textviewWordsetWordsCount is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
