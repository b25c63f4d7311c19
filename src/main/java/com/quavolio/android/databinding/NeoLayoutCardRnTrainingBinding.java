/*
 * Binds a training card layout rooted at a CardView with four required children: a background
 * image, a lock image and two rich text views. inflate creates the layout and passes its root to
 * bind, which finds each child by id and throws on the first one absent, so a built binding never
 * holds a null field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class NeoLayoutCardRnTrainingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RichTextView description;

  @NonNull
  public final ImageView lockPremium;

  @NonNull
  public final RichTextView title;

  private NeoLayoutCardRnTrainingBinding(@NonNull CardView rootView,
      @NonNull ImageView backgroundImage, @NonNull RichTextView description,
      @NonNull ImageView lockPremium, @NonNull RichTextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.description = description;
    this.lockPremium = lockPremium;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoLayoutCardRnTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoLayoutCardRnTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the result is the CardView root itself; with true the inflater
    // would return the parent instead, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.neo_layout_card_rn_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoLayoutCardRnTrainingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required id that was not found.
    int id;
    // Lookups run in the order background_image, description, lock_premium, title. A break skips
    // every later lookup and the return, landing on the throw below.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.description;
      RichTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.lock_premium;
      ImageView lockPremium = ViewBindings.findChildViewById(rootView, id);
      if (lockPremium == null) {
        break missingId;
      }

      id = R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a CardView passes every lookup and then fails here with
      // ClassCastException.
      return new NeoLayoutCardRnTrainingBinding((CardView) rootView, backgroundImage, description,
          lockPremium, title);
    }
    // When title is the only absent view, id was last set to R.id.title, so the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
