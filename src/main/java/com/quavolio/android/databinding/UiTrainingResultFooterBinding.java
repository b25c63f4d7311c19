/*
 * Wraps the footer layout, a LinearLayout root with two RichTextButton children, and gives callers
 * typed references to them. Both inflate overloads build the view tree and pass it to bind, which
 * finds each button by id and builds the binding. A tree that already exists can go straight to
 * bind.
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

public final class UiTrainingResultFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextButton btnNext;

  @NonNull
  public final RichTextButton btnSendToTrain;

  /**
   * The same object as the root, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout footer;

  private UiTrainingResultFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextButton btnNext, @NonNull RichTextButton btnSendToTrain,
      @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSendToTrain = btnSendToTrain;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrainingResultFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrainingResultFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params here; addView below does
    // any attaching, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_training_result_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrainingResultFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // After a failed lookup, id still holds the id that was tried, so when both buttons are absent
    // btn_next is the one reported.
    missingId: {
      id = R.id.btn_next;
      RichTextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_send_to_train;
      RichTextButton btnSendToTrain = ViewBindings.findChildViewById(rootView, id);
      if (btnSendToTrain == null) {
        break missingId;
      }

      LinearLayout footer = (LinearLayout) rootView;

      return new UiTrainingResultFooterBinding((LinearLayout) rootView, btnNext, btnSendToTrain,
          footer);
    }
    // Turns the numeric id into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
