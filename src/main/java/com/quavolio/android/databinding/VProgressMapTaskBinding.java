/*
 * Binds the v_progress_map_task layout, whose CardView root doubles as cardRoot, plus a background
 * image, a completion image and three RichTextView children. inflate builds the layout and passes
 * its root to bind. bind works through the fields in declaration order, finding children by id and
 * taking cardRoot from the root by a cast. It throws a NullPointerException naming the first id
 * not found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class VProgressMapTaskBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * The same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView imgIsCompleted;

  @NonNull
  public final RichTextView textDescription;

  @NonNull
  public final RichTextView textLesson;

  @NonNull
  public final RichTextView textTitle;

  private VProgressMapTaskBinding(@NonNull CardView rootView,
      @NonNull ImageView backgroundImage, @NonNull CardView cardRoot,
      @NonNull ImageView imgIsCompleted, @NonNull RichTextView textDescription,
      @NonNull RichTextView textLesson, @NonNull RichTextView textTitle) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.cardRoot = cardRoot;
    this.imgIsCompleted = imgIsCompleted;
    this.textDescription = textDescription;
    this.textLesson = textLesson;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VProgressMapTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VProgressMapTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_progress_map_task, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VProgressMapTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // backgroundImage is checked first, so if the root also has the wrong type, a missing
      // background image is reported before the cast can fail.
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The root takes the cardRoot role by a cast, since the child search never matches the root
      // itself. A non-CardView root throws ClassCastException here, after backgroundImage has been
      // found.
      CardView cardRoot = (CardView) rootView;

      id = R.id.imgIsCompleted;
      ImageView imgIsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (imgIsCompleted == null) {
        break missingId;
      }

      id = R.id.textDescription;
      RichTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textLesson;
      RichTextView textLesson = ViewBindings.findChildViewById(rootView, id);
      if (textLesson == null) {
        break missingId;
      }

      id = R.id.textTitle;
      RichTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView and cardRoot receive the same CardView.
      return new VProgressMapTaskBinding((CardView) rootView, backgroundImage, cardRoot,
          imgIsCompleted, textDescription, textLesson, textTitle);
    }
    // Only ids assigned in the lookups can reach here; the cast step never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
