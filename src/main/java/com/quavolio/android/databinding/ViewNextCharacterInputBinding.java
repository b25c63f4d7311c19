/*
 * Binds the view_next_character_input layout, a ConstraintLayout root holding one RecyclerView
 * named letterList. inflate builds the tree, and bind requires the list to be present, throwing a
 * NullPointerException naming its ID otherwise. The root is cast to ConstraintLayout only after
 * the list is found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewNextCharacterInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView letterList;

  private ViewNextCharacterInputBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewNextCharacterInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no layout parameters from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNextCharacterInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, which receives the root through addView.
    View root = inflater.inflate(R.layout.view_next_character_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNextCharacterInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.letterList;
      RecyclerView letterList = ViewBindings.findChildViewById(rootView, id);
      if (letterList == null) {
        break missingId;
      }

      // Reached only when letterList was found, so the binding never holds a null list.
      return new ViewNextCharacterInputBinding((ConstraintLayout) rootView, letterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
