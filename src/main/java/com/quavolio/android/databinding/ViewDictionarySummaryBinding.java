/*
 * Caches typed references to the eleven child views of the dictionary summary layout: a content
 * Group, two images, a plain View named line, a button, a preloader and five text views. inflate
 * creates the layout and passes its root to bind. bind looks up each child by ID and constructs
 * the binding only after all of them are found. Nothing changes after construction, and getRoot
 * returns the outer ConstraintLayout.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class ViewDictionarySummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group content;

  @NonNull
  public final ImageView firstImage;

  /**
   * Typed only as View, so callers get no subclass methods, and bind accepts any view class that
   * carries this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Button myDictionaryButton;

  @NonNull
  public final LeoPreLoader preloader;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView wordsCountTotalText;

  @NonNull
  public final TextView wordsKnownCountText;

  @NonNull
  public final TextView wordsKnownText;

  @NonNull
  public final TextView wordsToLearnCountText;

  @NonNull
  public final TextView wordsToLearnText;

  /**
   * Private, so bind is the only way to obtain an instance; this guarantees that every field
   * refers to a real view.
   */
  private ViewDictionarySummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Group content,
      @NonNull ImageView firstImage, @NonNull View line, @NonNull Button myDictionaryButton,
      @NonNull LeoPreLoader preloader, @NonNull ImageView secondImage,
      @NonNull TextView wordsCountTotalText, @NonNull TextView wordsKnownCountText,
      @NonNull TextView wordsKnownText, @NonNull TextView wordsToLearnCountText,
      @NonNull TextView wordsToLearnText) {
    this.rootView = rootView;
    this.content = content;
    this.firstImage = firstImage;
    this.line = line;
    this.myDictionaryButton = myDictionaryButton;
    this.preloader = preloader;
    this.secondImage = secondImage;
    this.wordsCountTotalText = wordsCountTotalText;
    this.wordsKnownCountText = wordsKnownCountText;
    this.wordsKnownText = wordsKnownText;
    this.wordsToLearnCountText = wordsToLearnCountText;
    this.wordsToLearnText = wordsToLearnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attachment, so the caller must place the returned root in a
   * container.
   */
  @NonNull
  public static ViewDictionarySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDictionarySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes LayoutInflater return the inflated root instead of parent; passing
    // parent still lets the root get layout parameters that match that container.
    View root = inflater.inflate(R.layout.view_dictionary_summary, parent, false);
    // A true flag requires a non-null parent, because the view is added here rather than by
    // LayoutInflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, provided it is a ConstraintLayout built from this layout;
   * otherwise it throws ClassCastException or the exception below.
   */
  @NonNull
  public static ViewDictionarySummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported below.
    int id;
    // Any break from this block skips the constructor call and leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Layout IDs use underscores while the fields use camelCase, so R.id.first_image fills
      // firstImage; renaming the ID in the layout means changing this constant as well.
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_dictionary_button;
      Button myDictionaryButton = ViewBindings.findChildViewById(rootView, id);
      if (myDictionaryButton == null) {
        break missingId;
      }

      id = R.id.preloader;
      LeoPreLoader preloader = ViewBindings.findChildViewById(rootView, id);
      if (preloader == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.words_count_total_text;
      TextView wordsCountTotalText = ViewBindings.findChildViewById(rootView, id);
      if (wordsCountTotalText == null) {
        break missingId;
      }

      id = R.id.words_known_count_text;
      TextView wordsKnownCountText = ViewBindings.findChildViewById(rootView, id);
      if (wordsKnownCountText == null) {
        break missingId;
      }

      id = R.id.words_known_text;
      TextView wordsKnownText = ViewBindings.findChildViewById(rootView, id);
      if (wordsKnownText == null) {
        break missingId;
      }

      id = R.id.words_to_learn_count_text;
      TextView wordsToLearnCountText = ViewBindings.findChildViewById(rootView, id);
      if (wordsToLearnCountText == null) {
        break missingId;
      }

      id = R.id.words_to_learn_text;
      TextView wordsToLearnText = ViewBindings.findChildViewById(rootView, id);
      if (wordsToLearnText == null) {
        break missingId;
      }

      // Runs only if all eleven lookups succeeded; the cast assumes the layout's root element is a
      // ConstraintLayout.
      return new ViewDictionarySummaryBinding((ConstraintLayout) rootView, content, firstImage,
          line, myDictionaryButton, preloader, secondImage, wordsCountTotalText,
          wordsKnownCountText, wordsKnownText, wordsToLearnCountText, wordsToLearnText);
    }
    // Converts the failing int ID into its package:type/entry name, so a missing button gives a
    // message ending in id/my_dictionary_button.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without any one of these IDs therefore fails at bind time, before any field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
