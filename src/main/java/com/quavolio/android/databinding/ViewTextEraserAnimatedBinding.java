/*
 * Binds a layout whose ScrollView root contains an eraser image and a custom partially erased text
 * view. Both inflate overloads pass the new root to bind, which finds the two children in order
 * and constructs the binding only when both exist. A missing child ends in an exception that names
 * its resource.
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
import com.quavolio.modules.features.recreate_story.presentation.view.PartiallyErasedTextView;

public final class ViewTextEraserAnimatedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageEraser;

  @NonNull
  public final PartiallyErasedTextView textPartiallyErased;

  private ViewTextEraserAnimatedBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageEraser, @NonNull PartiallyErasedTextView textPartiallyErased) {
    this.rootView = rootView;
    this.imageEraser = imageEraser;
    this.textPartiallyErased = textPartiallyErased;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextEraserAnimatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container. The caller supplies them
    // when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextEraserAnimatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. It happens below through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_text_eraser_animated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextEraserAnimatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first. If both children are missing, the error names imageEraser.
      id = R.id.imageEraser;
      ImageView imageEraser = ViewBindings.findChildViewById(rootView, id);
      if (imageEraser == null) {
        break missingId;
      }

      id = R.id.textPartiallyErased;
      // The result must be a PartiallyErasedTextView. A differently typed child with this id
      // throws ClassCastException here instead of reaching the missing-id path.
      PartiallyErasedTextView textPartiallyErased = ViewBindings.findChildViewById(rootView, id);
      if (textPartiallyErased == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after both children are found.
      return new ViewTextEraserAnimatedBinding((ScrollView) rootView, imageEraser,
          textPartiallyErased);
    }
    // id holds the id of the lookup that returned null. For example, with imageEraser present and
    // textPartiallyErased absent, the message names textPartiallyErased.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
