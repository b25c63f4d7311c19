/*
 * Binds the fragment_listening_recreate_story_process_listening layout to five typed child views
 * under a ConstraintLayout root: a sound container, a loader, a sound image, a circular progress
 * bar and a rich text view. inflate creates the tree and passes its root to bind. bind resolves
 * the children one by one and either returns a fully populated binding or throws a
 * NullPointerException that names the missing ID.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.clean.ui.SoundImageWithCirclesView;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.widget.RichTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class FragmentListeningRecreateStoryProcessListeningBinding implements ViewBinding {
  /**
   * This field is private and handed out through getRoot, which narrows ViewBinding's View return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutSound;

  @NonNull
  public final LeoPreLoader progressLoader;

  @NonNull
  public final SoundImageWithCirclesView soundImageWithCircles;

  @NonNull
  public final CircularProgressBar soundProgress;

  @NonNull
  public final RichTextView textSpirit;

  private FragmentListeningRecreateStoryProcessListeningBinding(
      @NonNull ConstraintLayout rootView, @NonNull RelativeLayout layoutSound,
      @NonNull LeoPreLoader progressLoader,
      @NonNull SoundImageWithCirclesView soundImageWithCircles,
      @NonNull CircularProgressBar soundProgress, @NonNull RichTextView textSpirit) {
    this.rootView = rootView;
    this.layoutSound = layoutSound;
    this.progressLoader = progressLoader;
    this.soundImageWithCircles = soundImageWithCircles;
    this.soundProgress = soundProgress;
    this.textSpirit = textSpirit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListeningRecreateStoryProcessListeningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListeningRecreateStoryProcessListeningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, not parent, and
    // lets parent supply layout params. Any attaching happens on the next line, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_listening_recreate_story_process_listening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListeningRecreateStoryProcessListeningBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one missing ID is reported
      // even when several are absent.
      id = R.id.layoutSound;
      RelativeLayout layoutSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutSound == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      LeoPreLoader progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.soundImageWithCircles;
      SoundImageWithCirclesView soundImageWithCircles = ViewBindings.findChildViewById(rootView, id);
      if (soundImageWithCircles == null) {
        break missingId;
      }

      id = R.id.soundProgress;
      CircularProgressBar soundProgress = ViewBindings.findChildViewById(rootView, id);
      if (soundProgress == null) {
        break missingId;
      }

      id = R.id.textSpirit;
      RichTextView textSpirit = ViewBindings.findChildViewById(rootView, id);
      if (textSpirit == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed. A root that is not a
      // ConstraintLayout and also lacks a child therefore reports the missing ID, not a
      // ClassCastException.
      return new FragmentListeningRecreateStoryProcessListeningBinding((ConstraintLayout) rootView,
          layoutSound, progressLoader, soundImageWithCircles, soundProgress, textSpirit);
    }
    // For example, if soundProgress is missing, id ends as R.id.soundProgress and getResourceName
    // supplies package:id/soundProgress for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
