/*
 * Inflates or wraps the widget_leosprint_welcome layout and binds a Button and a TextView under a
 * LinearLayout root. The inflate overloads build the view and hand its root to bind, which checks
 * both ids in order and throws on the first one missing.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class WidgetLeosprintWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView textRecord;

  /**
   * Private; bind is the only caller and supplies views already checked for null.
   */
  private WidgetLeosprintWelcomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull TextView textRecord) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.textRecord = textRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLeosprintWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLeosprintWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call so the root, not the parent, is bound; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.widget_leosprint_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLeosprintWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_start is checked before text_record, so if both are missing, the exception names
      // btn_start.
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.text_record;
      TextView textRecord = ViewBindings.findChildViewById(rootView, id);
      if (textRecord == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new WidgetLeosprintWelcomeBinding((LinearLayout) rootView, btnStart, textRecord);
    }
    // getResourceName turns the failing id into its full "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
