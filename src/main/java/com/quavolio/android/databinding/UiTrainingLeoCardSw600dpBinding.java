/*
 * Holds the LeoTrainingCard root of the ui_training_leo_card_sw600dp layout and its single
 * FrameLayout child, card_content. The inflate overloads load the layout detached, optionally add
 * it to a parent, and pass the root to bind. bind either returns the holder or throws, naming
 * card_content.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoTrainingCard;

public final class UiTrainingLeoCardSw600dpBinding implements ViewBinding {
  @NonNull
  private final LeoTrainingCard rootView;

  @NonNull
  public final FrameLayout cardContent;

  private UiTrainingLeoCardSw600dpBinding(@NonNull LeoTrainingCard rootView,
      @NonNull FrameLayout cardContent) {
    this.rootView = rootView;
    this.cardContent = cardContent;
  }

  @Override
  @NonNull
  public LeoTrainingCard getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrainingLeoCardSw600dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrainingLeoCardSw600dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ui_training_leo_card_sw600dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrainingLeoCardSw600dpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_content;
      // The lookup is among the root's descendants, so the root itself is never matched even if it
      // carries this id.
      FrameLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      return new UiTrainingLeoCardSw600dpBinding((LeoTrainingCard) rootView, cardContent);
    }
    // With only one lookup, reaching this line always means card_content was absent, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
