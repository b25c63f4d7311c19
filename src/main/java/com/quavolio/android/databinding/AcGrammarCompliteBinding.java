/*
 * Binds the ac_grammar_complite layout, whose FrameLayout root contains two required children
 * found by id. inflate builds the layout and delegates to bind, which returns the binding or
 * throws naming the first missing id. The root is exposed twice: through getRoot and through the
 * public scrollview field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class AcGrammarCompliteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LeoPreLoader loadingBar;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final FrameLayout scrollview;

  private AcGrammarCompliteBinding(@NonNull FrameLayout rootView,
      @NonNull LeoPreLoader loadingBar, @NonNull RecyclerView recyclerList,
      @NonNull FrameLayout scrollview) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.recyclerList = recyclerList;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGrammarCompliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGrammarCompliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind casts; when
    // attachToParent is true the root is added to parent here, which then must not be null.
    View root = inflater.inflate(R.layout.ac_grammar_complite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGrammarCompliteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.loading_bar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // scrollview is the root itself, not a child: the child search never matches the root, so
      // this field is a cast of rootView and needs no null check, and it and getRoot return the
      // same object.
      FrameLayout scrollview = (FrameLayout) rootView;

      // Both casts need a FrameLayout root; any other root type throws ClassCastException once
      // both lookups have passed.
      return new AcGrammarCompliteBinding((FrameLayout) rootView, loadingBar, recyclerList,
          scrollview);
    }
    // Only loading_bar or recycler_list can be named here, whichever was checked first and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
