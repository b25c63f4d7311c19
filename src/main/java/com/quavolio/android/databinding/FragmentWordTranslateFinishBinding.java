/*
 * Wraps the fragment_word_translate_finish layout, exposing its root ConstraintLayout and
 * twenty-one child views as public final fields. inflate always ends in bind, which looks the
 * children up one by one in declaration order. It stops at the first missing child with a
 * NullPointerException that names that child's resource ID. Construction happens only after every
 * lookup succeeds, so callers can use each field without null checks.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FragmentWordTranslateFinishBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final Button buttonContinue;

    public final Button buttonToTrainingsList;

    /**
     * A ConstraintLayout Group, which controls the visibility of the views it references rather
     * than holding them as children.
     */
    public final Group groupContent;

    public final AppCompatImageView imageAddedHungry;

    public final AppCompatImageView imageAddedXpCount;

    public final AppCompatImageView imageButtonCompleted;

    public final AppCompatImageView imageButtonToRepeat;

    public final AppCompatImageView imageCompleted;

    public final AppCompatImageView imageToRepeat;

    /**
     * Typed as plain View, so whatever widget the layout places under this ID is accepted without
     * a cast.
     */
    public final View layoutCompleted;

    public final View layoutToRepeat;

    public final LeoPreLoader loadingBar;

    public final TextView textAddedHungry;

    public final TextView textAddedXpCount;

    public final TextView textCongratulationsHeader;

    public final TextView textCountCompleted;

    public final TextView textCountToRepeat;

    public final TextView textDescriptionCountCompleted;

    public final TextView textDescriptionCountToRepeat;

    public final TextView textHungry;

    public final TextView textXP;

    /**
     * Private; instances come only from bind, which passes in views it has already checked for
     * null.
     */
    private FragmentWordTranslateFinishBinding(ConstraintLayout rootView,
            Button buttonContinue, Button buttonToTrainingsList,
            Group groupContent, AppCompatImageView imageAddedHungry,
            AppCompatImageView imageAddedXpCount,
            AppCompatImageView imageButtonCompleted,
            AppCompatImageView imageButtonToRepeat,
            AppCompatImageView imageCompleted, AppCompatImageView imageToRepeat,
            View layoutCompleted, View layoutToRepeat,
            LeoPreLoader loadingBar, TextView textAddedHungry,
            TextView textAddedXpCount, TextView textCongratulationsHeader,
            TextView textCountCompleted, TextView textCountToRepeat,
            TextView textDescriptionCountCompleted,
            TextView textDescriptionCountToRepeat, TextView textHungry,
            TextView textXP) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.buttonToTrainingsList = buttonToTrainingsList;
        this.groupContent = groupContent;
        this.imageAddedHungry = imageAddedHungry;
        this.imageAddedXpCount = imageAddedXpCount;
        this.imageButtonCompleted = imageButtonCompleted;
        this.imageButtonToRepeat = imageButtonToRepeat;
        this.imageCompleted = imageCompleted;
        this.imageToRepeat = imageToRepeat;
        this.layoutCompleted = layoutCompleted;
        this.layoutToRepeat = layoutToRepeat;
        this.loadingBar = loadingBar;
        this.textAddedHungry = textAddedHungry;
        this.textAddedXpCount = textAddedXpCount;
        this.textCongratulationsHeader = textCongratulationsHeader;
        this.textCountCompleted = textCountCompleted;
        this.textCountToRepeat = textCountToRepeat;
        this.textDescriptionCountCompleted = textDescriptionCountCompleted;
        this.textDescriptionCountToRepeat = textDescriptionCountToRepeat;
        this.textHungry = textHungry;
        // Every field is final and set once here, so a binding never mixes views from different
        // inflations.
        this.textXP = textXP;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentWordTranslateFinishBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    public static FragmentWordTranslateFinishBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent,
                                                             boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching; the addView call below
        // attaches instead and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_word_translate_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching before bind does not change what is found, since findViewById searches from
        // root downward.
        return bind(root);
    }

    public static FragmentWordTranslateFinishBinding bind(View rootView) {
        // Holds the ID of the lookup in progress; it is assigned before every findViewById so the
        // failure path after the block can name the missing view.
        int id;
        // The labeled block acts as a forward jump: each break skips construction and lands on the
        // error path.
        missingId: {
            id = R.id.buttonContinue;
            // A view of another type at this ID throws ClassCastException here instead of the
            // missing-ID error.
            Button buttonContinue = (Button) rootView.findViewById(id);
            if (buttonContinue == null) {
                break missingId;
            }

            id = R.id.buttonToTrainingsList;
            Button buttonToTrainingsList = (Button) rootView.findViewById(id);
            if (buttonToTrainingsList == null) {
                break missingId;
            }

            id = R.id.groupContent;
            Group groupContent = (Group) rootView.findViewById(id);
            if (groupContent == null) {
                break missingId;
            }

            // The image views are checked in field order, so when several are missing only the
            // first is reported, for example imageAddedHungry.
            id = R.id.imageAddedHungry;
            AppCompatImageView imageAddedHungry = (AppCompatImageView) rootView.findViewById(id);
            if (imageAddedHungry == null) {
                break missingId;
            }

            id = R.id.imageAddedXpCount;
            AppCompatImageView imageAddedXpCount = (AppCompatImageView) rootView.findViewById(id);
            if (imageAddedXpCount == null) {
                break missingId;
            }

            id = R.id.imageButtonCompleted;
            AppCompatImageView imageButtonCompleted = (AppCompatImageView) rootView.findViewById(id);
            if (imageButtonCompleted == null) {
                break missingId;
            }

            id = R.id.imageButtonToRepeat;
            AppCompatImageView imageButtonToRepeat = (AppCompatImageView) rootView.findViewById(id);
            if (imageButtonToRepeat == null) {
                break missingId;
            }

            id = R.id.imageCompleted;
            AppCompatImageView imageCompleted = (AppCompatImageView) rootView.findViewById(id);
            if (imageCompleted == null) {
                break missingId;
            }

            id = R.id.imageToRepeat;
            AppCompatImageView imageToRepeat = (AppCompatImageView) rootView.findViewById(id);
            if (imageToRepeat == null) {
                break missingId;
            }

            id = R.id.layoutCompleted;
            // There is no cast here, so this lookup can fail only by returning null.
            View layoutCompleted = rootView.findViewById(id);
            if (layoutCompleted == null) {
                break missingId;
            }

            id = R.id.layoutToRepeat;
            // As with the layout above, any view type is accepted and only a missing view fails.
            View layoutToRepeat = rootView.findViewById(id);
            if (layoutToRepeat == null) {
                break missingId;
            }

            id = R.id.loadingBar;
            LeoPreLoader loadingBar = (LeoPreLoader) rootView.findViewById(id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.textAddedHungry;
            TextView textAddedHungry = (TextView) rootView.findViewById(id);
            if (textAddedHungry == null) {
                break missingId;
            }

            id = R.id.textAddedXpCount;
            TextView textAddedXpCount = (TextView) rootView.findViewById(id);
            if (textAddedXpCount == null) {
                break missingId;
            }

            id = R.id.textCongratulationsHeader;
            TextView textCongratulationsHeader = (TextView) rootView.findViewById(id);
            if (textCongratulationsHeader == null) {
                break missingId;
            }

            id = R.id.textCountCompleted;
            TextView textCountCompleted = (TextView) rootView.findViewById(id);
            if (textCountCompleted == null) {
                break missingId;
            }

            id = R.id.textCountToRepeat;
            TextView textCountToRepeat = (TextView) rootView.findViewById(id);
            if (textCountToRepeat == null) {
                break missingId;
            }

            id = R.id.textDescriptionCountCompleted;
            TextView textDescriptionCountCompleted = (TextView) rootView.findViewById(id);
            // Both description texts are required; a layout without either one fails binding
            // entirely rather than leaving a field null.
            if (textDescriptionCountCompleted == null) {
                break missingId;
            }

            id = R.id.textDescriptionCountToRepeat;
            TextView textDescriptionCountToRepeat = (TextView) rootView.findViewById(id);
            if (textDescriptionCountToRepeat == null) {
                break missingId;
            }

            id = R.id.textHungry;
            TextView textHungry = (TextView) rootView.findViewById(id);
            if (textHungry == null) {
                break missingId;
            }

            // Last lookup. If only textXP is missing, id still equals R.id.textXP when the break
            // reaches the throw, and the message names that resource.
            id = R.id.textXP;
            TextView textXP = (TextView) rootView.findViewById(id);
            if (textXP == null) {
                break missingId;
            }

            // The root cast assumes the layout root is a ConstraintLayout.
            return new FragmentWordTranslateFinishBinding((ConstraintLayout) rootView, buttonContinue,
                    buttonToTrainingsList, groupContent, imageAddedHungry, imageAddedXpCount,
                    imageButtonCompleted, imageButtonToRepeat, imageCompleted, imageToRepeat,
                    layoutCompleted, layoutToRepeat, loadingBar, textAddedHungry, textAddedXpCount,
                    textCongratulationsHeader, textCountCompleted, textCountToRepeat,
                    textDescriptionCountCompleted, textDescriptionCountToRepeat, textHungry, textXP);
        }
        // getResourceName returns the package:type/entry form of the ID, so the message names the
        // view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
