/*
 * Binds a text-item layout with a LinearLayout root and a single text child. The inflate overloads
 * hand the root to bind, which either returns the binding or throws when the child is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewTextWithBlanksTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTestItem;

  private ViewTextWithBlanksTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textTestItem) {
    this.rootView = rootView;
    this.textTestItem = textTestItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextWithBlanksTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextWithBlanksTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attachment is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_text_with_blanks_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextWithBlanksTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child, the id in any error message can only be R.id.textTestItem.
      id = R.id.textTestItem;
      TextView textTestItem = ViewBindings.findChildViewById(rootView, id);
      if (textTestItem == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the child lookup. A root of another class therefore
      // throws ClassCastException only when the child exists.
      return new ViewTextWithBlanksTextItemBinding((LinearLayout) rootView, textTestItem);
    }
    // getResourceName turns the stored id into its full resource name for the message. An id
    // unknown to the resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
