/*
 * Wraps a layout whose root is a single TextView, exposed both as buttonWord and as getRoot(); the
 * two are the same object.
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

public final class VPhrasePuzzleWordlistItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView buttonWord;

  private VPhrasePuzzleWordlistItemBinding(@NonNull TextView rootView,
      @NonNull TextView buttonWord) {
    this.rootView = rootView;
    this.buttonWord = buttonWord;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VPhrasePuzzleWordlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, so the
    // code that adds it must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPhrasePuzzleWordlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_phrase_puzzle_wordlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPhrasePuzzleWordlistItemBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the @NonNull annotation does not stop a null argument at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the word view, so no lookup is needed. A root that is not a TextView
    // throws ClassCastException here.
    TextView buttonWord = (TextView) rootView;

    return new VPhrasePuzzleWordlistItemBinding((TextView) rootView, buttonWord);
  }
}
