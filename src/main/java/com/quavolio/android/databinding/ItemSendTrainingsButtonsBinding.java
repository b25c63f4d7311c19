/*
 * Holds the two buttons of an inflated LinearLayout row, reached through inflate or bind. bind
 * looks up the cancel button first and then the send button. It returns a holder only when both
 * exist, otherwise it throws, naming the first missing ID.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ItemSendTrainingsButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDictionaryCancel;

  @NonNull
  public final AppCompatButton btnDictionarySendToTraining;

  private ItemSendTrainingsButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDictionaryCancel,
      @NonNull AppCompatButton btnDictionarySendToTraining) {
    this.rootView = rootView;
    this.btnDictionaryCancel = btnDictionaryCancel;
    this.btnDictionarySendToTraining = btnDictionarySendToTraining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendTrainingsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendTrainingsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The explicit addView below means a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_send_trainings_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendTrainingsButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cancel button is checked first, so if both buttons are missing, the error names this
      // ID.
      id = R.id.btnDictionaryCancel;
      AppCompatButton btnDictionaryCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDictionaryCancel == null) {
        break missingId;
      }

      id = R.id.btnDictionarySendToTraining;
      AppCompatButton btnDictionarySendToTraining = ViewBindings.findChildViewById(rootView, id);
      if (btnDictionarySendToTraining == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemSendTrainingsButtonsBinding((LinearLayout) rootView, btnDictionaryCancel,
          btnDictionarySendToTraining);
    }
    // id still holds the ID whose lookup returned null, and getResourceName converts it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
