/*
 * Inflates the fmt_dictionary layout and binds its FrameLayout root with a button, an inner
 * FrameLayout and a LeoPreLoader. The inflate paths hand the new tree to bind. bind resolves the
 * three children in order and throws at the first one missing, so a returned binding has every
 * field set.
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
import com.quavolio.android.widget.RichTextButton;

/**
 * Immutable after bind creates it; there is no public way to construct one otherwise.
 */
@SuppressWarnings("all")
public final class FmtDictionaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RichTextButton btnNoWords;

  /**
   * An inner FrameLayout found by fmt_dictionary_words, distinct from the FrameLayout root.
   */
  @NonNull
  public final FrameLayout fmtDictionaryWords;

  @NonNull
  public final LeoPreLoader loadingBar;

  private FmtDictionaryBinding(@NonNull FrameLayout rootView, @NonNull RichTextButton btnNoWords,
      @NonNull FrameLayout fmtDictionaryWords, @NonNull LeoPreLoader loadingBar) {
    this.rootView = rootView;
    this.btnNoWords = btnNoWords;
    this.fmtDictionaryWords = fmtDictionaryWords;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and takes no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attaching happens only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fmt_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtDictionaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run button, inner frame, loader. If the first two are found and loading_bar is
      // not, id is R.id.loading_bar at the break.
      id = R.id.btn_no_words;
      RichTextButton btnNoWords = ViewBindings.findChildViewById(rootView, id);
      if (btnNoWords == null) {
        break missingId;
      }

      id = R.id.fmt_dictionary_words;
      FrameLayout fmtDictionaryWords = ViewBindings.findChildViewById(rootView, id);
      if (fmtDictionaryWords == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout for this cast.
      return new FmtDictionaryBinding((FrameLayout) rootView, btnNoWords, fmtDictionaryWords,
          loadingBar);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
