/*
 * Holds typed references to the views of the word_translate_result_dialog layout. These are the
 * word, its translation, a result status, a fact line, an icon, a sound view with its barrier, a
 * next button and two containers. Instances are built only through bind, which both inflate
 * overloads call after creating the view tree. bind finds all ten children by id under a
 * ConstraintLayout root and throws if any is absent, so a binding never exists with a null field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.NextSoundView;

public final class WordTranslateResultDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fact;

  @NonNull
  public final Button nextBtn;

  /**
   * A child LinearLayout found by R.id.root. It is a different view from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The Barrier is bound like any other child, so it must be present in the layout or bind fails.
   */
  @NonNull
  public final Barrier soundBarrier;

  @NonNull
  public final NextSoundView soundView;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ConstraintLayout wordContainer;

  @NonNull
  public final TextView wordResultStatus;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView wordTranslation;

  private WordTranslateResultDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fact,
      @NonNull Button nextBtn, @NonNull LinearLayout root, @NonNull Barrier soundBarrier,
      @NonNull NextSoundView soundView, @NonNull ImageView titleIcon,
      @NonNull ConstraintLayout wordContainer, @NonNull TextView wordResultStatus,
      @NonNull TextView wordText, @NonNull TextView wordTranslation) {
    this.rootView = rootView;
    this.fact = fact;
    this.nextBtn = nextBtn;
    this.root = root;
    this.soundBarrier = soundBarrier;
    this.soundView = soundView;
    this.titleIcon = titleIcon;
    this.wordContainer = wordContainer;
    this.wordResultStatus = wordResultStatus;
    this.wordText = wordText;
    this.wordTranslation = wordTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordTranslateResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordTranslateResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params to the inflated root. Attaching happens below, so the
    // method can still bind and return the inflated root itself.
    View root = inflater.inflate(R.layout.word_translate_result_dialog, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordTranslateResultDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress. After a break it identifies which of the ten views
    // was missing, and getResourceName turns it into a readable name.
    int id;
    // Lookups run in a fixed order from fact to wordTranslation, so when several views are absent
    // only the first in that order is reported.
    missingId: {
      id = R.id.fact;
      TextView fact = ViewBindings.findChildViewById(rootView, id);
      if (fact == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.soundBarrier;
      Barrier soundBarrier = ViewBindings.findChildViewById(rootView, id);
      if (soundBarrier == null) {
        break missingId;
      }

      id = R.id.sound_view;
      NextSoundView soundView = ViewBindings.findChildViewById(rootView, id);
      if (soundView == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.wordContainer;
      ConstraintLayout wordContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordContainer == null) {
        break missingId;
      }

      id = R.id.wordResultStatus;
      TextView wordResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (wordResultStatus == null) {
        break missingId;
      }

      id = R.id.wordText;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      id = R.id.wordTranslation;
      TextView wordTranslation = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslation == null) {
        break missingId;
      }

      // Reaching here means all ten lookups succeeded. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new WordTranslateResultDialogBinding((ConstraintLayout) rootView, fact, nextBtn, root,
          soundBarrier, soundView, titleIcon, wordContainer, wordResultStatus, wordText,
          wordTranslation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
