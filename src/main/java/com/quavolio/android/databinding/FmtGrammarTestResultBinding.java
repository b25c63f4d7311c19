/*
 * Binds the fmt_grammar_test_result layout, a ScrollView root with two progress images and a level
 * text. inflate builds the tree and bind resolves the three ids in order, throwing on the first
 * absent one, so a returned binding never holds a null field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class FmtGrammarTestResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageProgressArrow;

  @NonNull
  public final ImageView imageProgressBar;

  @NonNull
  public final RichTextView textLevel;

  private FmtGrammarTestResultBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageProgressArrow, @NonNull ImageView imageProgressBar,
      @NonNull RichTextView textLevel) {
    this.rootView = rootView;
    this.imageProgressArrow = imageProgressArrow;
    this.imageProgressBar = imageProgressBar;
    this.textLevel = textLevel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtGrammarTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtGrammarTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of parent and still lets parent supply layout
    // params. The root is attached afterwards only when asked, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fmt_grammar_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtGrammarTestResultBinding bind(@NonNull View rootView) {
    int id;
    // If image_progress_bar is absent, the block breaks with id equal to R.id.image_progress_bar,
    // and the exception names that view rather than the first one checked.
    missingId: {
      id = R.id.image_progress_arrow;
      ImageView imageProgressArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressArrow == null) {
        break missingId;
      }

      id = R.id.image_progress_bar;
      ImageView imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.text_level;
      RichTextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      return new FmtGrammarTestResultBinding((ScrollView) rootView, imageProgressArrow,
          imageProgressBar, textLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
