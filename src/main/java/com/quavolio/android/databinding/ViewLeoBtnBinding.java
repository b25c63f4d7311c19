/*
 * Binds the view_leo_btn layout, a FrameLayout that holds a button and a LeoPreLoader, into one
 * object with a typed field for each. Both inflate methods end in bind, which finds the two
 * required children and throws a NullPointerException naming the first one that is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class ViewLeoBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton button;

  /**
   * This field is set to the root view itself rather than found by id, so it is the same object
   * getRoot returns.
   */
  @Nullable
  public final FrameLayout container;

  @NonNull
  public final LeoPreLoader progress;

  private ViewLeoBtnBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton button,
      @Nullable FrameLayout container, @NonNull LeoPreLoader progress) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done separately below.
    // That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_leo_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeoBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast after the button lookup, so a missing button is reported before a
      // non-FrameLayout root would raise ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.progress;
      LeoPreLoader progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ViewLeoBtnBinding((FrameLayout) rootView, button, container, progress);
    }
    // On this path id holds the id whose lookup returned null: R.id.button if the button is
    // absent, otherwise R.id.progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
