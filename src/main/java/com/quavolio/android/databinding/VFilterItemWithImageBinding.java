/*
 * Maps the v_filter_item_with_image layout, with its icon, selected-state image and title, onto
 * final fields under a LinearLayout root. The inflate overloads build the tree and call bind. bind
 * searches the root for each child id in turn and stops at the first miss with a
 * NullPointerException that names it. A successful bind therefore guarantees that all three view
 * fields are non-null.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VFilterItemWithImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageWordsetFilterIcon;

  @NonNull
  public final AppCompatImageView imageWordsetFilterIsSelected;

  @NonNull
  public final AppCompatTextView textWordsetTitle;

  private VFilterItemWithImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageWordsetFilterIcon,
      @NonNull AppCompatImageView imageWordsetFilterIsSelected,
      @NonNull AppCompatTextView textWordsetTitle) {
    this.rootView = rootView;
    this.imageWordsetFilterIcon = imageWordsetFilterIcon;
    this.imageWordsetFilterIsSelected = imageWordsetFilterIsSelected;
    this.textWordsetTitle = textWordsetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VFilterItemWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VFilterItemWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The view is attached by hand
    // when attachToParent is true, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.v_filter_item_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VFilterItemWithImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run icon, then selected marker, then title. Since id is set before each one, the
    // break always reports the first view absent in that order.
    missingId: {
      id = R.id.imageWordsetFilterIcon;
      AppCompatImageView imageWordsetFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageWordsetFilterIcon == null) {
        break missingId;
      }

      id = R.id.imageWordsetFilterIsSelected;
      AppCompatImageView imageWordsetFilterIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageWordsetFilterIsSelected == null) {
        break missingId;
      }

      id = R.id.textWordsetTitle;
      AppCompatTextView textWordsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWordsetTitle == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens last. A root of another type passes the lookups
      // and only throws here.
      return new VFilterItemWithImageBinding((LinearLayout) rootView, imageWordsetFilterIcon,
          imageWordsetFilterIsSelected, textWordsetTitle);
    }
    // This is reached only by a break. The stored id becomes a name such as
    // com.quavolio.android:id/textWordsetTitle in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
