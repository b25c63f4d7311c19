/*
 * Holds typed references to the views of the v_grammar_answer_item layout: a next image, a
 * SoundImageWithCirclesView, and title and subtitle texts under a ConstraintLayout root. Both
 * inflate overloads create the layout and pass its root to bind. bind looks up each child by id
 * and either builds the holder or throws, naming the first id it could not find. All fields are
 * final and set once in the private constructor, so a holder always refers to one inflated view
 * tree.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.clean.ui.SoundImageWithCirclesView;

public final class VGrammarAnswerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewNext;

  @NonNull
  public final SoundImageWithCirclesView imageviewSound;

  @NonNull
  public final TextView textviewSubtitle;

  @NonNull
  public final TextView textviewTitle;

  private VGrammarAnswerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewNext, @NonNull SoundImageWithCirclesView imageviewSound,
      @NonNull TextView textviewSubtitle, @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.imageviewNext = imageviewNext;
    this.imageviewSound = imageviewSound;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VGrammarAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VGrammarAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is
    // always left to the explicit addView below, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.v_grammar_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VGrammarAnswerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss. If imageview_next and textview_title
    // were both absent, only imageview_next would be reported.
    missingId: {
      id = R.id.imageview_next;
      ImageView imageviewNext = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNext == null) {
        break missingId;
      }

      id = R.id.imageview_sound;
      SoundImageWithCirclesView imageviewSound = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSound == null) {
        break missingId;
      }

      id = R.id.textview_subtitle;
      TextView textviewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubtitle == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout ends in
      // ClassCastException even when every child was found.
      return new VGrammarAnswerItemBinding((ConstraintLayout) rootView, imageviewNext,
          imageviewSound, textviewSubtitle, textviewTitle);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.quavolio.android:id/imageview_sound, and that becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
