/*
 * Wraps the view_next_listening_edit_word layout in an object with typed, non-null references to
 * its word EditText, its hint image and its LinearLayout root. Both inflate overloads build the
 * view tree and then pass it to bind, which can also take a root the caller inflated some other
 * way. bind checks the required children in a fixed order and throws on the first one it cannot
 * find, so a returned instance has every field set.
 */
package com.quavolio.android.databinding;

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

import com.quavolio.android.R;

public final class ViewNextListeningEditWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commonuiWord;

  @NonNull
  public final LinearLayout commonuiWordContainer;

  @NonNull
  public final AppCompatImageView hintImage;

  private ViewNextListeningEditWordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commonuiWord, @NonNull LinearLayout commonuiWordContainer,
      @NonNull AppCompatImageView hintImage) {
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
  public static ViewNextListeningEditWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNextListeningEditWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is done
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_next_listening_edit_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNextListeningEditWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commonuiWord;
      EditText commonuiWord = ViewBindings.findChildViewById(rootView, id);
      if (commonuiWord == null) {
        break missingId;
      }

      // The container is not looked up: it is the root itself, so this field and getRoot() are the
      // same LinearLayout, and a root of another type throws ClassCastException here.
      LinearLayout commonuiWordContainer = (LinearLayout) rootView;

      id = R.id.hint_image;
      AppCompatImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      return new ViewNextListeningEditWordBinding((LinearLayout) rootView, commonuiWord,
          commonuiWordContainer, hintImage);
    }
    // id still holds the lookup that returned null, so the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
