/*
 * Binds the fragment_mechanic_word_remember_check layout, rooted at a ScrollView, to five typed
 * view fields, two of them CardView controls. inflate builds the layout and passes its root to
 * bind, and bind can also be called alone on an existing root. bind checks the children in a fixed
 * order, throws on the first id it cannot find, and builds the instance only when all five are
 * present.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;

public final class FragmentMechanicWordRememberCheckBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CardView knowWordBtn;

  @NonNull
  public final CardView learnWordBtn;

  @NonNull
  public final AppCompatTextView word;

  @NonNull
  public final ShapeableImageView wordPictureDescription;

  private FragmentMechanicWordRememberCheckBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull CardView knowWordBtn,
      @NonNull CardView learnWordBtn, @NonNull AppCompatTextView word,
      @NonNull ShapeableImageView wordPictureDescription) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.knowWordBtn = knowWordBtn;
    this.learnWordBtn = learnWordBtn;
    this.word = word;
    this.wordPictureDescription = wordPictureDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMechanicWordRememberCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMechanicWordRememberCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, even when attachToParent is true, so bind receives the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_mechanic_word_remember_check, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true ends here in a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMechanicWordRememberCheckBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: each null check breaks out with id still
    // holding the id just sought.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.knowWordBtn;
      CardView knowWordBtn = ViewBindings.findChildViewById(rootView, id);
      if (knowWordBtn == null) {
        break missingId;
      }

      id = R.id.learnWordBtn;
      CardView learnWordBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnWordBtn == null) {
        break missingId;
      }

      id = R.id.word;
      AppCompatTextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      id = R.id.wordPictureDescription;
      ShapeableImageView wordPictureDescription = ViewBindings.findChildViewById(rootView, id);
      if (wordPictureDescription == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a root of another type fails with ClassCastException
      // instead of the missing-id error.
      return new FragmentMechanicWordRememberCheckBinding((ScrollView) rootView, contentLayout,
          knowWordBtn, learnWordBtn, word, wordPictureDescription);
    }
    // getResourceName gives the full package:type/entry name of the id and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
