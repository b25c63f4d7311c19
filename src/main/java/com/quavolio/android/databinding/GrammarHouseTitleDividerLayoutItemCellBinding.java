/*
 * Binds the grammar house divider title cell, whose layout is a single TextView, so the root and
 * the exposed title field are the same object. inflate creates the layout and hands its root to
 * bind, which only checks for null and casts.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class GrammarHouseTitleDividerLayoutItemCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView grammarHouseDividerTitleTv;

  private GrammarHouseTitleDividerLayoutItemCellBinding(@NonNull TextView rootView,
      @NonNull TextView grammarHouseDividerTitleTv) {
    this.rootView = rootView;
    this.grammarHouseDividerTitleTv = grammarHouseDividerTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrammarHouseTitleDividerLayoutItemCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrammarHouseTitleDividerLayoutItemCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated TextView rather than the parent; it is
    // added to parent separately, only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.grammar_house_title_divider_layout_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrammarHouseTitleDividerLayoutItemCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens: the root itself is the title view, and this cast throws
    // ClassCastException if the layout root is not a TextView.
    TextView grammarHouseDividerTitleTv = (TextView) rootView;

    return new GrammarHouseTitleDividerLayoutItemCellBinding((TextView) rootView,
        grammarHouseDividerTitleTv);
  }
}
