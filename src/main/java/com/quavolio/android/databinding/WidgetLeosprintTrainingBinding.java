/*
 * Inflates or wraps the widget_leosprint_training layout and binds thirteen views: two Buttons,
 * three ImageViews, two LinearLayouts, a FrameLayout and five TextViews. Both inflate overloads
 * create the hierarchy and pass its root to bind, which resolves each id in field-name order. One
 * field, layoutRoot, is the root view itself rather than a looked-up child, so it and getRoot
 * return the same object. bind throws on the first absent id, so any binding it returns has every
 * field set.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class WidgetLeosprintTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imageCorrect1;

  @NonNull
  public final ImageView imageCorrect2;

  @NonNull
  public final ImageView imageCorrect3;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutScore;

  @NonNull
  public final TextView textBonusScore;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textStopwatch;

  @NonNull
  public final TextView textTranslate;

  @NonNull
  public final TextView textWord;

  /**
   * Private; only bind builds instances, and rootView and layoutRoot arrive as the same object.
   */
  private WidgetLeosprintTrainingBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ImageView imageCorrect1,
      @NonNull ImageView imageCorrect2, @NonNull ImageView imageCorrect3,
      @NonNull LinearLayout layoutProgress, @NonNull LinearLayout layoutRoot,
      @NonNull FrameLayout layoutScore, @NonNull TextView textBonusScore,
      @NonNull TextView textScore, @NonNull TextView textStopwatch,
      @NonNull TextView textTranslate, @NonNull TextView textWord) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imageCorrect1 = imageCorrect1;
    this.imageCorrect2 = imageCorrect2;
    this.imageCorrect3 = imageCorrect3;
    this.layoutProgress = layoutProgress;
    this.layoutRoot = layoutRoot;
    this.layoutScore = layoutScore;
    this.textBonusScore = textBonusScore;
    this.textScore = textScore;
    this.textStopwatch = textStopwatch;
    this.textTranslate = textTranslate;
    this.textWord = textWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLeosprintTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLeosprintTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; when
    // attachToParent is true, addView does the attaching and parent must be non-null.
    View root = inflater.inflate(R.layout.widget_leosprint_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLeosprintTrainingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Twelve ids are looked up in order, btn_no first and text_word last; the exception names only
    // the first one missing, so after adding it back a later one may still fail.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The three image_correct ids are checked in order 1, 2, 3; each is required and bound to
      // its own field.
      id = R.id.image_correct_1;
      ImageView imageCorrect1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCorrect1 == null) {
        break missingId;
      }

      id = R.id.image_correct_2;
      ImageView imageCorrect2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCorrect2 == null) {
        break missingId;
      }

      id = R.id.image_correct_3;
      ImageView imageCorrect3 = ViewBindings.findChildViewById(rootView, id);
      if (imageCorrect3 == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      // The layout_root id belongs to the root, so it is cast rather than looked up. The cast
      // throws ClassCastException if the root is not a LinearLayout, before layout_score is
      // checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_score;
      // layout_score is a FrameLayout while the other layouts here are LinearLayouts; changing its
      // type in the layout means changing this field type too, or the assignment throws
      // ClassCastException.
      FrameLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.text_bonus_score;
      TextView textBonusScore = ViewBindings.findChildViewById(rootView, id);
      if (textBonusScore == null) {
        break missingId;
      }

      id = R.id.text_score;
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.text_stopwatch;
      TextView textStopwatch = ViewBindings.findChildViewById(rootView, id);
      if (textStopwatch == null) {
        break missingId;
      }

      id = R.id.text_translate;
      TextView textTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textTranslate == null) {
        break missingId;
      }

      id = R.id.text_word;
      TextView textWord = ViewBindings.findChildViewById(rootView, id);
      if (textWord == null) {
        break missingId;
      }

      // The cast of rootView repeats the layoutRoot cast and cannot fail once that one passed.
      return new WidgetLeosprintTrainingBinding((LinearLayout) rootView, btnNo, btnYes,
          imageCorrect1, imageCorrect2, imageCorrect3, layoutProgress, layoutRoot, layoutScore,
          textBonusScore, textScore, textStopwatch, textTranslate, textWord);
    }
    // id holds the failed lookup's id here; getResourceName gives its full name, for example
    // ending in "id/text_stopwatch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
