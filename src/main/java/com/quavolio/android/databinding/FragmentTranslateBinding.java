/*
 * Holds typed references to the fragment_translate layout: a card holding a word, a sound button,
 * and play and close containers. bind looks up seven child IDs in order and throws on the first
 * one missing. The root view fills two fields, rootView and dialogContainer, because the layout's
 * root is itself the dialog container.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.clean.ui.SoundImageWithCirclesView;

public final class FragmentTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final LinearLayout container;

  /**
   * The same object as rootView: bind assigns it from the root instead of searching for it, so it
   * can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final FrameLayout play;

  @NonNull
  public final SoundImageWithCirclesView soundButton;

  @NonNull
  public final TextView word;

  /**
   * Private; bind passes the root twice, once as rootView and once as dialogContainer.
   */
  private FragmentTranslateBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardview,
      @NonNull FrameLayout close, @NonNull LinearLayout container,
      @NonNull ConstraintLayout dialogContainer, @NonNull LinearLayout header,
      @NonNull FrameLayout play, @NonNull SoundImageWithCirclesView soundButton,
      @NonNull TextView word) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.close = close;
    this.container = container;
    this.dialogContainer = dialogContainer;
    this.header = header;
    this.play = play;
    this.soundButton = soundButton;
    this.word = word;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new view rather than parent; the
    // optional parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_translate, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslateBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path can name it.
    int id;
    missingId: {
      // The order decides which ID is reported when several are missing: only the first null
      // lookup breaks out, and later ones are never tried.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Not a lookup, so id keeps R.id.container here; if header is then missing, the next
      // assignment makes the error name header, as expected.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.play;
      FrameLayout play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.soundButton;
      SoundImageWithCirclesView soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      return new FragmentTranslateBinding((ConstraintLayout) rootView, cardview, close, container,
          dialogContainer, header, play, soundButton, word);
    }
    // Reached only by a break; the resource name gives the readable ID of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
