/*
 * Binds the ui_words_cards_actions layout, a ScrollView holding two RichTextRadioButton options
 * and a RadioGroup, to typed final fields. Both inflate overloads funnel into bind. bind finds the
 * three children by id in a fixed order and either builds the binding or throws an exception
 * naming the first one it cannot find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextRadioButton;

public final class UiWordsCardsActionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RichTextRadioButton btnDoNotRemember;

  @NonNull
  public final RichTextRadioButton btnRemember;

  @NonNull
  public final RadioGroup wordStateGroup;

  private UiWordsCardsActionsBinding(@NonNull ScrollView rootView,
      @NonNull RichTextRadioButton btnDoNotRemember, @NonNull RichTextRadioButton btnRemember,
      @NonNull RadioGroup wordStateGroup) {
    this.rootView = rootView;
    this.btnDoNotRemember = btnDoNotRemember;
    this.btnRemember = btnRemember;
    this.wordStateGroup = wordStateGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiWordsCardsActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiWordsCardsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately with addView, so
    // the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.ui_words_cards_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiWordsCardsActionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Lookups run in the order btn_do_not_remember, btn_remember, word_state_group; the first
    // absent one is reported, even if later ones are also missing.
    missingId: {
      id = R.id.btn_do_not_remember;
      RichTextRadioButton btnDoNotRemember = ViewBindings.findChildViewById(rootView, id);
      if (btnDoNotRemember == null) {
        break missingId;
      }

      id = R.id.btn_remember;
      RichTextRadioButton btnRemember = ViewBindings.findChildViewById(rootView, id);
      if (btnRemember == null) {
        break missingId;
      }

      id = R.id.word_state_group;
      RadioGroup wordStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (wordStateGroup == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if the layout root is some other view
      // type.
      return new UiWordsCardsActionsBinding((ScrollView) rootView, btnDoNotRemember, btnRemember,
          wordStateGroup);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
