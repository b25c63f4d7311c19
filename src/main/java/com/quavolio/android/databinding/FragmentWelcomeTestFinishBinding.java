/*
 * Binds the fragment_welcome_test_finish layout into a typed holder for two buttons, an error
 * view, a guideline, a talk view, a loader and three text views. inflate builds the tree and
 * delegates to bind, which finds each required child in a fixed order. bind calls the private
 * constructor only when all nine exist; otherwise it throws a NullPointerException naming the
 * missing id. Ids in this layout are camelCase, and each field name matches its id exactly.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.neo.app.view.LeoTalk;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

public final class FragmentWelcomeTestFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEndWelcomeTest;

  @NonNull
  public final Button buttonShowResults;

  /**
   * This ErrorView is com.quavolio.android.view.ErrorView, not the class of the same name in
   * com.quavolio.next.core.ui.view.
   */
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Guideline guidelineButtons;

  @NonNull
  public final LeoTalk leoTalkFinish;

  @NonNull
  public final LeoPreLoader loadingBar;

  @NonNull
  public final TextView textButtonRepeat;

  @NonNull
  public final TextView textLevelTranslated;

  @NonNull
  public final TextView textLevelUntranslated;

  private FragmentWelcomeTestFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEndWelcomeTest, @NonNull Button buttonShowResults,
      @NonNull ErrorView errorView, @NonNull Guideline guidelineButtons,
      @NonNull LeoTalk leoTalkFinish, @NonNull LeoPreLoader loadingBar,
      @NonNull TextView textButtonRepeat, @NonNull TextView textLevelTranslated,
      @NonNull TextView textLevelUntranslated) {
    this.rootView = rootView;
    this.buttonEndWelcomeTest = buttonEndWelcomeTest;
    this.buttonShowResults = buttonShowResults;
    this.errorView = errorView;
    this.guidelineButtons = guidelineButtons;
    this.leoTalkFinish = leoTalkFinish;
    this.loadingBar = loadingBar;
    this.textButtonRepeat = textButtonRepeat;
    this.textLevelTranslated = textLevelTranslated;
    this.textLevelUntranslated = textLevelUntranslated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeTestFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeTestFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params. The optional addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome_test_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeTestFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup so a break reports the exact child that failed. With both
    // buttons present but errorView missing, the third break fires, and the remaining six lookups
    // never run.
    missingId: {
      id = R.id.buttonEndWelcomeTest;
      Button buttonEndWelcomeTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonEndWelcomeTest == null) {
        break missingId;
      }

      id = R.id.buttonShowResults;
      Button buttonShowResults = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowResults == null) {
        break missingId;
      }

      id = R.id.errorView;
      // The local is typed to the ErrorView imported here. A view carrying this id but belonging
      // to another class named ErrorView fails with ClassCastException at this assignment instead
      // of being treated as missing.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.guidelineButtons;
      // A Guideline is a View in the layout tree, so its id lookup and requirement work like those
      // of any other child.
      Guideline guidelineButtons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineButtons == null) {
        break missingId;
      }

      id = R.id.leoTalkFinish;
      LeoTalk leoTalkFinish = ViewBindings.findChildViewById(rootView, id);
      if (leoTalkFinish == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.textButtonRepeat;
      TextView textButtonRepeat = ViewBindings.findChildViewById(rootView, id);
      if (textButtonRepeat == null) {
        break missingId;
      }

      id = R.id.textLevelTranslated;
      TextView textLevelTranslated = ViewBindings.findChildViewById(rootView, id);
      if (textLevelTranslated == null) {
        break missingId;
      }

      id = R.id.textLevelUntranslated;
      TextView textLevelUntranslated = ViewBindings.findChildViewById(rootView, id);
      if (textLevelUntranslated == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here
      // after all nine lookups succeed.
      return new FragmentWelcomeTestFinishBinding((ConstraintLayout) rootView, buttonEndWelcomeTest,
          buttonShowResults, errorView, guidelineButtons, leoTalkFinish, loadingBar,
          textButtonRepeat, textLevelTranslated, textLevelUntranslated);
    }
    // Reached only via break. getResourceName yields a name such as package:id/loadingBar, and it
    // needs id to be a real resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
