/*
 * Binds the sprint results screen, a ConstraintLayout root with correct and errors buttons, a
 * RecyclerView and a toolbar. inflate builds R.layout.fragment_leo_sprint_results and passes the
 * tree to bind. bind looks up the four views in order and either returns a complete binding or
 * throws, naming the first one missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FragmentLeoSprintResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCorrect;

  @NonNull
  public final AppCompatButton btnErrors;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final Toolbar toolbarResult;

  private FragmentLeoSprintResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCorrect, @NonNull AppCompatButton btnErrors,
      @NonNull RecyclerView recyclerResult, @NonNull Toolbar toolbarResult) {
    this.rootView = rootView;
    this.btnCorrect = btnCorrect;
    this.btnErrors = btnErrors;
    this.recyclerResult = recyclerResult;
    this.toolbarResult = toolbarResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeoSprintResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater itself never attaches, so bind gets
   * the layout root rather than parent.
   */
  @NonNull
  public static FragmentLeoSprintResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leo_sprint_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeoSprintResultsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btnCorrect, btnErrors, recyclerResult, toolbarResult. If, say, only toolbarResult
    // is absent, the first three succeed, id is left at R.id.toolbarResult and the message names
    // it.
    missingId: {
      id = R.id.btnCorrect;
      AppCompatButton btnCorrect = ViewBindings.findChildViewById(rootView, id);
      if (btnCorrect == null) {
        break missingId;
      }

      id = R.id.btnErrors;
      AppCompatButton btnErrors = ViewBindings.findChildViewById(rootView, id);
      if (btnErrors == null) {
        break missingId;
      }

      id = R.id.recyclerResult;
      RecyclerView recyclerResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResult == null) {
        break missingId;
      }

      id = R.id.toolbarResult;
      Toolbar toolbarResult = ViewBindings.findChildViewById(rootView, id);
      if (toolbarResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when all four children exist.
      return new FragmentLeoSprintResultsBinding((ConstraintLayout) rootView, btnCorrect, btnErrors,
          recyclerResult, toolbarResult);
    }
    // id still holds the failing lookup's ID, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
