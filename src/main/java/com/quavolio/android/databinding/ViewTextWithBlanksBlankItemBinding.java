/*
 * Binds a blank-item layout made of a ConstraintLayout root with a cancel image and a text view.
 * Both inflate overloads pass the inflated root into bind. bind returns a binding only when both
 * children are found and otherwise throws, naming the absent one.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewTextWithBlanksBlankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final TextView textBlankItem;

  private ViewTextWithBlanksBlankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCancel, @NonNull TextView textBlankItem) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.textBlankItem = textBlankItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextWithBlanksBlankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextWithBlanksBlankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params. When attachToParent is true the root is
    // added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_text_with_blanks_blank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextWithBlanksBlankItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order imageCancel, then textBlankItem. That order decides which id is
      // reported when both are missing.
      id = R.id.imageCancel;
      ImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.textBlankItem;
      TextView textBlankItem = ViewBindings.findChildViewById(rootView, id);
      if (textBlankItem == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups succeed. A root of another type
      // fails with ClassCastException at this point.
      return new ViewTextWithBlanksBlankItemBinding((ConstraintLayout) rootView, imageCancel,
          textBlankItem);
    }
    // The exception carries the full resource name of the id stored last, for example the
    // textBlankItem resource when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
