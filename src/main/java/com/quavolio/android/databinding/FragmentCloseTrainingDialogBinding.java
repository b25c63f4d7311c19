/*
 * Binds the fragment_close_training_dialog layout, a LinearLayoutCompat root holding two required
 * AppCompatButtons, to typed fields. Both inflate overloads end in bind, which looks up
 * btnCancelDialog and then btnCloseTraining. It throws a NullPointerException naming the first of
 * them that is not found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

@SuppressWarnings("MissingFieldId")
public final class FragmentCloseTrainingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCancelDialog;

  @NonNull
  public final AppCompatButton btnCloseTraining;

  private FragmentCloseTrainingDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCancelDialog, @NonNull AppCompatButton btnCloseTraining) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnCloseTraining = btnCloseTraining;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseTrainingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseTrainingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent.
    // Attaching, if asked for, is done afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_close_training_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseTrainingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancelDialog;
      AppCompatButton btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btnCloseTraining;
      AppCompatButton btnCloseTraining = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTraining == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a layout whose top element is not a
      // LinearLayoutCompat fails here with ClassCastException instead of the missing-ID message.
      return new FragmentCloseTrainingDialogBinding((LinearLayoutCompat) rootView, btnCancelDialog,
          btnCloseTraining);
    }
    // getResourceName turns the ID left in id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
