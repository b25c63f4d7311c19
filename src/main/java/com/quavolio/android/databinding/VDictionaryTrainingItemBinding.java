/*
 * Wraps the ConstraintLayout root of the v_dictionary_training_item layout with three required
 * children: two image views and a title text view. Both inflate overloads inflate the layout and
 * feed it to bind, which also accepts a view inflated elsewhere. bind finds each child once and
 * stores it, so callers read the fields instead of searching the tree again.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

/**
 * Only bind can create instances, because the constructor is private, so all three fields are
 * always filled with non-null views.
 */
public final class VDictionaryTrainingItemBinding implements ViewBinding {
  /**
   * getRoot returns it unchanged. That is either the freshly inflated root or the view that was
   * given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageviewWordsetImage;

  @NonNull
  public final AppCompatImageView imgIsSelected;

  @NonNull
  public final AppCompatTextView txtDictionaryTrainingTitle;

  private VDictionaryTrainingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageviewWordsetImage, @NonNull AppCompatImageView imgIsSelected,
      @NonNull AppCompatTextView txtDictionaryTrainingTitle) {
    this.rootView = rootView;
    this.imageviewWordsetImage = imageviewWordsetImage;
    this.imgIsSelected = imgIsSelected;
    this.txtDictionaryTrainingTitle = txtDictionaryTrainingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VDictionaryTrainingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDictionaryTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, and attaching is done below when
    // requested. A null parent combined with attachToParent set to true makes addView throw.
    View root = inflater.inflate(R.layout.v_dictionary_training_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VDictionaryTrainingItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Children are checked in the order shown. The first absent one ends the search, so, for
    // example, a missing imgIsSelected hides whether txtDictionaryTrainingTitle is present.
    missingId: {
      id = R.id.imageviewWordsetImage;
      AppCompatImageView imageviewWordsetImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWordsetImage == null) {
        break missingId;
      }

      id = R.id.imgIsSelected;
      AppCompatImageView imgIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgIsSelected == null) {
        break missingId;
      }

      id = R.id.txtDictionaryTrainingTitle;
      AppCompatTextView txtDictionaryTrainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDictionaryTrainingTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another type raises ClassCastException once all three
      // children are found.
      return new VDictionaryTrainingItemBinding((ConstraintLayout) rootView,
          imageviewWordsetImage, imgIsSelected, txtDictionaryTrainingTitle);
    }
    // id keeps the identifier of the lookup that broke out, which is then turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
