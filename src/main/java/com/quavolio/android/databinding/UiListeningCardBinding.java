/*
 * Wraps an inflated listening-card view tree and gives callers typed references to its nine named
 * children, with the card itself as the root. Both inflate overloads build the tree from the
 * ui_listening_card layout and then hand it to bind, while a caller that already owns a tree can
 * call bind directly. bind looks the children up one by one in a fixed order, gives up at the
 * first absent id, and only builds the immutable binding once all nine are found.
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

public final class UiListeningCardBinding implements ViewBinding {

    /**
     * Private and reached only through getRoot, which already returns it as a ListeningCard so
     * callers need no cast.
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

    private UiListeningCardBinding(ListeningCard rootView, RichTextView answerValue, ImageButton btnPlay,
                                   RichTextView expUp, ViewSwitcher taskAnswerSwitcher, RichTextView taskHint,
                                   TrainingState trainingState, RichTextView translateValue, RichEditText userInput,
                                   RichTextView wordValue) {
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

    public static UiListeningCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiListeningCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is passed only so the inflater can give the root layout params
        // matching that container; attaching is left to the explicit addView below. With
        // attachToParent true the parent must be non-null, since addView on null throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.ui_listening_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById also matches the root itself, so an id may sit on the root or any descendant.
     * Because checks run in the order written, a tree lacking both btn_play and exp_up reports
     * btn_play.
     */
    public static UiListeningCardBinding bind(View rootView) {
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

            // The root cast runs only after every child is found, so a tree whose root is not a
            // ListeningCard fails with ClassCastException rather than the missing-view error.
            return new UiListeningCardBinding((ListeningCard) rootView, answerValue, btnPlay, expUp,
                    taskAnswerSwitcher, taskHint, trainingState, translateValue, userInput, wordValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
