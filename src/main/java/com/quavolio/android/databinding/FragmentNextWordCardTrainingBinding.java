/*
 * Binds the fragment_next_word_card_training layout's hint text, loader, word button and word card
 * to final fields. inflate builds the view tree and passes the root to bind, which looks up the
 * four children in field order. bind constructs the binding only if all four are found; otherwise
 * it throws, naming the first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.NextWordCardView;

public final class FragmentNextWordCardTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final AppCompatButton wordButton;

  @NonNull
  public final NextWordCardView wordCard;

  private FragmentNextWordCardTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintText, @NonNull LeoPreLoader loader,
      @NonNull AppCompatButton wordButton, @NonNull NextWordCardView wordCard) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.loader = loader;
    this.wordButton = wordButton;
    this.wordCard = wordCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextWordCardTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextWordCardTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns this layout's root; the parent, when given, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.fragment_next_word_card_training, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextWordCardTrainingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If hint_text and loader are found but wordButton is not,
    // the break leaves id equal to R.id.wordButton and wordCard is never searched.
    missingId: {
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.wordButton;
      AppCompatButton wordButton = ViewBindings.findChildViewById(rootView, id);
      if (wordButton == null) {
        break missingId;
      }

      id = R.id.wordCard;
      NextWordCardView wordCard = ViewBindings.findChildViewById(rootView, id);
      if (wordCard == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type fails the cast.
      return new FragmentNextWordCardTrainingBinding((ConstraintLayout) rootView, hintText, loader,
          wordButton, wordCard);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
