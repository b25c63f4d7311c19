/*
 * Exposes the two EditText fields and the ProgressBar of layout_word_input, under a LinearLayout
 * root. inflate creates the tree, and bind looks up translate_input, word_input and
 * word_searching_progress in that order, storing them through the private constructor. Any absent
 * id ends binding with a NullPointerException that names it, so no instance holds a null field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LayoutWordInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText translateInput;

  @NonNull
  public final EditText wordInput;

  @NonNull
  public final ProgressBar wordSearchingProgress;

  private LayoutWordInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText translateInput, @NonNull EditText wordInput,
      @NonNull ProgressBar wordSearchingProgress) {
    this.rootView = rootView;
    this.translateInput = translateInput;
    this.wordInput = wordInput;
    this.wordSearchingProgress = wordSearchingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params while the tree is inflated detached. addView
    // below attaches it when requested, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.layout_word_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names drop the underscores of these ids, so translateInput maps to
      // R.id.translate_input. A layout whose ids differ breaks at the first mismatch; for example,
      // renaming word_input leaves id at R.id.word_input when the break happens.
      id = R.id.translate_input;
      EditText translateInput = ViewBindings.findChildViewById(rootView, id);
      if (translateInput == null) {
        break missingId;
      }

      id = R.id.word_input;
      EditText wordInput = ViewBindings.findChildViewById(rootView, id);
      if (wordInput == null) {
        break missingId;
      }

      id = R.id.word_searching_progress;
      ProgressBar wordSearchingProgress = ViewBindings.findChildViewById(rootView, id);
      if (wordSearchingProgress == null) {
        break missingId;
      }

      return new LayoutWordInputBinding((LinearLayout) rootView, translateInput, wordInput,
          wordSearchingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
