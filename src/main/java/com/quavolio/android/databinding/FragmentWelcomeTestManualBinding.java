/*
 * Gives typed, non-null access to the child views of the fragment_welcome_test_manual layout. The
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * by id and creates the object only when every lookup succeeds; otherwise it throws, naming the
 * first missing id. All fields are final and point into the one tree that getRoot returns.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

/**
 * Instances come only from bind, so any instance has all thirteen child references set.
 */
public final class FragmentWelcomeTestManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancelWelcomeTest;

  @NonNull
  public final Button buttonStartWelcomeTest;

  @NonNull
  public final ErrorView errorView;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes that of every
   * view it references.
   */
  @NonNull
  public final Group groupContent;

  /**
   * An invisible Guideline that other views in the ConstraintLayout can be constrained to.
   */
  @NonNull
  public final Guideline guideLineSampleSplit;

  @NonNull
  public final ImageView imageSampleTouch;

  @NonNull
  public final LeoPreLoader loadingBar;

  @NonNull
  public final TextView textAre;

  @NonNull
  public final TextView textIs;

  @NonNull
  public final TextView textIsNot;

  @NonNull
  public final TextView textManualDescription;

  @NonNull
  public final TextView textManualTitle;

  @NonNull
  public final TextView textNotAre;

  private FragmentWelcomeTestManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancelWelcomeTest, @NonNull Button buttonStartWelcomeTest,
      @NonNull ErrorView errorView, @NonNull Group groupContent,
      @NonNull Guideline guideLineSampleSplit, @NonNull ImageView imageSampleTouch,
      @NonNull LeoPreLoader loadingBar, @NonNull TextView textAre, @NonNull TextView textIs,
      @NonNull TextView textIsNot, @NonNull TextView textManualDescription,
      @NonNull TextView textManualTitle, @NonNull TextView textNotAre) {
    this.rootView = rootView;
    this.buttonCancelWelcomeTest = buttonCancelWelcomeTest;
    this.buttonStartWelcomeTest = buttonStartWelcomeTest;
    this.errorView = errorView;
    this.groupContent = groupContent;
    this.guideLineSampleSplit = guideLineSampleSplit;
    this.imageSampleTouch = imageSampleTouch;
    this.loadingBar = loadingBar;
    this.textAre = textAre;
    this.textIs = textIs;
    this.textIsNot = textIsNot;
    this.textManualDescription = textManualDescription;
    this.textManualTitle = textManualTitle;
    this.textNotAre = textNotAre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeTestManualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragmentWelcomeTestManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return parent
    // rather than the layout's root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_welcome_test_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeTestManualBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a null result leaves it naming that view; checks run in
    // field order, so only the first missing view is reported.
    missingId: {
      id = R.id.buttonCancelWelcomeTest;
      // The lookup searches below rootView and returns null when no descendant has the id; its
      // result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException.
      Button buttonCancelWelcomeTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelWelcomeTest == null) {
        break missingId;
      }

      id = R.id.buttonStartWelcomeTest;
      Button buttonStartWelcomeTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartWelcomeTest == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.guideLineSampleSplit;
      Guideline guideLineSampleSplit = ViewBindings.findChildViewById(rootView, id);
      if (guideLineSampleSplit == null) {
        break missingId;
      }

      id = R.id.imageSampleTouch;
      ImageView imageSampleTouch = ViewBindings.findChildViewById(rootView, id);
      if (imageSampleTouch == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.textAre;
      TextView textAre = ViewBindings.findChildViewById(rootView, id);
      if (textAre == null) {
        break missingId;
      }

      id = R.id.textIs;
      TextView textIs = ViewBindings.findChildViewById(rootView, id);
      if (textIs == null) {
        break missingId;
      }

      id = R.id.textIsNot;
      TextView textIsNot = ViewBindings.findChildViewById(rootView, id);
      if (textIsNot == null) {
        break missingId;
      }

      id = R.id.textManualDescription;
      TextView textManualDescription = ViewBindings.findChildViewById(rootView, id);
      if (textManualDescription == null) {
        break missingId;
      }

      id = R.id.textManualTitle;
      TextView textManualTitle = ViewBindings.findChildViewById(rootView, id);
      if (textManualTitle == null) {
        break missingId;
      }

      id = R.id.textNotAre;
      TextView textNotAre = ViewBindings.findChildViewById(rootView, id);
      if (textNotAre == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentWelcomeTestManualBinding((ConstraintLayout) rootView,
          buttonCancelWelcomeTest, buttonStartWelcomeTest, errorView, groupContent,
          guideLineSampleSplit, imageSampleTouch, loadingBar, textAre, textIs, textIsNot,
          textManualDescription, textManualTitle, textNotAre);
    }
    // Example: if textIs is absent, the eight lookups before it succeed, id holds R.id.textIs, and
    // the name resolves to a string of the form package:id/textIs.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the @NonNull promise of bind and both inflate overloads, so no caller
    // gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
