/*
 * Wraps the word set list dialog layout and exposes its close image, LeoPreLoader, submit button
 * and RecyclerView as final fields. Instances come only from bind, which inflate calls after
 * inflating without attaching. bind looks up the four children in order and constructs the binding
 * only when all are present. Otherwise it throws with the resource name of the first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.view.LeoPreLoader;

import com.quavolio.android.R;

/**
 * Binding for R.layout.fragment_word_set_list_dialog_list_dialog: a ConstraintLayout root and the views the screen reads.
 */
public final class FragmentWordSetListDialogListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final RecyclerView wordSetList;

  /**
   * Called solely by bind, so every argument has already been checked for null.
   */
  private FragmentWordSetListDialogListDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull LeoPreLoader loader, @NonNull AppCompatButton submitButton, @NonNull RecyclerView wordSetList) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.loader = loader;
    this.submitButton = submitButton;
    this.wordSetList = wordSetList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordSetListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordSetListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always returns the layout root because attachment is disabled. The addView
    // below is the only way the root joins a parent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_word_set_list_dialog_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordSetListDialogListDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; breaking out of this block carries the missing view's id
    // to the throw below.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Order matters for diagnostics. With closeButton and loader present but submit_button
      // missing, word_set_list is never searched and the message names submit_button.
      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.word_set_list;
      RecyclerView wordSetList = ViewBindings.findChildViewById(rootView, id);
      if (wordSetList == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentWordSetListDialogListDialogBinding((ConstraintLayout) rootView, closeButton, loader, submitButton, wordSetList);
    }
    // getResourceName gives a readable package:type/entry name instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
