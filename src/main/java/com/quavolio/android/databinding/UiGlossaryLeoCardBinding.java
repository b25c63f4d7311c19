/*
 * Gives typed access to the views of the ui_glossary_leo_card layout, a FrameLayout root holding
 * one RichTextView title. Either inflate overload builds the tree and hands its root to bind. bind
 * looks up the title once and keeps it beside the root. bind can also be called on a tree that was
 * inflated somewhere else.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class UiGlossaryLeoCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RichTextView txtTitle;

  private UiGlossaryLeoCardBinding(@NonNull FrameLayout rootView,
      @NonNull RichTextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiGlossaryLeoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiGlossaryLeoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the new view take its layout parameters from parent but
    // leaves adding it to the flag below. With false, the caller has to add getRoot() to a
    // container itself.
    View root = inflater.inflate(R.layout.ui_glossary_leo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiGlossaryLeoCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in "id".
    int id;
    // Each lookup stores its ID before searching, so if txt_title is absent the exception names
    // R.id.txt_title by its resource name.
    missingId: {
      id = R.id.txt_title;
      RichTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; a root of any other class throws
      // ClassCastException here.
      return new UiGlossaryLeoCardBinding((FrameLayout) rootView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
