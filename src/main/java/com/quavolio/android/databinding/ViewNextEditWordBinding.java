/*
 * Binds the view_next_edit_word layout, a LinearLayout root with one TextView, commonuiWord. bind
 * requires that text view and throws a NullPointerException naming its ID if it is absent. It then
 * uses the cast root both as rootView and as commonuiWordContainer.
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

public final class ViewNextEditWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonuiWord;

  /**
   * Not a child view: it is the root, so getRoot() returns this same LinearLayout.
   */
  @NonNull
  public final LinearLayout commonuiWordContainer;

  private ViewNextEditWordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonuiWord, @NonNull LinearLayout commonuiWordContainer) {
    this.rootView = rootView;
    this.commonuiWord = commonuiWord;
    this.commonuiWordContainer = commonuiWordContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNextEditWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNextEditWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_next_edit_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNextEditWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commonuiWord;
      TextView commonuiWord = ViewBindings.findChildViewById(rootView, id);
      if (commonuiWord == null) {
        break missingId;
      }

      // The root cast comes after the text lookup, so a missing commonuiWord is reported before a
      // wrong root type.
      LinearLayout commonuiWordContainer = (LinearLayout) rootView;

      // The same cast object fills both the root and the container parameters.
      return new ViewNextEditWordBinding(commonuiWordContainer, commonuiWord, commonuiWordContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
