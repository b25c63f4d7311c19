/*
 * Binds the fragment_user_word_goal layout into a holder for an error view, a goal list, a
 * placeholder and two text views. inflate creates the tree and passes it to bind. bind checks the
 * five children in order and constructs the holder only when all are present.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.ErrorView;

/**
 * Typed view holder for fragment_user_word_goal. errorView is
 * com.quavolio.next.core.ui.view.ErrorView, a different class from the ErrorView used in
 * FragmentWelcomeTestFinishBinding.
 */
public final class FragmentUserWordGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView goalList;

  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private FragmentUserWordGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull RecyclerView goalList, @NonNull View placeholder,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.goalList = goalList;
    this.placeholder = placeholder;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserWordGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserWordGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, the root is added
    // afterwards, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_user_word_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserWordGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it naming the view that was not found.
    // For example, if error_view and goal_list exist but placeholder does not, the message names
    // placeholder.
    missingId: {
      id = R.id.error_view;
      // A view with this id whose class is not this ErrorView fails with ClassCastException at
      // this assignment rather than reading as missing.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.goal_list;
      RecyclerView goalList = ViewBindings.findChildViewById(rootView, id);
      if (goalList == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // Declared as plain View, so any view type with this id satisfies the lookup; only its
      // absence fails.
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentUserWordGoalBinding((ConstraintLayout) rootView, errorView, goalList,
          placeholder, textDescription, textTitle);
    }
    // Only a break reaches here; the id becomes a name such as package:id/goal_list for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
