/*
 * Binds the fmt_language_level_select layout, rooted at a ConstraintLayout, to typed fields for
 * its four level cards, content group, scroll view, loader and texts. Each inflate overload
 * inflates the layout detached, optionally adds it to the parent, and hands the root to bind. bind
 * looks up the nine children in field order. It then either builds the instance through the
 * private constructor or throws a NullPointerException that names the first id it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.modules.core.core_ui.components.LanguageLevelCard;

/**
 * Constructed only by bind, so every final field is non-null once an instance exists.
 */
public final class FmtLanguageLevelSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LanguageLevelCard buttonWelcomeChatLevelAdvanced;

  @NonNull
  public final LanguageLevelCard buttonWelcomeChatLevelBeginner;

  @NonNull
  public final LanguageLevelCard buttonWelcomeChatLevelElementary;

  @NonNull
  public final LanguageLevelCard buttonWelcomeChatLevelIntermediate;

  /**
   * A ConstraintLayout Group, found like any other child; it is a helper whose visibility setting
   * applies to the views it references, not a container that holds them.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The field name is the camel-case form of the id progress_bar, and bind looks it up under
   * R.id.progress_bar.
   */
  @NonNull
  public final LeoPreLoader progressBar;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private FmtLanguageLevelSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LanguageLevelCard buttonWelcomeChatLevelAdvanced,
      @NonNull LanguageLevelCard buttonWelcomeChatLevelBeginner,
      @NonNull LanguageLevelCard buttonWelcomeChatLevelElementary,
      @NonNull LanguageLevelCard buttonWelcomeChatLevelIntermediate, @NonNull Group content,
      @NonNull NestedScrollView nestedScrollView, @NonNull LeoPreLoader progressBar,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonWelcomeChatLevelAdvanced = buttonWelcomeChatLevelAdvanced;
    this.buttonWelcomeChatLevelBeginner = buttonWelcomeChatLevelBeginner;
    this.buttonWelcomeChatLevelElementary = buttonWelcomeChatLevelElementary;
    this.buttonWelcomeChatLevelIntermediate = buttonWelcomeChatLevelIntermediate;
    this.content = content;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtLanguageLevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns the root detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtLanguageLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching happens through addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fmt_language_level_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtLanguageLevelSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // The four level cards are checked first, in the order advanced, beginner, elementary,
    // intermediate; a layout missing both the beginner card and textTitle therefore reports only
    // the beginner card's id.
    missingId: {
      id = R.id.buttonWelcomeChatLevelAdvanced;
      // findChildViewById searches beneath rootView and returns null when no view carries the id;
      // its generic return lets the result be assigned straight to LanguageLevelCard.
      LanguageLevelCard buttonWelcomeChatLevelAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (buttonWelcomeChatLevelAdvanced == null) {
        break missingId;
      }

      id = R.id.buttonWelcomeChatLevelBeginner;
      LanguageLevelCard buttonWelcomeChatLevelBeginner = ViewBindings.findChildViewById(rootView, id);
      if (buttonWelcomeChatLevelBeginner == null) {
        break missingId;
      }

      id = R.id.buttonWelcomeChatLevelElementary;
      LanguageLevelCard buttonWelcomeChatLevelElementary = ViewBindings.findChildViewById(rootView, id);
      if (buttonWelcomeChatLevelElementary == null) {
        break missingId;
      }

      id = R.id.buttonWelcomeChatLevelIntermediate;
      LanguageLevelCard buttonWelcomeChatLevelIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (buttonWelcomeChatLevelIntermediate == null) {
        break missingId;
      }

      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LeoPreLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, and it runs only after all nine children
      // were found.
      return new FmtLanguageLevelSelectBinding((ConstraintLayout) rootView,
          buttonWelcomeChatLevelAdvanced, buttonWelcomeChatLevelBeginner,
          buttonWelcomeChatLevelElementary, buttonWelcomeChatLevelIntermediate, content,
          nestedScrollView, progressBar, textDescription, textTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a package:type/entry string such as com.quavolio.android:id/textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
