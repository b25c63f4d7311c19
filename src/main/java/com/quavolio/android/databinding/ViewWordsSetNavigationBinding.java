/*
 * Binds the word-sets navigation layout: a CardView root holding an arrow image, a lamp image and
 * a title. inflate builds the view tree and passes it to bind. bind looks up the three children by
 * id and exposes the root a second time as wordSetsCard. If a lookup fails, it throws naming the
 * first id it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewWordsSetNavigationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView lampImage;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final CardView wordSetsCard;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ViewWordsSetNavigationBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatImageView lampImage,
      @NonNull AppCompatTextView title, @NonNull CardView wordSetsCard) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.lampImage = lampImage;
    this.title = title;
    this.wordSetsCard = wordSetsCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWordsSetNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWordsSetNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never adds the view itself; the view is
    // added below only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_words_set_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWordsSetNavigationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // A failed lookup breaks to the error path after this block; the return runs only when all
    // three lookups succeed.
    missingId: {
      id = R.id.arrowImage;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.lampImage;
      AppCompatImageView lampImage = ViewBindings.findChildViewById(rootView, id);
      if (lampImage == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // wordSetsCard is taken from the root rather than looked up, so it cannot trigger the
      // missing-view error; the cast throws ClassCastException if the root is not a CardView.
      CardView wordSetsCard = (CardView) rootView;

      return new ViewWordsSetNavigationBinding((CardView) rootView, arrowImage, lampImage, title,
          wordSetsCard);
    }
    // Only reached by a break, so id is the failed one, for example R.id.lampImage when arrowImage
    // was found but lampImage was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
