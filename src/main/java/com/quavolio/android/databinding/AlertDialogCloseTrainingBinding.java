/*
 * Binds the close-training dialog layout, giving typed access to two buttons and a title under a
 * LinearLayout root. Both inflate overloads hand the inflated root to bind, which checks close,
 * then stayHere, then title, and throws on the first one that is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class AlertDialogCloseTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final AppCompatButton stayHere;

  @NonNull
  public final TextView title;

  private AlertDialogCloseTrainingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton close, @NonNull AppCompatButton stayHere, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.stayHere = stayHere;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogCloseTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogCloseTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand afterward, and it needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_close_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogCloseTrainingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so on a break it holds exactly the id that came back
    // null.
    missingId: {
      id = R.id.close;
      AppCompatButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.stayHere;
      AppCompatButton stayHere = ViewBindings.findChildViewById(rootView, id);
      if (stayHere == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new AlertDialogCloseTrainingBinding((LinearLayout) rootView, close, stayHere, title);
    }
    // Turns the id into its resource name for the message; NullPointerException is unchecked, so
    // callers of bind or inflate are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
