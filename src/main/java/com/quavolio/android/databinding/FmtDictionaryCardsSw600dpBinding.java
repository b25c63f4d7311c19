/*
 * Binds the fmt_dictionary_cards_sw600dp layout, whose root must be a LinearLayout holding a
 * CardGallery with id view_gallery. Both inflate overloads end in bind, so every instance comes
 * from the same lookup and the same missing-view check.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.CardGallery;

public final class FmtDictionaryCardsSw600dpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, because bind throws rather than build a binding without it.
   */
  @NonNull
  public final CardGallery viewGallery;

  private FmtDictionaryCardsSw600dpBinding(@NonNull LinearLayout rootView,
      @NonNull CardGallery viewGallery) {
    this.rootView = rootView;
    this.viewGallery = viewGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtDictionaryCardsSw600dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtDictionaryCardsSw600dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done separately below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fmt_dictionary_cards_sw600dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtDictionaryCardsSw600dpBinding bind(@NonNull View rootView) {
    CardGallery viewGallery = ViewBindings.findChildViewById(rootView, R.id.view_gallery);
    if (viewGallery == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_gallery);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
    // ClassCastException.
    return new FmtDictionaryCardsSw600dpBinding((LinearLayout) rootView, viewGallery);
  }
}
