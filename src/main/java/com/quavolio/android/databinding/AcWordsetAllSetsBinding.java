/*
 * Wraps the all-sets layout, a LinearLayout root holding a Toolbar and a FrameLayout container,
 * and keeps those two children in final fields. The inflate overloads inflate the layout,
 * optionally attach it, and pass the root to bind, which checks the toolbar first and then the
 * container, so only the first missing one is reported.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class AcWordsetAllSetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbarWordsetAllSet;

  @NonNull
  public final FrameLayout wordsetViewAllSetsContainer;

  private AcWordsetAllSetsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbarWordsetAllSet, @NonNull FrameLayout wordsetViewAllSetsContainer) {
    this.rootView = rootView;
    this.toolbarWordsetAllSet = toolbarWordsetAllSet;
    this.wordsetViewAllSetsContainer = wordsetViewAllSetsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWordsetAllSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWordsetAllSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a given parent only supplies layout parameters; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_wordset_all_sets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWordsetAllSetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toolbarWordsetAllSet;
      Toolbar toolbarWordsetAllSet = rootView.findViewById(id);
      if (toolbarWordsetAllSet == null) {
        break missingId;
      }

      id = R.id.wordsetViewAllSetsContainer;
      FrameLayout wordsetViewAllSetsContainer = rootView.findViewById(id);
      if (wordsetViewAllSetsContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed view is not a LinearLayout, even if
      // both child IDs were found.
      return new AcWordsetAllSetsBinding((LinearLayout) rootView, toolbarWordsetAllSet,
          wordsetViewAllSetsContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
