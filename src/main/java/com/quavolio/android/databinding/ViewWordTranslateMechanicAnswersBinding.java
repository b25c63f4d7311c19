/*
 * Binds a layout whose root is a RecyclerView for answers. inflate builds the view from
 * R.layout.view_word_translate_mechanic_answers and passes it to bind. bind casts the root and
 * stores it twice, as rootView and as recyclerAnswers.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class ViewWordTranslateMechanicAnswersBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView; no child lookup is made for it.
   */
  @NonNull
  public final RecyclerView recyclerAnswers;

  private ViewWordTranslateMechanicAnswersBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerAnswers) {
    this.rootView = rootView;
    this.recyclerAnswers = recyclerAnswers;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWordTranslateMechanicAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWordTranslateMechanicAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never adds the view itself; the view is
    // added below only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_word_translate_mechanic_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWordTranslateMechanicAnswersBinding bind(@NonNull View rootView) {
    // The check is needed because casting null succeeds, so without it a null root would give a
    // binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView view = (RecyclerView) rootView;
    return new ViewWordTranslateMechanicAnswersBinding((RecyclerView) rootView, view);
  }
}
