/*
 * Gives typed access to the intermediate mechanics layout: an action container, title and
 * description texts, a Lottie animation view and a next button. bind resolves the five children in
 * field order, stops at the first missing one, and casts the root to ConstraintLayout. inflate is
 * the usual entry point and always ends in bind. All fields are final and set once, so a binding
 * stays tied to the tree it was built from.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavolio.android.R;

public final class FragmentIntermediateMechanicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final LottieAnimationView jump;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final TextView title;

  private FragmentIntermediateMechanicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull TextView description,
      @NonNull LottieAnimationView jump, @NonNull AppCompatButton nextBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.description = description;
    this.jump = jump;
    this.nextBtn = nextBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntermediateMechanicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached, so the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntermediateMechanicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not parent. Passing
    // parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.fragment_intermediate_mechanics, parent, false);
    // Attaching by hand needs a non-null parent; with null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntermediateMechanicsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Each step either assigns a non-null local or breaks out, so the constructor below only ever
    // receives non-null views.
    missingId: {
      id = R.id.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.jump;
      LottieAnimationView jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The root cast throws
      // ClassCastException if the layout root is some other type.
      return new FragmentIntermediateMechanicsBinding((ConstraintLayout) rootView, actionContainer,
          description, jump, nextBtn, title);
    }
    // Turns the failed integer id into its full resource name in package:type/entry form, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
