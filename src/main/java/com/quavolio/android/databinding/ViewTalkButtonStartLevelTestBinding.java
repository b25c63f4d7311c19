/*
 * Wraps a layout whose only exposed view is its RelativeLayout root. The inflate overloads feed
 * the inflated root into bind, which checks it and casts it without looking up any children.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class ViewTalkButtonStartLevelTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewTalkButtonStartLevelTestBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTalkButtonStartLevelTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTalkButtonStartLevelTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be created. The root is attached only through the
    // explicit addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_talk_button_start_level_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTalkButtonStartLevelTestBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unnoticed. This check rejects it with an exception
    // carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other layout class fails here with ClassCastException.
    return new ViewTalkButtonStartLevelTestBinding((RelativeLayout) rootView);
  }
}
