/*
 * Binds the remember-card layout, exposing its hint text, loader, next button and word card.
 * inflate creates the view tree and passes the root to bind. bind looks up the four views in a
 * fixed order and throws on the first absent one, so a constructed instance refers to all of them.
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

public final class FragmentWordRememberCardV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final NextWordCardView wordCard;

  /**
   * Private, so only bind builds instances, and only after all four checks have passed.
   */
  private FragmentWordRememberCardV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintText, @NonNull LeoPreLoader loader, @NonNull AppCompatButton nextBtn,
      @NonNull NextWordCardView wordCard) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.loader = loader;
    this.nextBtn = nextBtn;
    this.wordCard = wordCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordRememberCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordRememberCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attach step below and bind both work on the same
    // root.
    View root = inflater.inflate(R.layout.fragment_word_remember_card_v2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordRememberCardV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order is hint_text, loader, nextBtn, wordCard. If wordCard alone is missing, the first
      // three lookups succeed and id ends at R.id.wordCard when the break occurs.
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

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.wordCard;
      NextWordCardView wordCard = ViewBindings.findChildViewById(rootView, id);
      if (wordCard == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentWordRememberCardV2Binding((ConstraintLayout) rootView, hintText, loader,
          nextBtn, wordCard);
    }
    // Only reached via a break. The numeric id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
