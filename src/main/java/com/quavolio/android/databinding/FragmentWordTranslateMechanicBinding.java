/*
 * Wraps the fragment_word_translate_mechanic layout, exposing its root ConstraintLayout and
 * fourteen child views as public final fields, including a WordTrainingCardView and a
 * WordTranslateAnswersView. inflate ends in bind, which finds the children in declaration order.
 * It throws a NullPointerException naming the first required ID it cannot find. containerButtons
 * is the one optional child: it is looked up without a check, so it is the only field that may be
 * null in a built binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.modules.core.core_ui.components.WordTrainingCardView;
import com.quavolio.modules.features.word_translate.presentation.view.WordTranslateAnswersView;

public final class FragmentWordTranslateMechanicBinding implements ViewBinding {
    /**
     * Private; getRoot returns it with the narrowed ConstraintLayout type.
     */
    private final ConstraintLayout rootView;

    public final Button buttonNextQuestion;

    public final Button buttonSkipQuestion;

    public final WordTrainingCardView cardWordTraining;

    /**
     * May be null when the inflated layout has no view with this ID, so check it before use.
     */
    public final FrameLayout containerButtons;

    public final ErrorView errorView;

    public final Group groupMainContent;

    public final AppCompatImageView imgCloseScreen;

    public final LeoPreLoader progressLoader;

    public final ProgressBar progressTraining;

    /**
     * Declared as AppCompatCheckBox; the view at this ID must have that type, or bind throws
     * ClassCastException.
     */
    public final AppCompatCheckBox switchAutoPlayRepetition;

    public final AppCompatTextView txtAutoPronunciation;

    public final AppCompatTextView txtTrainingHint;

    public final AppCompatTextView txtTrainingProgress;

    public final WordTranslateAnswersView viewAnswers;

    /**
     * Private; only bind constructs instances, after all its required lookups succeed.
     */
    private FragmentWordTranslateMechanicBinding(ConstraintLayout rootView,
            Button buttonNextQuestion, Button buttonSkipQuestion,
            WordTrainingCardView cardWordTraining, FrameLayout containerButtons,
            ErrorView errorView, Group groupMainContent,
            AppCompatImageView imgCloseScreen, LeoPreLoader progressLoader,
            ProgressBar progressTraining,
            AppCompatCheckBox switchAutoPlayRepetition,
            AppCompatTextView txtAutoPronunciation,
            AppCompatTextView txtTrainingHint,
            AppCompatTextView txtTrainingProgress,
            WordTranslateAnswersView viewAnswers) {
        this.rootView = rootView;
        this.buttonNextQuestion = buttonNextQuestion;
        this.buttonSkipQuestion = buttonSkipQuestion;
        this.cardWordTraining = cardWordTraining;
        this.containerButtons = containerButtons;
        this.errorView = errorView;
        this.groupMainContent = groupMainContent;
        this.imgCloseScreen = imgCloseScreen;
        this.progressLoader = progressLoader;
        this.progressTraining = progressTraining;
        this.switchAutoPlayRepetition = switchAutoPlayRepetition;
        this.txtAutoPronunciation = txtAutoPronunciation;
        this.txtTrainingHint = txtTrainingHint;
        this.txtTrainingProgress = txtTrainingProgress;
        this.viewAnswers = viewAnswers;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentWordTranslateMechanicBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentWordTranslateMechanicBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent,
                                                               boolean attachToParent) {
        // With false, parent only supplies layout params; attaching happens next and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_word_translate_mechanic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById searches the root's own subtree, so attaching first does not change what
        // bind finds.
        return bind(root);
    }

    public static FragmentWordTranslateMechanicBinding bind(View rootView) {
        // Set before each required lookup so that, after a break, id names the view that was
        // missing.
        int id;
        // The labeled block lets a break skip construction and fall through to the error path.
        missingId: {
            id = R.id.buttonNextQuestion;
            Button buttonNextQuestion = (Button) rootView.findViewById(id);
            if (buttonNextQuestion == null) {
                break missingId;
            }

            id = R.id.buttonSkipQuestion;
            Button buttonSkipQuestion = (Button) rootView.findViewById(id);
            if (buttonSkipQuestion == null) {
                break missingId;
            }

            id = R.id.cardWordTraining;
            // A view of another type at this ID throws ClassCastException here instead of the
            // missing-ID error.
            WordTrainingCardView cardWordTraining = (WordTrainingCardView) rootView.findViewById(id);
            if (cardWordTraining == null) {
                break missingId;
            }

            // Not required; may be null.
            FrameLayout containerButtons = (FrameLayout) rootView.findViewById(R.id.containerButtons);

            // id is not reassigned for containerButtons, so until this line it still holds
            // R.id.cardWordTraining. This does no harm, because no break can happen before it is
            // reassigned here.
            id = R.id.errorView;
            ErrorView errorView = (ErrorView) rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }

            // Lookups run in field order, so when several views are missing only the earliest is
            // reported, for example errorView before groupMainContent.
            id = R.id.groupMainContent;
            Group groupMainContent = (Group) rootView.findViewById(id);
            if (groupMainContent == null) {
                break missingId;
            }

            id = R.id.imgCloseScreen;
            AppCompatImageView imgCloseScreen = (AppCompatImageView) rootView.findViewById(id);
            if (imgCloseScreen == null) {
                break missingId;
            }

            id = R.id.progressLoader;
            LeoPreLoader progressLoader = (LeoPreLoader) rootView.findViewById(id);
            if (progressLoader == null) {
                break missingId;
            }

            id = R.id.progressTraining;
            // A platform ProgressBar, separate from the LeoPreLoader above; both must be present.
            ProgressBar progressTraining = (ProgressBar) rootView.findViewById(id);
            if (progressTraining == null) {
                break missingId;
            }

            id = R.id.switchAutoPlayRepetition;
            AppCompatCheckBox switchAutoPlayRepetition = (AppCompatCheckBox) rootView.findViewById(id);
            if (switchAutoPlayRepetition == null) {
                break missingId;
            }

            id = R.id.txtAutoPronunciation;
            AppCompatTextView txtAutoPronunciation = (AppCompatTextView) rootView.findViewById(id);
            if (txtAutoPronunciation == null) {
                break missingId;
            }

            id = R.id.txtTrainingHint;
            AppCompatTextView txtTrainingHint = (AppCompatTextView) rootView.findViewById(id);
            if (txtTrainingHint == null) {
                break missingId;
            }

            id = R.id.txtTrainingProgress;
            AppCompatTextView txtTrainingProgress = (AppCompatTextView) rootView.findViewById(id);
            if (txtTrainingProgress == null) {
                break missingId;
            }

            // Final required lookup. If only viewAnswers is absent, id equals R.id.viewAnswers at
            // the throw, and the message names that resource.
            id = R.id.viewAnswers;
            WordTranslateAnswersView viewAnswers = (WordTranslateAnswersView) rootView.findViewById(id);
            if (viewAnswers == null) {
                break missingId;
            }

            // containerButtons is passed through whether or not it was found; the root cast
            // assumes a ConstraintLayout root.
            return new FragmentWordTranslateMechanicBinding((ConstraintLayout) rootView,
                    buttonNextQuestion, buttonSkipQuestion, cardWordTraining, containerButtons,
                    errorView, groupMainContent, imgCloseScreen, progressLoader, progressTraining,
                    switchAutoPlayRepetition, txtAutoPronunciation, txtTrainingHint,
                    txtTrainingProgress, viewAnswers);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
