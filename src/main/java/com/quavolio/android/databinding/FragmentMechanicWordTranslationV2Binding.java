/*
 * Binds the fragment_mechanic_word_translation_v2 layout, rooted at a NestedScrollView, to typed
 * fields for answer buttons, a content container, an image, a play button, a word view and an
 * included hint. inflate creates the layout without attaching it, optionally adds it to a parent,
 * and then calls bind. bind resolves the six ids in order, turning the hint view into a nested
 * ViewSuggestTrainingNewBinding on the way. It either returns a fully populated instance or throws
 * for the first id that is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.TextViewWithTooltip;
import com.quavolio.next.core.ui.view.answer_option_buttons.NextAnswerOptionButtonsView;

public final class FragmentMechanicWordTranslationV2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NextAnswerOptionButtonsView buttons;

  /**
   * The lookup result is cast to this type at the assignment in bind, so a content_layout of
   * another view class fails there with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ViewSuggestTrainingNewBinding hint;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final TextViewWithTooltip word;

  private FragmentMechanicWordTranslationV2Binding(@NonNull NestedScrollView rootView,
      @NonNull NextAnswerOptionButtonsView buttons, @NonNull ConstraintLayout contentLayout,
      @NonNull ViewSuggestTrainingNewBinding hint, @NonNull ShapeableImageView image,
      @NonNull ImageButton play, @NonNull TextViewWithTooltip word) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.contentLayout = contentLayout;
    this.hint = hint;
    this.image = image;
    this.play = play;
    this.word = word;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMechanicWordTranslationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMechanicWordTranslationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_mechanic_word_translation_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMechanicWordTranslationV2Binding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported when several are missing: buttons
    // first, word last.
    missingId: {
      id = R.id.buttons;
      NextAnswerOptionButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hint;
      View hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so a failure inside it stops the call
      // before image, play and word are checked.
      ViewSuggestTrainingNewBinding binding_hint = ViewSuggestTrainingNewBinding.bind(hint);

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.play;
      ImageButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.word;
      TextViewWithTooltip word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the root must be a NestedScrollView or the cast
      // throws.
      return new FragmentMechanicWordTranslationV2Binding((NestedScrollView) rootView, buttons,
          contentLayout, binding_hint, image, play, word);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
