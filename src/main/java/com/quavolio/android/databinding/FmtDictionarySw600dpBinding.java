/*
 * Binds the fmt_dictionary_sw600dp layout: a FrameLayout root holding two FrameLayout containers,
 * a divider view, a loader and a RichTextButton. inflate builds the tree and passes its root to
 * bind, which checks the five children in declaration order and throws on the first one missing,
 * so a binding object exists only when all of them were found.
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

public final class FmtDictionarySw600dpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RichTextButton btnNoWords;

  /**
   * A plain FrameLayout container; this binding exposes it only as a view and binds none of its
   * contents.
   */
  @NonNull
  public final FrameLayout fmtDictionaryCards;

  @NonNull
  public final FrameLayout fmtDictionaryWords;

  @NonNull
  public final LeoPreLoader loadingBar;

  @NonNull
  public final View splitViewDivider;

  private FmtDictionarySw600dpBinding(@NonNull FrameLayout rootView,
      @NonNull RichTextButton btnNoWords, @NonNull FrameLayout fmtDictionaryCards,
      @NonNull FrameLayout fmtDictionaryWords, @NonNull LeoPreLoader loadingBar,
      @NonNull View splitViewDivider) {
    this.rootView = rootView;
    this.btnNoWords = btnNoWords;
    this.fmtDictionaryCards = fmtDictionaryCards;
    this.fmtDictionaryWords = fmtDictionaryWords;
    this.loadingBar = loadingBar;
    this.splitViewDivider = splitViewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtDictionarySw600dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtDictionarySw600dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; attaching is left
    // to the addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fmt_dictionary_sw600dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtDictionarySw600dpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A failed lookup breaks out past the return, leaving id set to that lookup's id for the error
    // message. For example, a layout without loading_bar passes the first three checks and then
    // reports loading_bar.
    missingId: {
      id = R.id.btn_no_words;
      RichTextButton btnNoWords = ViewBindings.findChildViewById(rootView, id);
      if (btnNoWords == null) {
        break missingId;
      }

      id = R.id.fmt_dictionary_cards;
      FrameLayout fmtDictionaryCards = ViewBindings.findChildViewById(rootView, id);
      if (fmtDictionaryCards == null) {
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

      id = R.id.split_view_divider;
      View splitViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (splitViewDivider == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a FrameLayout root.
      return new FmtDictionarySw600dpBinding((FrameLayout) rootView, btnNoWords, fmtDictionaryCards,
          fmtDictionaryWords, loadingBar, splitViewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
