/*
 * Gives typed handles to the ten child views of the ac_trainslate layout under a RelativeLayout
 * root. inflate inflates the layout and passes the root to bind, which checks the ten ids one
 * after another. bind builds the holder only when all are present, and otherwise throws a
 * NullPointerException with the first missing id's resource name. The fields are final public
 * references, so callers reach views without findViewById and without casts.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.clean.ui.SoundImageWithCirclesView;
import com.quavolio.android.view.FlowUpTextView;

public final class AcTrainslateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final FrameLayout play;

  @NonNull
  public final SoundImageWithCirclesView soundButton;

  @NonNull
  public final FlowUpTextView text;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView word;

  private AcTrainslateBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backButton, @NonNull FrameLayout close, @NonNull LinearLayout container,
      @NonNull RelativeLayout dialog, @NonNull RelativeLayout header, @NonNull FrameLayout play,
      @NonNull SoundImageWithCirclesView soundButton, @NonNull FlowUpTextView text,
      @NonNull LinearLayout toolbar, @NonNull TextView word) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.close = close;
    this.container = container;
    this.dialog = dialog;
    this.header = header;
    this.play = play;
    this.soundButton = soundButton;
    this.text = text;
    this.toolbar = toolbar;
    this.word = word;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTrainslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTrainslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent. addView below
    // then attaches it, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_trainslate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTrainslateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Because the checks are sequential, at most one missing view is reported per call. If both
    // play and word are absent, the break after play leaves R.id.play in id, and the word lookup
    // never runs.
    missingId: {
      id = R.id.backButton;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      id = R.id.dialog;
      RelativeLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.play;
      FrameLayout play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.soundButton;
      // The assignment casts the found view to this type, so a view with this id of another class
      // throws ClassCastException rather than taking the missing-view path.
      SoundImageWithCirclesView soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.text;
      FlowUpTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // Only reached once all ten lookups returned non-null; the root must be a RelativeLayout for
      // the cast to succeed.
      return new AcTrainslateBinding((RelativeLayout) rootView, backButton, close, container,
          dialog, header, play, soundButton, text, toolbar, word);
    }
    // id holds whichever lookup failed, so its resource name makes the message identify the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
