/*
 * Binds the view_next_character_input_item layout: a ConstraintLayout root with two text views,
 * character and characterCount. bind looks up character and then characterCount, and throws a
 * NullPointerException naming the first ID that is absent. mainContainer is not looked up by ID;
 * it is the root itself, so it and getRoot() are the same object.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewNextCharacterInputItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView character;

  @NonNull
  public final TextView characterCount;

  /**
   * The same object as rootView, filled from a cast of the root rather than a child lookup.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  private ViewNextCharacterInputItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView character, @NonNull TextView characterCount,
      @NonNull ConstraintLayout mainContainer) {
    this.rootView = rootView;
    this.character = character;
    this.characterCount = characterCount;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNextCharacterInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNextCharacterInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_next_character_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNextCharacterInputItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.character;
      TextView character = ViewBindings.findChildViewById(rootView, id);
      if (character == null) {
        break missingId;
      }

      id = R.id.characterCount;
      TextView characterCount = ViewBindings.findChildViewById(rootView, id);
      if (characterCount == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after both text lookups have
      // succeeded.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      return new ViewNextCharacterInputItemBinding((ConstraintLayout) rootView, character,
          characterCount, mainContainer);
    }
    // id still holds the ID of the lookup that failed, for example R.id.characterCount when
    // character was found but characterCount was not.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
