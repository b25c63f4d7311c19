/*
 * Binds a card stack section made of a NextWordCardStackView, an empty-state card and an included
 * control layout that gets its own nested binding. bind finds the included view first and passes
 * it at once to LayoutNextCardStackControlBinding.bind, so that nested binding's checks run before
 * the remaining lookups here. If anything is absent, the thrown exception names the first missing
 * ID.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.next.core.ui.view.NextWordCardStackView;

public final class NextLayoutCardStackWithControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNextCardStackControlBinding controlButtonView;

  @NonNull
  public final ConstraintLayout emptyWordsCard;

  @NonNull
  public final NextWordCardStackView stackView;

  private NextLayoutCardStackWithControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNextCardStackControlBinding controlButtonView,
      @NonNull ConstraintLayout emptyWordsCard, @NonNull NextWordCardStackView stackView) {
    this.rootView = rootView;
    this.controlButtonView = controlButtonView;
    this.emptyWordsCard = emptyWordsCard;
    this.stackView = stackView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextLayoutCardStackWithControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextLayoutCardStackWithControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.next_layout_card_stack_with_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextLayoutCardStackWithControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.control_button_view;
      // Looked up as a plain View because it only needs to be handed to the nested bind.
      View controlButtonView = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonView == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, the nested bind throws here, before
      // empty_words_card and stack_view are checked.
      LayoutNextCardStackControlBinding binding_controlButtonView = LayoutNextCardStackControlBinding.bind(controlButtonView);

      id = R.id.empty_words_card;
      ConstraintLayout emptyWordsCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyWordsCard == null) {
        break missingId;
      }

      id = R.id.stack_view;
      NextWordCardStackView stackView = ViewBindings.findChildViewById(rootView, id);
      if (stackView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires a ConstraintLayout root.
      return new NextLayoutCardStackWithControlBinding((ConstraintLayout) rootView,
          binding_controlButtonView, emptyWordsCard, stackView);
    }
    // id still holds the ID that broke out of the block. getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
