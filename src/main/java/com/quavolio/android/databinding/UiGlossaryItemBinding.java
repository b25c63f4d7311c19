/*
 * Binds the ui_glossary_item layout, whose root is a GlossaryListItem, to six typed children: a
 * cover FrameLayout, two SquareImageViews, two RichTextViews and a ProgressBar. Either inflate
 * overload builds the tree and passes the root to bind. bind resolves each id in a fixed order and
 * builds the binding only when all six are found. If one is missing, it throws a
 * NullPointerException naming the first id not found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.GlossaryListItem;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.android.widget.SquareImageView;

public final class UiGlossaryItemBinding implements ViewBinding {
  @NonNull
  private final GlossaryListItem rootView;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final SquareImageView glossaryCover;

  /**
   * Has the same type as glossaryCover, so the two are told apart only by id; if the two ids were
   * swapped in the layout, binding would still succeed with these fields reversed.
   */
  @NonNull
  public final SquareImageView glossaryCoverMask;

  @NonNull
  public final RichTextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RichTextView wordsCnt;

  private UiGlossaryItemBinding(@NonNull GlossaryListItem rootView,
      @NonNull FrameLayout coverLayout, @NonNull SquareImageView glossaryCover,
      @NonNull SquareImageView glossaryCoverMask, @NonNull RichTextView name,
      @NonNull ProgressBar progressBar, @NonNull RichTextView wordsCnt) {
    this.rootView = rootView;
    this.coverLayout = coverLayout;
    this.glossaryCover = glossaryCover;
    this.glossaryCoverMask = glossaryCoverMask;
    this.name = name;
    this.progressBar = progressBar;
    this.wordsCnt = wordsCnt;
  }

  @Override
  @NonNull
  public GlossaryListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static UiGlossaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiGlossaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the GlossaryListItem root is returned rather than the parent.
    View root = inflater.inflate(R.layout.ui_glossary_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiGlossaryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Example: with cover_layout and glossary_cover present but glossary_cover_mask missing, id
    // ends as R.id.glossary_cover_mask, and that name goes into the error even if later views are
    // also missing.
    missingId: {
      id = R.id.cover_layout;
      FrameLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.glossary_cover;
      SquareImageView glossaryCover = ViewBindings.findChildViewById(rootView, id);
      if (glossaryCover == null) {
        break missingId;
      }

      id = R.id.glossary_cover_mask;
      SquareImageView glossaryCoverMask = ViewBindings.findChildViewById(rootView, id);
      if (glossaryCoverMask == null) {
        break missingId;
      }

      id = R.id.name;
      RichTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // A view with id progress_bar that is not a ProgressBar throws ClassCastException at this
      // assignment, before the null check.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.words_cnt;
      RichTextView wordsCnt = ViewBindings.findChildViewById(rootView, id);
      if (wordsCnt == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a GlossaryListItem.
      return new UiGlossaryItemBinding((GlossaryListItem) rootView, coverLayout, glossaryCover,
          glossaryCoverMask, name, progressBar, wordsCnt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
