/*
 * Binds a layout whose whole tree is a single AppCompatTextView, so there is nothing to look up
 * and bind only casts the given view. The root and txtJungleTag therefore refer to the same text
 * view, and no missing-id error can occur.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class VRecyclerJungleItemTopicTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final AppCompatTextView txtJungleTag;

  private VRecyclerJungleItemTopicTagBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtJungleTag) {
    this.rootView = rootView;
    this.txtJungleTag = txtJungleTag;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VRecyclerJungleItemTopicTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VRecyclerJungleItemTopicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_recycler_jungle_item_topic_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VRecyclerJungleItemTopicTagBinding bind(@NonNull View rootView) {
    // The explicit null check is the only failure here besides the cast, since a layout with no
    // children has no id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView txtJungleTag = (AppCompatTextView) rootView;

    return new VRecyclerJungleItemTopicTagBinding((AppCompatTextView) rootView, txtJungleTag);
  }
}
