/*
 * Binds the ac_dictionary_words_sw600dp layout to typed fields for its FrameLayout root, a
 * LeoPreLoader and a divider view. inflate builds the tree from that layout, and bind looks up
 * loading_bar and then split_view_divider. bind throws with the name of the first missing id, so a
 * returned binding holds non-null references to both children.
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
import com.quavolio.android.view.LeoPreLoader;

public final class AcDictionaryWordsSw600dpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LeoPreLoader loadingBar;

  @NonNull
  public final View splitViewDivider;

  private AcDictionaryWordsSw600dpBinding(@NonNull FrameLayout rootView,
      @NonNull LeoPreLoader loadingBar, @NonNull View splitViewDivider) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.splitViewDivider = splitViewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDictionaryWordsSw600dpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDictionaryWordsSw600dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used for layout params only. Adding the view to it depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.ac_dictionary_words_sw600dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDictionaryWordsSw600dpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search so that after a break it names the view that was not found.
      // getResourceName below turns that id into a readable name.
      id = R.id.loading_bar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.split_view_divider;
      View splitViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (splitViewDivider == null) {
        break missingId;
      }

      // The FrameLayout cast of the root runs last, so it is reached only once both children
      // exist.
      return new AcDictionaryWordsSw600dpBinding((FrameLayout) rootView, loadingBar,
          splitViewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
