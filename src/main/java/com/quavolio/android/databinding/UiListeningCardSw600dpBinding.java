/*
 * Does for the ui_listening_card_sw600dp layout what UiListeningCardBinding does for
 * ui_listening_card: it exposes the same nine typed children under the same ids, with a
 * ListeningCard as root. The inflate overloads create the tree and pass it to bind, and bind may
 * also be called on an existing tree. Lookups stop at the first absent id and throw; the binding
 * object exists only when all nine are present, and its fields never change afterwards.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ViewSwitcher;

import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.view.ListeningCard;
import com.quavolio.android.widget.RichEditText;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.android.widget.TrainingState;

public final class UiListeningCardSw600dpBinding implements ViewBinding {

    /**
     * Held privately and returned by getRoot with its ListeningCard type, so callers can use card
     * methods without casting.
     */
    private final ListeningCard rootView;
    public final RichTextView answerValue;
    public final ImageButton btnPlay;
    public final RichTextView expUp;
    public final ViewSwitcher taskAnswerSwitcher;
    public final RichTextView taskHint;
    public final TrainingState trainingState;
    public final RichTextView translateValue;
    public final RichEditText userInput;
    public final RichTextView wordValue;

    private UiListeningCardSw600dpBinding(ListeningCard rootView, RichTextView answerValue, ImageButton btnPlay,
                                          RichTextView expUp, ViewSwitcher taskAnswerSwitcher, RichTextView taskHint,
                                          TrainingState trainingState, RichTextView translateValue,
                                          RichEditText userInput, RichTextView wordValue) {
        this.rootView = rootView;
        this.answerValue = answerValue;
        this.btnPlay = btnPlay;
        this.expUp = expUp;
        this.taskAnswerSwitcher = taskAnswerSwitcher;
        this.taskHint = taskHint;
        this.trainingState = trainingState;
        this.translateValue = translateValue;
        this.userInput = userInput;
        this.wordValue = wordValue;
    }

    @Override
    public ListeningCard getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root is created without a container to
     * derive layout params from and stays detached until the caller adds it.
     */
    public static UiListeningCardSw600dpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiListeningCardSw600dpBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflation never attaches here; the parent only informs the root's layout params. When
        // attachToParent is true a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.ui_listening_card_sw600dp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each child is found by id in a fixed order, and the first null result breaks out of the
     * labeled block with that id still in id. For example, if only translate_value and user_input
     * are absent, seven lookups run and the error names translate_value.
     */
    public static UiListeningCardSw600dpBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.answer_value;
            RichTextView answerValue = rootView.findViewById(id);
            if (answerValue == null) {
                break missingId;
            }

            id = R.id.btn_play;
            ImageButton btnPlay = rootView.findViewById(id);
            if (btnPlay == null) {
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

            id = R.id.translate_value;
            RichTextView translateValue = rootView.findViewById(id);
            if (translateValue == null) {
                break missingId;
            }

            id = R.id.user_input;
            RichEditText userInput = rootView.findViewById(id);
            if (userInput == null) {
                break missingId;
            }

            id = R.id.word_value;
            RichTextView wordValue = rootView.findViewById(id);
            if (wordValue == null) {
                break missingId;
            }

            return new UiListeningCardSw600dpBinding((ListeningCard) rootView, answerValue, btnPlay, expUp,
                    taskAnswerSwitcher, taskHint, trainingState, translateValue, userInput, wordValue);
        }
        // getResourceName yields the id's package:type/name text, so the message names the view
        // instead of printing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
