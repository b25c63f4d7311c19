/*
 * Binds jungle_book_page_item_button_remember_all, a LinearLayoutCompat holding an image and a
 * text view. Its root is also exposed as buttonIRememberAll, so bind takes that field from the
 * root by cast and looks up only the two children.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class JungleBookPageItemButtonRememberAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the one view it receives.
   */
  @NonNull
  public final LinearLayoutCompat buttonIRememberAll;

  @NonNull
  public final ImageView imageIRememberAll;

  @NonNull
  public final TextView textIRememberAll;

  private JungleBookPageItemButtonRememberAllBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat buttonIRememberAll, @NonNull ImageView imageIRememberAll,
      @NonNull TextView textIRememberAll) {
    this.rootView = rootView;
    this.buttonIRememberAll = buttonIRememberAll;
    this.imageIRememberAll = imageIRememberAll;
    this.textIRememberAll = textIRememberAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JungleBookPageItemButtonRememberAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JungleBookPageItemButtonRememberAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root, while passing parent still lets the root's
    // layout params match parent's type.
    View root = inflater.inflate(R.layout.jungle_book_page_item_button_remember_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JungleBookPageItemButtonRememberAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // buttonIRememberAll is the root itself, so no lookup is made and this cast is its only
      // check. A root that is not a LinearLayoutCompat fails here with ClassCastException before
      // any child is searched.
      LinearLayoutCompat buttonIRememberAll = (LinearLayoutCompat) rootView;

      // From here on, id records the child being searched. The exception below therefore names
      // whichever of imageIRememberAll or textIRememberAll is missing first.
      id = R.id.imageIRememberAll;
      ImageView imageIRememberAll = ViewBindings.findChildViewById(rootView, id);
      if (imageIRememberAll == null) {
        break missingId;
      }

      id = R.id.textIRememberAll;
      TextView textIRememberAll = ViewBindings.findChildViewById(rootView, id);
      if (textIRememberAll == null) {
        break missingId;
      }

      return new JungleBookPageItemButtonRememberAllBinding((LinearLayoutCompat) rootView,
          buttonIRememberAll, imageIRememberAll, textIRememberAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
