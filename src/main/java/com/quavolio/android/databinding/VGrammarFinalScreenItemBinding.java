/*
 * Holds typed references to the views of the v_grammar_final_screen_item layout: two images, five
 * texts including toolbar_title, and the ConstraintLayout root. The root is exposed twice, as
 * getRoot and as layoutGrammarDescribe. Both inflate overloads inflate the layout and hand the
 * root to bind. bind resolves the children in a fixed order and throws on the first missing one.
 * Fields are final and set once, so the holder stays tied to the tree it was built from.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VGrammarFinalScreenItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewDown;

  @NonNull
  public final ImageView imageviewIcon;

  /**
   * Same object as rootView, not a separate child; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutGrammarDescribe;

  @NonNull
  public final TextView textviewDescribe;

  @NonNull
  public final TextView textviewErrors;

  @NonNull
  public final TextView textviewFinish;

  @NonNull
  public final TextView textviewRepeat;

  @NonNull
  public final TextView textviewRepeatTitle;

  @NonNull
  public final TextView toolbarTitle;

  private VGrammarFinalScreenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewDown, @NonNull ImageView imageviewIcon,
      @NonNull ConstraintLayout layoutGrammarDescribe, @NonNull TextView textviewDescribe,
      @NonNull TextView textviewErrors, @NonNull TextView textviewFinish,
      @NonNull TextView textviewRepeat, @NonNull TextView textviewRepeatTitle,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.imageviewDown = imageviewDown;
    this.imageviewIcon = imageviewIcon;
    this.layoutGrammarDescribe = layoutGrammarDescribe;
    this.textviewDescribe = textviewDescribe;
    this.textviewErrors = textviewErrors;
    this.textviewFinish = textviewFinish;
    this.textviewRepeat = textviewRepeat;
    this.textviewRepeatTitle = textviewRepeatTitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VGrammarFinalScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VGrammarFinalScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below, so
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.v_grammar_final_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VGrammarFinalScreenItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Required ids are checked in field order. The exception names whichever of them is missing
    // first, for example imageview_down before textview_errors.
    missingId: {
      id = R.id.imageview_down;
      ImageView imageviewDown = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDown == null) {
        break missingId;
      }

      id = R.id.imageview_icon;
      ImageView imageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewIcon == null) {
        break missingId;
      }

      // Not a lookup: the root itself is reused here, so this field can never trigger the
      // missing-view exception, but the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout layoutGrammarDescribe = (ConstraintLayout) rootView;

      id = R.id.textview_describe;
      TextView textviewDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescribe == null) {
        break missingId;
      }

      id = R.id.textview_errors;
      TextView textviewErrors = ViewBindings.findChildViewById(rootView, id);
      if (textviewErrors == null) {
        break missingId;
      }

      id = R.id.textview_finish;
      TextView textviewFinish = ViewBindings.findChildViewById(rootView, id);
      if (textviewFinish == null) {
        break missingId;
      }

      id = R.id.textview_repeat;
      TextView textviewRepeat = ViewBindings.findChildViewById(rootView, id);
      if (textviewRepeat == null) {
        break missingId;
      }

      id = R.id.textview_repeat_title;
      TextView textviewRepeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewRepeatTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The same cast root fills both rootView and layoutGrammarDescribe, so changes made through
      // either reference affect the same view.
      return new VGrammarFinalScreenItemBinding((ConstraintLayout) rootView, imageviewDown,
          imageviewIcon, layoutGrammarDescribe, textviewDescribe, textviewErrors, textviewFinish,
          textviewRepeat, textviewRepeatTitle, toolbarTitle);
    }
    // Reached only by a break, so id holds the id of the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
