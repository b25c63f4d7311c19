/*
 * Binds the views of the fragment_education_plan_complete layout to typed final fields so callers
 * avoid repeated lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves each required child by ID in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find. The resulting object only holds references, and getRoot
 * returns the same layout root that contentLayout points at.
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
import com.quavolio.next.common.ui.view.NextButtonView;

public final class FragmentEducationPlanCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bubble;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NextButtonView continueButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView leo;

  @NonNull
  public final TextView title;

  private FragmentEducationPlanCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bubble, @NonNull ConstraintLayout contentLayout,
      @NonNull NextButtonView continueButton, @NonNull TextView description,
      @NonNull ImageView leo, @NonNull TextView title) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.contentLayout = contentLayout;
    this.continueButton = continueButton;
    this.description = description;
    this.leo = leo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationPlanCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root gets no parent-supplied layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationPlanCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachment is requested it happens on the next
    // lines via addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_education_plan_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationPlanCompleteBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved; when a lookup fails, the labeled block is exited and
    // this value names the missing view in the exception.
    int id;
    missingId: {
      id = R.id.bubble;
      ImageView bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      // A cast instead of a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException, but only after bubble has been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.continue_button;
      NextButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.leo;
      ImageView leo = ViewBindings.findChildViewById(rootView, id);
      if (leo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentEducationPlanCompleteBinding((ConstraintLayout) rootView, bubble,
          contentLayout, continueButton, description, leo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
