/*
 * Binds the sprint finish screen, whose FrameLayout root holds two buttons, a rich-text view used
 * as a link, a content layout, experience image and text, a LeoSprintCircleSatietyView, a
 * LeoPreLoader and a constraint Group, and exposes each as a final field. Callers build
 * R.layout.fragment_leo_sprint_finish through inflate or pass an existing tree to bind. bind
 * checks all ten views in a fixed order and returns a binding only if every one is present;
 * otherwise it throws with the first missing view's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintCircleSatietyView;

public final class FragmentLeoSprintFinishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatButton buttonOut;

  @NonNull
  public final RichTextView buttonSeeResult;

  @NonNull
  public final ConstraintLayout finishContent;

  @NonNull
  public final AppCompatImageView imageExp;

  @NonNull
  public final LeoSprintCircleSatietyView imageFillLeo;

  @NonNull
  public final LeoPreLoader progressLoader;

  /**
   * A ConstraintLayout Group is a helper that controls the visibility of the views it references.
   * It is still found by ID like the others, so the layout must give it this ID for bind to
   * succeed.
   */
  @NonNull
  public final Group sprintFinishContainer;

  @NonNull
  public final RichTextView textExp;

  @NonNull
  public final RichTextView textStats;

  private FragmentLeoSprintFinishBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonContinue,
      @NonNull AppCompatButton buttonOut, @NonNull RichTextView buttonSeeResult,
      @NonNull ConstraintLayout finishContent, @NonNull AppCompatImageView imageExp,
      @NonNull LeoSprintCircleSatietyView imageFillLeo, @NonNull LeoPreLoader progressLoader,
      @NonNull Group sprintFinishContainer, @NonNull RichTextView textExp,
      @NonNull RichTextView textStats) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonOut = buttonOut;
    this.buttonSeeResult = buttonSeeResult;
    this.finishContent = finishContent;
    this.imageExp = imageExp;
    this.imageFillLeo = imageFillLeo;
    this.progressLoader = progressLoader;
    this.sprintFinishContainer = sprintFinishContainer;
    this.textExp = textExp;
    this.textStats = textStats;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeoSprintFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentLeoSprintFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than
    // parent, which is the view bind has to wrap.
    View root = inflater.inflate(R.layout.fragment_leo_sprint_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeoSprintFinishBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before searching, so a break leaves id at the view that was not
    // found. For example, if buttonSeeResult is absent, the two button lookups succeed, id becomes
    // R.id.buttonSeeResult and control jumps to the throw.
    missingId: {
      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonOut;
      AppCompatButton buttonOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonOut == null) {
        break missingId;
      }

      id = R.id.buttonSeeResult;
      RichTextView buttonSeeResult = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeResult == null) {
        break missingId;
      }

      id = R.id.finishContent;
      ConstraintLayout finishContent = ViewBindings.findChildViewById(rootView, id);
      if (finishContent == null) {
        break missingId;
      }

      id = R.id.imageExp;
      AppCompatImageView imageExp = ViewBindings.findChildViewById(rootView, id);
      if (imageExp == null) {
        break missingId;
      }

      id = R.id.imageFillLeo;
      // Custom view types are matched only by ID; the assignment throws ClassCastException if the
      // view under R.id.imageFillLeo is not a LeoSprintCircleSatietyView.
      LeoSprintCircleSatietyView imageFillLeo = ViewBindings.findChildViewById(rootView, id);
      if (imageFillLeo == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      LeoPreLoader progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.sprintFinishContainer;
      Group sprintFinishContainer = ViewBindings.findChildViewById(rootView, id);
      if (sprintFinishContainer == null) {
        break missingId;
      }

      id = R.id.textExp;
      RichTextView textExp = ViewBindings.findChildViewById(rootView, id);
      if (textExp == null) {
        break missingId;
      }

      id = R.id.textStats;
      RichTextView textStats = ViewBindings.findChildViewById(rootView, id);
      if (textStats == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The FrameLayout cast applies to whatever
      // root was passed in, so a root of another type throws ClassCastException here.
      return new FragmentLeoSprintFinishBinding((FrameLayout) rootView, buttonContinue, buttonOut,
          buttonSeeResult, finishContent, imageExp, imageFillLeo, progressLoader,
          sprintFinishContainer, textExp, textStats);
    }
    // Resolves the failing numeric ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
