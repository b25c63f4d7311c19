/*
 * Binds the checkbox, the two image views, and the title and subtitle text views of the
 * v_wordset_word_selected_item layout to typed fields. inflate builds the tree and delegates to
 * bind, which resolves the five children by id before calling the private constructor; getRoot
 * then returns the ConstraintLayout root. The checkbox is looked up first, so a layout lacking it
 * is reported by that id even if other views are also absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VWordsetWordSelectedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxWordsetWordSelectedItemWords;

  @NonNull
  public final AppCompatImageView imgWordsetImage;

  @NonNull
  public final AppCompatImageView imgWordsetLine;

  @NonNull
  public final AppCompatTextView txtWordsetSubtitle;

  @NonNull
  public final AppCompatTextView txtWordsetTitle;

  private VWordsetWordSelectedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxWordsetWordSelectedItemWords,
      @NonNull AppCompatImageView imgWordsetImage, @NonNull AppCompatImageView imgWordsetLine,
      @NonNull AppCompatTextView txtWordsetSubtitle,
      @NonNull AppCompatTextView txtWordsetTitle) {
    this.rootView = rootView;
    this.checkboxWordsetWordSelectedItemWords = checkboxWordsetWordSelectedItemWords;
    this.imgWordsetImage = imgWordsetImage;
    this.imgWordsetLine = imgWordsetLine;
    this.txtWordsetSubtitle = txtWordsetSubtitle;
    this.txtWordsetTitle = txtWordsetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VWordsetWordSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VWordsetWordSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the root itself. A caller passing
    // attachToParent true must also pass a non-null parent, which receives the root through
    // addView.
    View root = inflater.inflate(R.layout.v_wordset_word_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VWordsetWordSelectedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.checkboxWordsetWordSelectedItemWords;
      AppCompatCheckBox checkboxWordsetWordSelectedItemWords = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWordsetWordSelectedItemWords == null) {
        break missingId;
      }

      id = R.id.imgWordsetImage;
      AppCompatImageView imgWordsetImage = ViewBindings.findChildViewById(rootView, id);
      if (imgWordsetImage == null) {
        break missingId;
      }

      id = R.id.imgWordsetLine;
      AppCompatImageView imgWordsetLine = ViewBindings.findChildViewById(rootView, id);
      if (imgWordsetLine == null) {
        break missingId;
      }

      id = R.id.txtWordsetSubtitle;
      AppCompatTextView txtWordsetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWordsetSubtitle == null) {
        break missingId;
      }

      id = R.id.txtWordsetTitle;
      AppCompatTextView txtWordsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWordsetTitle == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root of the wrong type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new VWordsetWordSelectedItemBinding((ConstraintLayout) rootView,
          checkboxWordsetWordSelectedItemWords, imgWordsetImage, imgWordsetLine,
          txtWordsetSubtitle, txtWordsetTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // txtWordsetTitle yields a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
