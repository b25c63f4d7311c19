/*
 * Binds the text-with-sound card layout. The CardView root is exposed as both getRoot and
 * cardText, along with an ImageView and a TextView found by id. bind casts the root first, then
 * checks imageSound before textSourceSentenceParts. It reuses one id variable, so the exception
 * names whichever required view failed first.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VJungleTranslateTextWithSoundBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardText;

  @NonNull
  public final ImageView imageSound;

  @NonNull
  public final TextView textSourceSentenceParts;

  private VJungleTranslateTextWithSoundBinding(@NonNull CardView rootView,
      @NonNull CardView cardText, @NonNull ImageView imageSound,
      @NonNull TextView textSourceSentenceParts) {
    this.rootView = rootView;
    this.cardText = cardText;
    this.imageSound = imageSound;
    this.textSourceSentenceParts = textSourceSentenceParts;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleTranslateTextWithSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleTranslateTextWithSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the returned view is always the inflated card.
    View root = inflater.inflate(R.layout.v_jungle_translate_text_with_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleTranslateTextWithSoundBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    CardView cardText = (CardView) rootView;

    int id;
    missingId: {
      // Lookup order sets the reported id. If both children are missing, id still holds
      // R.id.imageSound at the break, so the message names imageSound and textSourceSentenceParts
      // is never searched.
      id = R.id.imageSound;
      ImageView imageSound = ViewBindings.findChildViewById(rootView, id);
      if (imageSound == null) {
        break missingId;
      }

      id = R.id.textSourceSentenceParts;
      TextView textSourceSentenceParts = ViewBindings.findChildViewById(rootView, id);
      if (textSourceSentenceParts == null) {
        break missingId;
      }

      // cardText and the first argument are the same CardView object.
      return new VJungleTranslateTextWithSoundBinding((CardView) rootView, cardText, imageSound,
          textSourceSentenceParts);
    }
    // Runs only after a break, with id holding the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
