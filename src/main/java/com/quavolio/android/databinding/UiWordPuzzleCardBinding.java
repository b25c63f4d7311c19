/*
 * Binds the word-puzzle card layout, ui_word_puzzle_card, and exposes the same eleven children
 * with the same ids and types as UiTranslateWordCardBinding, again rooted in a TrainingCard.
 * Callers inflate through either overload, which ends in bind, or call bind on a tree they already
 * hold. bind checks each id in a fixed order and throws at the first one missing, so a binding
 * exists only when every child is present, and its fields are fixed from then on.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.view.TrainingCard;
import com.quavolio.android.widget.MultilineRichTextView;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.android.widget.TrainingState;

public final class UiWordPuzzleCardBinding implements ViewBinding {

    /**
     * Kept private behind getRoot, which returns the TrainingCard type directly so callers avoid a
     * cast.
     */
    private final TrainingCard rootView;
    public final RichTextView answerValue;
    public final LinearLayout cardContent;
    public final ImageSwitcher coverSwitcher;
    public final RichTextView expUp;
    public final ViewSwitcher taskAnswerSwitcher;
    public final RichTextView taskHint;
    public final TrainingState trainingState;
    public final RichTextView transcription;
    public final ImageView wordCoverBlur;
    public final ImageView wordCoverClear;
    public final MultilineRichTextView wordValue;

    private UiWordPuzzleCardBinding(TrainingCard rootView, RichTextView answerValue, LinearLayout cardContent,
                                    ImageSwitcher coverSwitcher, RichTextView expUp,
                                    ViewSwitcher taskAnswerSwitcher, RichTextView taskHint,
                                    TrainingState trainingState, RichTextView transcription,
                                    ImageView wordCoverBlur, ImageView wordCoverClear, MultilineRichTextView wordValue) {
        this.rootView = rootView;
        this.answerValue = answerValue;
        this.cardContent = cardContent;
        this.coverSwitcher = coverSwitcher;
        this.expUp = expUp;
        this.taskAnswerSwitcher = taskAnswerSwitcher;
        this.taskHint = taskHint;
        this.trainingState = trainingState;
        this.transcription = transcription;
        this.wordCoverBlur = wordCoverBlur;
        this.wordCoverClear = wordCoverClear;
        this.wordValue = wordValue;
    }

    @Override
    public TrainingCard getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false: the root gets no layout params from a
     * container and is returned detached.
     */
    public static UiWordPuzzleCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiWordPuzzleCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from attaching, while a non-null parent still lets
        // it build fitting layout params for the root. When attachToParent is true the parent must
        // be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.ui_word_puzzle_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup searches the root and its descendants, and the first null leaves the labeled
     * block with its id in id. If only cover_switcher is absent, two lookups pass, the third
     * fails, and the message names cover_switcher.
     */
    public static UiWordPuzzleCardBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.answer_value;
            RichTextView answerValue = rootView.findViewById(id);
            if (answerValue == null) {
                break missingId;
            }

            id = R.id.card_content;
            LinearLayout cardContent = rootView.findViewById(id);
            if (cardContent == null) {
                break missingId;
            }

            id = R.id.cover_switcher;
            ImageSwitcher coverSwitcher = rootView.findViewById(id);
            if (coverSwitcher == null) {
                break missingId;
            }

            id = R.id.exp_up;
            RichTextView expUp = rootView.findViewById(id);
            if (expUp == null) {
                break missingId;
            }

            id = R.id.task_answer_switcher;
            ViewSwitcher taskAnswerSwitcher = rootView.findViewById(id);
            if (taskAnswerSwitcher == null) {
                break missingId;
            }

            id = R.id.task_hint;
            RichTextView taskHint = rootView.findViewById(id);
            if (taskHint == null) {
                break missingId;
            }

            id = R.id.training_state;
            TrainingState trainingState = rootView.findViewById(id);
            if (trainingState == null) {
                break missingId;
            }

            id = R.id.transcription;
            RichTextView transcription = rootView.findViewById(id);
            if (transcription == null) {
                break missingId;
            }

            id = R.id.word_cover_blur;
            ImageView wordCoverBlur = rootView.findViewById(id);
            if (wordCoverBlur == null) {
                break missingId;
            }

            id = R.id.word_cover_clear;
            ImageView wordCoverClear = rootView.findViewById(id);
            if (wordCoverClear == null) {
                break missingId;
            }

            id = R.id.word_value;
            MultilineRichTextView wordValue = rootView.findViewById(id);
            if (wordValue == null) {
                break missingId;
            }

            // All eleven children are known to be non-null here; the cast to TrainingCard runs
            // last, so an unexpected root type raises ClassCastException instead of the
            // missing-view error.
            return new UiWordPuzzleCardBinding((TrainingCard) rootView, answerValue, cardContent, coverSwitcher,
                    expUp, taskAnswerSwitcher, taskHint, trainingState, transcription, wordCoverBlur, wordCoverClear,
                    wordValue);
        }
        // getResourceName maps the failing id to its package:type/name text, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
