/*
 * Wraps an inflated task-card layout whose root is a CardView and gives callers its child views as
 * final fields, so no later lookups are needed. Both inflate overloads pass the new root to bind.
 * bind resolves each required view by ID in a fixed order and either builds the holder or throws,
 * naming the first ID it could not find. The holder keeps no other state: the private constructor
 * sets every field once.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class ItemProgressmapTaskCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot() return
   * the same CardView instance.
   */
  @NonNull
  public final CardView cardOuterBackground;

  @NonNull
  public final RichTextView description;

  @NonNull
  public final AppCompatImageView imgIsTrained;

  @NonNull
  public final RichTextView lesson;

  @NonNull
  public final ImageView lockPremium;

  @NonNull
  public final RichTextView title;

  private ItemProgressmapTaskCardBinding(@NonNull CardView rootView,
      @NonNull ImageView backgroundImage, @NonNull CardView cardOuterBackground,
      @NonNull RichTextView description, @NonNull AppCompatImageView imgIsTrained,
      @NonNull RichTextView lesson, @NonNull ImageView lockPremium, @NonNull RichTextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.cardOuterBackground = cardOuterBackground;
    this.description = description;
    this.imgIsTrained = imgIsTrained;
    this.lesson = lesson;
    this.lockPremium = lockPremium;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressmapTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until whoever receives it
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressmapTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type without attaching, so attaching stays under this method's control just below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_progressmap_task_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressmapTaskCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. Breaking out of this labeled block leaves id
    // on the first view not found, and the code after the block turns that ID into the error
    // message.
    missingId: {
      id = R.id.background_image;
      // findChildViewById searches only below rootView and returns null when nothing matches,
      // which drives the break.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      CardView cardOuterBackground = (CardView) rootView;

      id = R.id.description;
      RichTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imgIsTrained;
      AppCompatImageView imgIsTrained = ViewBindings.findChildViewById(rootView, id);
      if (imgIsTrained == null) {
        break missingId;
      }

      id = R.id.lesson;
      RichTextView lesson = ViewBindings.findChildViewById(rootView, id);
      if (lesson == null) {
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

      return new ItemProgressmapTaskCardBinding((CardView) rootView, backgroundImage,
          cardOuterBackground, description, imgIsTrained, lesson, lockPremium, title);
    }
    // getResourceName turns the integer ID into its full resource name. If the lesson view is
    // absent, for example, the message ends in id/lesson.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
