/*
 * Binds the paginator layout, a RelativeLayout holding a SeekBar and a RichTextView, to typed
 * fields. Inflate creates the layout and passes its root to bind. Bind requires both children and
 * reports the first missing one by resource name in a NullPointerException.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class VPaginatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RichTextView textView;

  private VPaginatorBinding(@NonNull RelativeLayout rootView, @NonNull SeekBar seekBar,
      @NonNull RichTextView textView) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VPaginatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPaginatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_paginator, parent, false);
    // With attachToParent true, parent must be non-null, or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPaginatorBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup just attempted, so after a break it names the view that
    // was not found: seekBar if the first lookup fails, textView if only the second does.
    int id;
    missingId: {
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView;
      RichTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a RelativeLayout, or the cast
      // throws.
      return new VPaginatorBinding((RelativeLayout) rootView, seekBar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
