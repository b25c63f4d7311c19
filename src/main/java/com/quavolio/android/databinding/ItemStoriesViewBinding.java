/*
 * Binds a stories item whose root is a ConstraintLayout, exposing a LeoPreLoader, two plain views,
 * a MaterialButton and a ShapeableImageView. inflate creates the root and hands it to bind. bind
 * resolves the five views by ID in a fixed order and builds the holder only if every one is
 * present, otherwise throwing with the resource name of the first one missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class ItemStoriesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeoPreLoader loader;

  /**
   * Declared as a plain View, so whatever widget class the layout uses under this ID is accepted
   * without a narrower cast; the same holds for previous.
   */
  @NonNull
  public final View next;

  @NonNull
  public final View previous;

  @NonNull
  public final MaterialButton storiesButton;

  @NonNull
  public final ShapeableImageView storiesImage;

  private ItemStoriesViewBinding(@NonNull ConstraintLayout rootView, @NonNull LeoPreLoader loader,
      @NonNull View next, @NonNull View previous, @NonNull MaterialButton storiesButton,
      @NonNull ShapeableImageView storiesImage) {
    this.rootView = rootView;
    this.loader = loader;
    this.next = next;
    this.previous = previous;
    this.storiesButton = storiesButton;
    this.storiesImage = storiesImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoriesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params, since attachToRoot is false. addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_stories_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoriesViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The loader is checked first, so if several views are missing, the error names this one.
      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      View previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.stories_button;
      MaterialButton storiesButton = ViewBindings.findChildViewById(rootView, id);
      if (storiesButton == null) {
        break missingId;
      }

      id = R.id.stories_image;
      ShapeableImageView storiesImage = ViewBindings.findChildViewById(rootView, id);
      if (storiesImage == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The root must be a ConstraintLayout
      // or the cast throws.
      return new ItemStoriesViewBinding((ConstraintLayout) rootView, loader, next, previous,
          storiesButton, storiesImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
