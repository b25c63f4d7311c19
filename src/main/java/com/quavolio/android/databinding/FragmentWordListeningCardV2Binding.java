/*
 * Binds the listening-card layout, whose root is a ScrollView. It exposes the answer input, the
 * "can't listen" text, the hint image and hint text, the next button and the sound image. inflate
 * creates the view tree and calls bind. bind checks all six children in a fixed order and throws
 * as soon as one is absent, so callers never receive a partially filled binding. Unlike the
 * ConstraintLayout-rooted bindings, getRoot here returns a ScrollView.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;

public final class FragmentWordListeningCardV2Binding implements ViewBinding {
  /**
   * Kept as a ScrollView so getRoot can return the concrete type without the caller casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText answerValue;

  @NonNull
  public final TextView cantListening;

  @NonNull
  public final ShapeableImageView hint;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final ImageView soundView;

  /**
   * Reached only from bind, once all six views are known to be non-null.
   */
  private FragmentWordListeningCardV2Binding(@NonNull ScrollView rootView,
      @NonNull EditText answerValue, @NonNull TextView cantListening,
      @NonNull ShapeableImageView hint, @NonNull TextView hintText,
      @NonNull AppCompatButton nextBtn, @NonNull ImageView soundView) {
    this.rootView = rootView;
    this.answerValue = answerValue;
    this.cantListening = cantListening;
    this.hint = hint;
    this.hintText = hintText;
    this.nextBtn = nextBtn;
    this.soundView = soundView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordListeningCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordListeningCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the single bind call below gets the same root in both cases.
    // The parent, if given, is used only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_word_listening_card_v2, parent, false);
    // addView is called on parent directly, so a true flag with a null parent cannot succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordListeningCardV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order is answerValue, cantListening, hint, hint_text, nextBtn, soundView. If the first
      // three exist but hint_text does not, the break leaves id at R.id.hint_text and the
      // exception names that view.
      id = R.id.answerValue;
      EditText answerValue = ViewBindings.findChildViewById(rootView, id);
      if (answerValue == null) {
        break missingId;
      }

      id = R.id.cantListening;
      TextView cantListening = ViewBindings.findChildViewById(rootView, id);
      if (cantListening == null) {
        break missingId;
      }

      // The hint image and the hint text use separate ids, hint and hint_text, and each gets its
      // own check.
      id = R.id.hint;
      ShapeableImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.soundView;
      ImageView soundView = ViewBindings.findChildViewById(rootView, id);
      if (soundView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView, matching the type of the rootView
      // field.
      return new FragmentWordListeningCardV2Binding((ScrollView) rootView, answerValue, cantListening,
          hint, hintText, nextBtn, soundView);
    }
    // Runs only after a break; the resource name of the missing id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
