/*
 * Wraps an inflated v_listening_edit_word tree, exposing the root, the commonuiWord EditText, the
 * container and the hint_image view. bind looks up the two children in turn and throws with the
 * name of the first one it does not find.
 */
package com.quavolio.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.commonui.R;

/**
 * Binding for R.layout.v_listening_edit_word: a LinearLayout root and the views the screen reads.
 */
public final class VListeningEditWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commonuiWord;

  /**
   * This is the root itself, set by bind, not a separate child view.
   */
  @NonNull
  public final LinearLayout commonuiWordContainer;

  @NonNull
  public final AppCompatImageView hintImage;

  private VListeningEditWordBinding(@NonNull LinearLayout rootView, @NonNull EditText commonuiWord, @NonNull LinearLayout commonuiWordContainer, @NonNull AppCompatImageView hintImage) {
    this.rootView = rootView;
    this.commonuiWord = commonuiWord;
    this.commonuiWordContainer = commonuiWordContainer;
    this.hintImage = hintImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VListeningEditWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VListeningEditWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params only; the view is attached below when asked, and that step
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.v_listening_edit_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VListeningEditWordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was missing: with
    // commonuiWord found and hint_image absent, the message names hint_image.
    missingId: {
      id = R.id.commonuiWord;
      EditText commonuiWord = ViewBindings.findChildViewById(rootView, id);
      if (commonuiWord == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it needs no check.
      LinearLayout commonuiWordContainer = (LinearLayout) rootView;

      id = R.id.hint_image;
      AppCompatImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      return new VListeningEditWordBinding((LinearLayout) rootView, commonuiWord, commonuiWordContainer, hintImage);
    }
    // Reached only through a break; the full resource name of the missing id goes into the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
