/*
 * Inflates the fmt_dialog_words_cards_send layout and binds its LinearLayout root with one button
 * and one text view. The inflate overloads end in bind, which returns a binding only when both
 * views are found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextButton;
import com.quavolio.android.widget.RichTextView;

/**
 * Fields are final and non-null in a returned instance; construction happens only in bind.
 */
@SuppressWarnings("all")
public final class FmtDialogWordsCardsSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextButton buttonSendClose;

  @NonNull
  public final RichTextView textViewSendToTrain;

  private FmtDialogWordsCardsSendBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextButton buttonSendClose, @NonNull RichTextView textViewSendToTrain) {
    this.rootView = rootView;
    this.buttonSendClose = buttonSendClose;
    this.textViewSendToTrain = textViewSendToTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtDialogWordsCardsSendBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtDialogWordsCardsSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The explicit addView afterward needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fmt_dialog_words_cards_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtDialogWordsCardsSendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If button_send_close is absent, id stays R.id.button_send_close and the text view is not
      // searched.
      id = R.id.button_send_close;
      RichTextButton buttonSendClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendClose == null) {
        break missingId;
      }

      id = R.id.text_view_send_to_train;
      RichTextView textViewSendToTrain = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendToTrain == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout.
      return new FmtDialogWordsCardsSendBinding((LinearLayout) rootView, buttonSendClose,
          textViewSendToTrain);
    }
    // Names the id that was set when the block broke off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
