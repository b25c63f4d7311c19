/*
 * Inflates the fmt_dictionary_cards layout and binds its LinearLayout root with a single
 * CardGallery child, going through bind, which throws if the gallery is absent.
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

/**
 * Holds two final references set once; instances come only from bind.
 */
@SuppressWarnings("all")
public final class FmtDictionaryCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardGallery viewGallery;

  private FmtDictionaryCardsBinding(@NonNull LinearLayout rootView,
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
  public static FmtDictionaryCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtDictionaryCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView runs when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fmt_dictionary_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtDictionaryCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The only lookup, so whenever the block breaks, id is R.id.view_gallery.
      id = R.id.view_gallery;
      CardGallery viewGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewGallery == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise the cast throws.
      return new FmtDictionaryCardsBinding((LinearLayout) rootView, viewGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
