/*
 * Inflates or wraps the widget_leosprint_prepare layout and binds five views under its
 * LinearLayout root: an ImageView, a nested LinearLayout and three TextViews. Callers either
 * inflate through one of the two overloads or hand an already inflated root to bind, and both
 * paths run the same id lookups. The lookups run in a fixed order and stop at the first absent id,
 * so a binding is only built when all five views exist.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class WidgetLeosprintPrepareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSound;

  @NonNull
  public final LinearLayout layoutSound;

  @NonNull
  public final TextView textSound;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView textWordsCount;

  /**
   * Private; bind is the only caller, and every field is assigned once and never reassigned.
   */
  private WidgetLeosprintPrepareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSound, @NonNull LinearLayout layoutSound,
      @NonNull TextView textSound, @NonNull TextView textTimer,
      @NonNull TextView textWordsCount) {
    this.rootView = rootView;
    this.imageSound = imageSound;
    this.layoutSound = layoutSound;
    this.textSound = textSound;
    this.textTimer = textTimer;
    this.textWordsCount = textWordsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLeosprintPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLeosprintPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which keeps the returned view the layout
    // root; attaching happens by hand afterwards, and then parent must not be null.
    View root = inflater.inflate(R.layout.widget_leosprint_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLeosprintPrepareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run image_sound, layout_sound, text_sound, text_timer, text_words_count; if both
    // text_sound and text_timer are missing, only text_sound is named in the exception.
    missingId: {
      id = R.id.image_sound;
      ImageView imageSound = ViewBindings.findChildViewById(rootView, id);
      if (imageSound == null) {
        break missingId;
      }

      id = R.id.layout_sound;
      // findChildViewById searches the descendants of the root, so layoutSound and the other views
      // are found whatever depth they sit at.
      LinearLayout layoutSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutSound == null) {
        break missingId;
      }

      id = R.id.text_sound;
      TextView textSound = ViewBindings.findChildViewById(rootView, id);
      if (textSound == null) {
        break missingId;
      }

      id = R.id.text_timer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.text_words_count;
      TextView textWordsCount = ViewBindings.findChildViewById(rootView, id);
      if (textWordsCount == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout, else ClassCastException.
      return new WidgetLeosprintPrepareBinding((LinearLayout) rootView, imageSound, layoutSound,
          textSound, textTimer, textWordsCount);
    }
    // Converts the int id into a readable name, for example one ending in "id/text_timer", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
