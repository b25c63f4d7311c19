/*
 * Binds the translation_item layout. inflate builds a detached RelativeLayout tree, adds it to a
 * parent only on request, and hands it to bind, which looks up the add image, the checkbox
 * FrameLayout and the text TextView by id. containerTranslate is not looked up: it is the root
 * itself, so rootView and containerTranslate are the same object. Lookups run in the order add,
 * checkbox, text, and the first missing one stops bind with a NullPointerException naming its id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class TranslationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final FrameLayout checkbox;

  @NonNull
  public final RelativeLayout containerTranslate;

  @NonNull
  public final TextView text;

  private TranslationItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView add,
      @NonNull FrameLayout checkbox, @NonNull RelativeLayout containerTranslate,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.add = add;
    this.checkbox = checkbox;
    this.containerTranslate = containerTranslate;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.translation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.checkbox;
      FrameLayout checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // No lookup here: the container is the root RelativeLayout, so id is not changed and a later
      // failure still reports the right view.
      RelativeLayout containerTranslate = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TranslationItemBinding((RelativeLayout) rootView, add, checkbox, containerTranslate,
          text);
    }
    // getResourceName turns the int id held at the break into its resource name, so a missing text
    // view yields a message ending in the name of the text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
