/*
 * Binds the insert_space_trining_time_end_activity layout, a RelativeLayout root with five
 * required children: two image views, a FrameLayout close control, a TrainingButton repeat control
 * and a text view. Inflation delegates to bind, which checks each child in turn. It either builds
 * the binding or throws a NullPointerException naming the first id not found.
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

public final class InsertSpaceTriningTimeEndActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The R.id.backButton constant is shared with the training screen binding, where it is bound as
   * a FrameLayout, but in this layout the view must be an ImageView or the cast in bind throws.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TrainingButton repeat;

  @NonNull
  public final TextView text;

  private InsertSpaceTriningTimeEndActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull FrameLayout close, @NonNull ImageView image,
      @NonNull TrainingButton repeat, @NonNull TextView text) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.close = close;
    this.image = image;
    this.repeat = repeat;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertSpaceTriningTimeEndActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertSpaceTriningTimeEndActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insert_space_trining_time_end_activity, parent, false);
    // attachToParent true needs a non-null parent, because the root is added to it explicitly here
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertSpaceTriningTimeEndActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block can name the view that failed. For
    // example, with image missing, id is R.id.image when the break fires.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      id = R.id.repeat;
      TrainingButton repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast to RelativeLayout here.
      return new InsertSpaceTriningTimeEndActivityBinding((RelativeLayout) rootView, backButton,
          close, image, repeat, text);
    }
    // Runs only after a break, since the block's sole normal exit is the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
