/*
 * Gives typed access to the layout shown when a reading or listening training fails. inflate
 * builds R.layout.fragment_reading_or_listening_training_failed and passes the root to bind. bind
 * finds the back image, the repeat button, the close frame, an image and a text view. It wraps
 * them with the RelativeLayout root. The first one missing ends binding with an exception that
 * names its id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.TrainingButton;

public final class FragmentReadingOrListeningTrainingFailedBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind, so getRoot needs no cast at call sites.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TrainingButton buttonRepeat;

  /**
   * The close control is held as a FrameLayout, not a button, because that is the type its lookup
   * is assigned to in bind.
   */
  @NonNull
  public final FrameLayout close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private FragmentReadingOrListeningTrainingFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull TrainingButton buttonRepeat,
      @NonNull FrameLayout close, @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonRepeat = buttonRepeat;
    this.close = close;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingOrListeningTrainingFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingOrListeningTrainingFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. With attachToParent true it must be non-null, or
    // the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reading_or_listening_training_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingOrListeningTrainingFailedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks run in order: backButton, buttonRepeat, close, image, text. A break leaves id on the
    // failed one, so that id is the one reported.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonRepeat;
      TrainingButton buttonRepeat = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeat == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // R.id.text is the same constant FragmentPurchaseCongratulationsBinding uses. Each bind
      // searches only under its own rootView, so the two layouts do not interfere.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Built only after all five lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentReadingOrListeningTrainingFailedBinding((RelativeLayout) rootView,
          backButton, buttonRepeat, close, image, text);
    }
    // For example, if buttonRepeat is absent, id is still R.id.buttonRepeat, and its resource name
    // follows "Missing required view with ID: " in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
