/*
 * Binds the views of the fragment_mechanic_word_card layout, whose root is a ScrollView, to typed
 * final fields so callers can reach them without their own lookups. Callers get an instance from
 * inflate, which builds the layout and hands its root to bind, or by calling bind on a root they
 * already hold. bind looks up the nine required child ids in a fixed order and stops at the first
 * one missing. Only when all are found does it call the private constructor, so every field of an
 * existing instance is non-null.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;

public final class FragmentMechanicWordCardBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which the ViewBinding interface requires so a
   * host can install the whole layout as one view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final AppCompatTextView transcription;

  @NonNull
  public final AppCompatTextView translation;

  @NonNull
  public final AppCompatTextView word;

  @NonNull
  public final ShapeableImageView wordPictureDescription;

  @NonNull
  public final AppCompatTextView wordSentence;

  @NonNull
  public final AppCompatTextView wordSentenceTranslation;

  private FragmentMechanicWordCardBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatButton nextBtn,
      @NonNull ImageButton play, @NonNull AppCompatTextView transcription,
      @NonNull AppCompatTextView translation, @NonNull AppCompatTextView word,
      @NonNull ShapeableImageView wordPictureDescription,
      @NonNull AppCompatTextView wordSentence,
      @NonNull AppCompatTextView wordSentenceTranslation) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.nextBtn = nextBtn;
    this.play = play;
    this.transcription = transcription;
    this.translation = translation;
    this.word = word;
    this.wordPictureDescription = wordPictureDescription;
    this.wordSentence = wordSentence;
    this.wordSentenceTranslation = wordSentenceTranslation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMechanicWordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMechanicWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false, so the call returns the layout's own root rather than the parent, and bind
    // gets the view it expects.
    View root = inflater.inflate(R.layout.fragment_mechanic_word_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMechanicWordCardBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that after a break it still names the view that failed; e.g.
    // if nextBtn is absent, the block exits with id equal to R.id.nextBtn.
    int id;
    missingId: {
      id = R.id.content_layout;
      // findChildViewById searches beneath rootView; a null result jumps straight to the error
      // path and skips every later lookup.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.play;
      ImageButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.transcription;
      AppCompatTextView transcription = ViewBindings.findChildViewById(rootView, id);
      if (transcription == null) {
        break missingId;
      }

      id = R.id.translation;
      AppCompatTextView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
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

      id = R.id.wordSentence;
      AppCompatTextView wordSentence = ViewBindings.findChildViewById(rootView, id);
      if (wordSentence == null) {
        break missingId;
      }

      id = R.id.wordSentenceTranslation;
      AppCompatTextView wordSentenceTranslation = ViewBindings.findChildViewById(rootView, id);
      if (wordSentenceTranslation == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if bind is
      // given a root that is not a ScrollView.
      return new FragmentMechanicWordCardBinding((ScrollView) rootView, contentLayout, nextBtn,
          play, transcription, translation, word, wordPictureDescription, wordSentence,
          wordSentenceTranslation);
    }
    // Turns the numeric id into a readable name such as "com.quavolio.android:id/nextBtn" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
