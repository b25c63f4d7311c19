/*
 * Holds the views of one character-input item: two text views found by id under the root, plus the
 * root itself exposed a second time as mainContainer. inflate builds the layout and delegates to
 * bind. bind checks the ids in declaration order and throws on the first absent one, so a returned
 * binding never has a null field.
 */
package com.quavolio.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.commonui.R;

public final class ViewCharacterInputItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView character;

  @NonNull
  public final TextView characterCount;

  @NonNull
  public final ConstraintLayout mainContainer;

  private ViewCharacterInputItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewCharacterInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCharacterInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params without attaching the
    // view; attachment is left to the explicit addView call.
    View root = inflater.inflate(R.layout.view_character_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCharacterInputItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If character is present but characterCount is not, id ends as R.id.characterCount, and the
      // thrown message carries that resource's name.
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

      // mainContainer is the root itself, not a child found by id, so mainContainer and getRoot()
      // return the same object.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      return new ViewCharacterInputItemBinding((ConstraintLayout) rootView, character,
          characterCount, mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
