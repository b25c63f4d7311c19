/*
 * Binds the translate-word card layout, whose root is a TrainingCard, and exposes eleven typed
 * children including a layout container, an image switcher with blurred and clear cover images,
 * and a multiline rich text view for the word. Both inflate overloads create the tree from
 * ui_translate_word_card and finish in bind; bind can also wrap a tree built elsewhere. bind
 * resolves the ids in a fixed order, throws at the first one absent, and builds the binding, whose
 * fields are all final, only when every child exists.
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

public final class UiTranslateWordCardBinding implements ViewBinding {

    /**
     * Private; getRoot hands it out typed as TrainingCard, a narrower type than the View the
     * ViewBinding interface declares.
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

    private UiTranslateWordCardBinding(TrainingCard rootView, RichTextView answerValue, LinearLayout cardContent,
                                       ImageSwitcher coverSwitcher, RichTextView expUp, ViewSwitcher taskAnswerSwitcher,
                                       RichTextView taskHint, TrainingState trainingState,
                                       RichTextView transcription, ImageView wordCoverBlur, ImageView wordCoverClear,
                                       MultilineRichTextView wordValue) {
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
     * Equivalent to passing no parent and false, so the root gets no container-derived layout
     * params and the caller must attach it.
     */
    public static UiTranslateWordCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiTranslateWordCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach; the parent only supplies layout params for the
        // root. Attaching, when requested, happens through addView below, which throws a
        // NullPointerException if the parent is null.
        View root = inflater.inflate(R.layout.ui_translate_word_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from answer_value to word_value in the order written, and each null result
     * breaks out of the labeled block. A tree lacking both word_cover_blur and word_value passes
     * eight checks, fails on the ninth, and reports word_cover_blur.
     */
    public static UiTranslateWordCardBinding bind(View rootView) {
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

            // Reached only when all eleven lookups succeeded; the TrainingCard cast comes last, so
            // a root of another type throws ClassCastException rather than the missing-view error.
            return new UiTranslateWordCardBinding((TrainingCard) rootView, answerValue, cardContent, coverSwitcher,
                    expUp, taskAnswerSwitcher, taskHint, trainingState, transcription, wordCoverBlur, wordCoverClear,
                    wordValue);
        }
        // getResourceName converts the stored id to its package:type/name form so the message
        // identifies the absent view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
