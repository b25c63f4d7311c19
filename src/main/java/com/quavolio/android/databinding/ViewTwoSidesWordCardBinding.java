/*
 * Binds the two-sided word card layout by checking that each expected child exists and exposing it
 * as a typed final field. inflate builds the view tree and hands its root to bind. bind looks up
 * each id under that root in a fixed order, stops at the first id that is absent and reports its
 * resource name. The ConstraintLayout root is exposed twice, through getRoot and through
 * wordCardMainContent. A binding holds only these references, and only bind creates one.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.NextSoundView;
import com.quavolio.next.core.ui.view.WordStatusView;

public final class ViewTwoSidesWordCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * back and front are ConstraintLayout Group helpers, which apply visibility and elevation to
     * the views they reference rather than containing them.
     */
    @NonNull
    public final Group back;

    @NonNull
    public final TextView context;

    @NonNull
    public final TextView contextTranslate;

    @NonNull
    public final TextView flipButton;

    @NonNull
    public final Group front;

    @NonNull
    public final NextSoundView soundView;

    @NonNull
    public final TextView transcriptionText;

    @NonNull
    public final TextView translationText;

    @NonNull
    public final ConstraintLayout wordCardMainContent;

    @NonNull
    public final ShapeableImageView wordImageView;

    @NonNull
    public final WordStatusView wordStatusImage;

    @NonNull
    public final TextView wordText;

    /**
     * Private, so every instance comes from bind, and each argument has already passed its null
     * check there.
     */
    private ViewTwoSidesWordCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Group back,
            @NonNull TextView context,
            @NonNull TextView contextTranslate,
            @NonNull TextView flipButton,
            @NonNull Group front,
            @NonNull NextSoundView soundView,
            @NonNull TextView transcriptionText,
            @NonNull TextView translationText,
            @NonNull ConstraintLayout wordCardMainContent,
            @NonNull ShapeableImageView wordImageView,
            @NonNull WordStatusView wordStatusImage,
            @NonNull TextView wordText
    ) {
        this.rootView = rootView;
        this.back = back;
        this.context = context;
        this.contextTranslate = contextTranslate;
        this.flipButton = flipButton;
        this.front = front;
        this.soundView = soundView;
        this.transcriptionText = transcriptionText;
        this.translationText = translationText;
        this.wordCardMainContent = wordCardMainContent;
        this.wordImageView = wordImageView;
        this.wordStatusImage = wordStatusImage;
        this.wordText = wordText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTwoSidesWordCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ViewTwoSidesWordCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent only to build layout parameters, and attaching happens
        // separately below. A true attachToParent with a null parent throws NullPointerException
        // at addView.
        View view = inflater.inflate(R.layout.view_two_sides_word_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewTwoSidesWordCardBinding bind(@NonNull View view) {
        // id is set before each lookup, so after a break it still holds the id that failed. The
        // labeled block lets every failed lookup share one throw path after the block.
        int id;
        missingId:
        {
            id = R.id.back;
            // findChildViewById returns null when no descendant matches the id. The generic result
            // is cast to the declared type, so a view of another class surfaces as
            // ClassCastException instead of null.
            Group back = ViewBindings.findChildViewById(view, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.context;
            TextView context = ViewBindings.findChildViewById(view, id);
            if (context == null) {
                break missingId;
            }

            id = R.id.context_translate;
            TextView contextTranslate = ViewBindings.findChildViewById(view, id);
            if (contextTranslate == null) {
                break missingId;
            }

            id = R.id.flip_button;
            TextView flipButton = ViewBindings.findChildViewById(view, id);
            if (flipButton == null) {
                break missingId;
            }

            id = R.id.front;
            Group front = ViewBindings.findChildViewById(view, id);
            if (front == null) {
                break missingId;
            }

            id = R.id.sound_view;
            NextSoundView soundView = ViewBindings.findChildViewById(view, id);
            if (soundView == null) {
                break missingId;
            }

            id = R.id.transcription_text;
            TextView transcriptionText = ViewBindings.findChildViewById(view, id);
            if (transcriptionText == null) {
                break missingId;
            }

            id = R.id.translation_text;
            TextView translationText = ViewBindings.findChildViewById(view, id);
            if (translationText == null) {
                break missingId;
            }

            // This field is the root itself, so it is cast rather than looked up and needs no null
            // check. Where it sits among the lookups does not change the result.
            ConstraintLayout wordCardMainContent = (ConstraintLayout) view;

            id = R.id.word_image_view;
            ShapeableImageView wordImageView = ViewBindings.findChildViewById(view, id);
            if (wordImageView == null) {
                break missingId;
            }

            id = R.id.word_status_image;
            WordStatusView wordStatusImage = ViewBindings.findChildViewById(view, id);
            if (wordStatusImage == null) {
                break missingId;
            }

            id = R.id.word_text;
            TextView wordText = ViewBindings.findChildViewById(view, id);
            if (wordText == null) {
                break missingId;
            }

            // The root is passed both as rootView and as wordCardMainContent, so the two fields
            // refer to one object.
            return new ViewTwoSidesWordCardBinding((ConstraintLayout) view, back, context, contextTranslate,
                    flipButton, front, soundView, transcriptionText, translationText, wordCardMainContent,
                    wordImageView, wordStatusImage, wordText);
        }
        // Reached only through a break. getResourceName turns the stored id into a name of the
        // form package:id/flip_button, so the message says which view was absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
