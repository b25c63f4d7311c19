/*
 * Binds a native-language list layout rooted at a CoordinatorLayout, exposing a LinearLayout
 * container and a RecyclerView. inflate creates the layout and passes its root to bind, which
 * finds both children by id and throws if either is absent, so a returned binding always has both.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class NeoNativeLanguagesListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final RecyclerView recyclerNativeLanguage;

  private NeoNativeLanguagesListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout dialogContainer, @NonNull RecyclerView recyclerNativeLanguage) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.recyclerNativeLanguage = recyclerNativeLanguage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoNativeLanguagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoNativeLanguagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root for bind to cast; the
    // parent only supplies layout parameters until addView is called below.
    View root = inflater.inflate(R.layout.neo_native_languages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoNativeLanguagesListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required id that was not found.
    int id;
    // dialogContainer is checked first, so when both children are absent the message names
    // dialogContainer. The return inside the block is reached only when both lookups succeed.
    missingId: {
      id = R.id.dialogContainer;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.recyclerNativeLanguage;
      RecyclerView recyclerNativeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNativeLanguage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout, after both
      // lookups have passed.
      return new NeoNativeLanguagesListBinding((CoordinatorLayout) rootView, dialogContainer,
          recyclerNativeLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
