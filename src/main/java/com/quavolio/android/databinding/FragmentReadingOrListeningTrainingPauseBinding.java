/*
 * Binds the training-pause layout, rooted at a FrameLayout, to five typed fields: two
 * TrainingButton views, the buttons container, and the pause and unpause views. Each inflate
 * overload builds the tree and passes it to bind. bind checks each child in declaration order and
 * constructs the object only when all five exist.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.TrainingButton;

public final class FragmentReadingOrListeningTrainingPauseBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TrainingButton btnContinue;

    @NonNull
    public final TrainingButton btnExit;

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final RelativeLayout pause;

    /**
     * Although the root is also a FrameLayout, this field is found by id among the root's
     * descendants, so it is a separate view from getRoot.
     */
    @NonNull
    public final FrameLayout unpause;

    private FragmentReadingOrListeningTrainingPauseBinding(@NonNull FrameLayout rootView,
        @NonNull TrainingButton btnContinue, @NonNull TrainingButton btnExit,
        @NonNull LinearLayout buttons, @NonNull RelativeLayout pause,
        @NonNull FrameLayout unpause) {
      this.rootView = rootView;
      this.btnContinue = btnContinue;
      this.btnExit = btnExit;
      this.buttons = buttons;
      this.pause = pause;
      this.unpause = unpause;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentReadingOrListeningTrainingPauseBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReadingOrListeningTrainingPauseBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attachment is done by hand below, so the inflated root, not parent, is what bind receives.
      View root = inflater.inflate(R.layout.fragment_reading_or_listening_training_pause, parent, false);
      if (attachToParent) {
        // Throws NullPointerException when attachToParent is true but parent is null.
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * The checks run in the order btnContinue, btnExit, buttons, pause, unpause. When several
     * views are absent, the message names the earliest one; for example, it names btnExit when
     * both btnExit and pause are missing.
     */
    @NonNull
    public static FragmentReadingOrListeningTrainingPauseBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.btnContinue;
        TrainingButton btnContinue = ViewBindings.findChildViewById(rootView, id);
        if (btnContinue == null) {
          break missingId;
        }

        id = R.id.btnExit;
        TrainingButton btnExit = ViewBindings.findChildViewById(rootView, id);
        if (btnExit == null) {
          break missingId;
        }

        id = R.id.buttons;
        LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
        if (buttons == null) {
          break missingId;
        }

        id = R.id.pause;
        RelativeLayout pause = ViewBindings.findChildViewById(rootView, id);
        if (pause == null) {
          break missingId;
        }

        id = R.id.unpause;
        FrameLayout unpause = ViewBindings.findChildViewById(rootView, id);
        if (unpause == null) {
          break missingId;
        }

        // Both the stored root and the later getRoot value are rootView cast to FrameLayout. A
        // root of another type passes every lookup yet throws ClassCastException here.
        return new FragmentReadingOrListeningTrainingPauseBinding((FrameLayout) rootView, btnContinue,
            btnExit, buttons, pause, unpause);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown only after the labeled block was left early. The message is the fixed prefix plus
      // the resource name of the missing id.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
