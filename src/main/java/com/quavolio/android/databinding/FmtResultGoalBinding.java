/*
 * Binds the fmt_result_goal layout, a ScrollView holding two images and two RichTextView labels,
 * to typed fields. The inflate overloads create the tree and defer to bind, which resolves each
 * child by ID in order. The binding is built only after every lookup succeeds; a gap stops at the
 * first missing ID and throws.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class FmtResultGoalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView goalResultImage;

  @NonNull
  public final ImageView goalResultImageCircle;

  @NonNull
  public final RichTextView resultGoal;

  @NonNull
  public final RichTextView title;

  private FmtResultGoalBinding(@NonNull ScrollView rootView, @NonNull ImageView goalResultImage,
      @NonNull ImageView goalResultImageCircle, @NonNull RichTextView resultGoal,
      @NonNull RichTextView title) {
    this.rootView = rootView;
    this.goalResultImage = goalResultImage;
    this.goalResultImageCircle = goalResultImageCircle;
    this.resultGoal = resultGoal;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FmtResultGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtResultGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_result_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtResultGoalBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code below with one
    // break, while success returns from inside it.
    missingId: {
      id = R.id.goal_result_image;
      ImageView goalResultImage = ViewBindings.findChildViewById(rootView, id);
      if (goalResultImage == null) {
        break missingId;
      }

      id = R.id.goal_result_image_circle;
      ImageView goalResultImageCircle = ViewBindings.findChildViewById(rootView, id);
      if (goalResultImageCircle == null) {
        break missingId;
      }

      id = R.id.result_goal;
      RichTextView resultGoal = ViewBindings.findChildViewById(rootView, id);
      if (resultGoal == null) {
        break missingId;
      }

      id = R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; a different root type would throw
      // ClassCastException here even after all children were found.
      return new FmtResultGoalBinding((ScrollView) rootView, goalResultImage, goalResultImageCircle,
          resultGoal, title);
    }
    // Reached only by break, so id is the lookup that failed, e.g. result_goal when the goal text
    // is absent; getResourceName turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
