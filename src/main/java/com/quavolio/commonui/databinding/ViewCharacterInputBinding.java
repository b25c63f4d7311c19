/*
 * Wraps the character-input layout, whose ConstraintLayout root holds one RecyclerView. inflate
 * creates the views and hands the root to bind, which throws a NullPointerException naming the id
 * when the list is absent.
 */
package com.quavolio.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.commonui.R;

public final class ViewCharacterInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView letterList;

  private ViewCharacterInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView letterList) {
    this.rootView = rootView;
    this.letterList = letterList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCharacterInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCharacterInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is not attached here, so the view is added to it
    // once, below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_character_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCharacterInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.letterList;
      RecyclerView letterList = ViewBindings.findChildViewById(rootView, id);
      if (letterList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type passed to
      // bind raises ClassCastException instead of the missing-id error.
      return new ViewCharacterInputBinding((ConstraintLayout) rootView, letterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
