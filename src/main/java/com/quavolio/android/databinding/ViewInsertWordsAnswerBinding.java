/*
 * Wraps the view_insert_words_answer layout so callers reach its views through typed fields. The
 * two-argument inflate calls the three-argument one, which builds the view tree and passes its
 * root to bind. bind can also be called on its own with a view that is already inflated, and it
 * finds the one required TextView. Either path throws rather than return a binding with a null
 * child.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewInsertWordsAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAnswer;

  private ViewInsertWordsAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAnswer) {
    this.rootView = rootView;
    this.textAnswer = textAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsertWordsAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsertWordsAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. False keeps the call
    // returning the new root rather than the parent, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_insert_words_answer, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsertWordsAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      TextView textAnswer = ViewBindings.findChildViewById(rootView, R.id.textAnswer);
      if (textAnswer == null) {
        id = R.id.textAnswer;
        break missingId;
      }
      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewInsertWordsAnswerBinding((LinearLayout) rootView, textAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
