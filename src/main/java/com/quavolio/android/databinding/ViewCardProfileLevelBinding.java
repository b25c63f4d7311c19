/*
 * Binds the view_card_profile_level layout to typed references: its root ConstraintLayout plus two
 * image views and four text views found inside it. Both inflate overloads end in bind, and bind
 * reaches the private constructor only after all six lookups succeed; otherwise it throws a
 * NullPointerException naming the first missing id. Every field is final and set once, so a
 * binding always points at the tree it was built from.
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

/**
 * A view binding for {@code R.layout.view_card_profile_level}
 */
public final class ViewCardProfileLevelBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot, which keeps its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewFullness;

  @NonNull
  public final ImageView imageviewXp;

  @NonNull
  public final TextView textviewFullnessTitle;

  @NonNull
  public final TextView textviewFullnessValue;

  @NonNull
  public final TextView textviewLevelForNext;

  @NonNull
  public final TextView textviewLevelValue;

  private ViewCardProfileLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewFullness, @NonNull ImageView imageviewXp,
      @NonNull TextView textviewFullnessTitle, @NonNull TextView textviewFullnessValue,
      @NonNull TextView textviewLevelForNext, @NonNull TextView textviewLevelValue) {
    this.rootView = rootView;
    this.imageviewFullness = imageviewFullness;
    this.imageviewXp = imageviewXp;
    this.textviewFullnessTitle = textviewFullnessTitle;
    this.textviewFullnessValue = textviewFullnessValue;
    this.textviewLevelForNext = textviewLevelForNext;
    this.textviewLevelValue = textviewLevelValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardProfileLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so a caller that adds
    // the root somewhere later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardProfileLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout root, not the parent; parent still
    // shapes the root's layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.view_card_profile_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardProfileLevelBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the
      // earliest, with imageview_fullness checked first.
      id = R.id.imageview_fullness;
      ImageView imageviewFullness = ViewBindings.findChildViewById(rootView, id);
      if (imageviewFullness == null) {
        break missingId;
      }

      id = R.id.imageview_xp;
      ImageView imageviewXp = ViewBindings.findChildViewById(rootView, id);
      if (imageviewXp == null) {
        break missingId;
      }

      id = R.id.textview_fullness_title;
      TextView textviewFullnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewFullnessTitle == null) {
        break missingId;
      }

      id = R.id.textview_fullness_value;
      TextView textviewFullnessValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewFullnessValue == null) {
        break missingId;
      }

      id = R.id.textview_level_for_next;
      TextView textviewLevelForNext = ViewBindings.findChildViewById(rootView, id);
      if (textviewLevelForNext == null) {
        break missingId;
      }

      id = R.id.textview_level_value;
      TextView textviewLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewLevelValue == null) {
        break missingId;
      }

      // Only reached when all six lookups returned views; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ViewCardProfileLevelBinding((ConstraintLayout) rootView, imageviewFullness,
          imageviewXp, textviewFullnessTitle, textviewFullnessValue, textviewLevelForNext,
          textviewLevelValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
