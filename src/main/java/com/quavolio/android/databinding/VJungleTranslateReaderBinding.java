/*
 * Binds the reader translate layout, a FrameLayout whose child RichTextView is found by the id
 * text_translate and exposed as textTranslate. bind accepts any tree that holds that child,
 * whether inflated here or elsewhere. It throws rather than return a binding with a null field.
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
import com.quavolio.android.widget.RichTextView;

public final class VJungleTranslateReaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RichTextView textTranslate;

  private VJungleTranslateReaderBinding(@NonNull FrameLayout rootView,
      @NonNull RichTextView textTranslate) {
    this.rootView = rootView;
    this.textTranslate = textTranslate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleTranslateReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleTranslateReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches, so the returned root
    // is the FrameLayout itself.
    View root = inflater.inflate(R.layout.v_jungle_translate_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleTranslateReaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.text_translate;
      RichTextView textTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textTranslate == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type only shows up once the child
      // has been found.
      return new VJungleTranslateReaderBinding((FrameLayout) rootView, textTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
