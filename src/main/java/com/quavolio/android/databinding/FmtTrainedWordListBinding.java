/*
 * Wraps the fmt_trained_word_list layout, whose only view is a ListView root, so there are no
 * child lookups. inflate produces that view and bind casts it, so the binding exposes the same
 * ListView as both getRoot and list.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class FmtTrainedWordListBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView list;

  private FmtTrainedWordListBinding(@NonNull ListView rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtTrainedWordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtTrainedWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_trained_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtTrainedWordListBinding bind(@NonNull View rootView) {
    // With no children to check, bind fails in only two ways. A null rootView produces a
    // NullPointerException with message rootView, and a root that is not a ListView throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListView list = (ListView) rootView;

    return new FmtTrainedWordListBinding((ListView) rootView, list);
  }
}
