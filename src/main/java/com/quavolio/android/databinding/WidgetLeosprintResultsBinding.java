/*
 * Inflates or wraps the widget_leosprint_results layout and binds a Button and four TextViews
 * under a LinearLayout root. The inflate overloads create the view hierarchy and pass its root to
 * bind, which resolves each id in a fixed order. bind either returns a fully populated binding or
 * throws naming the first id it could not find; no partly filled binding is ever created.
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

public final class WidgetLeosprintResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView textRecord;

  @NonNull
  public final TextView textRecordHint;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textStats;

  /**
   * Reached only from bind after every lookup has returned non-null.
   */
  private WidgetLeosprintResultsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull TextView textRecord,
      @NonNull TextView textRecordHint, @NonNull TextView textScore,
      @NonNull TextView textStats) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.textRecord = textRecord;
    this.textRecordHint = textRecordHint;
    this.textScore = textScore;
    this.textStats = textStats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLeosprintResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLeosprintResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the method always binds the layout
    // root itself; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.widget_leosprint_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLeosprintResultsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order of checks is btn_continue, text_record, text_record_hint, text_score, text_stats,
      // and only the first missing one is reported.
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.text_record;
      TextView textRecord = ViewBindings.findChildViewById(rootView, id);
      if (textRecord == null) {
        break missingId;
      }

      // text_record_hint is a separate id from text_record; each must exist on its own, and
      // finding one says nothing about the other.
      id = R.id.text_record_hint;
      TextView textRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (textRecordHint == null) {
        break missingId;
      }

      id = R.id.text_score;
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.text_stats;
      TextView textStats = ViewBindings.findChildViewById(rootView, id);
      if (textStats == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if bind received a root that is not a LinearLayout.
      return new WidgetLeosprintResultsBinding((LinearLayout) rootView, btnContinue, textRecord,
          textRecordHint, textScore, textStats);
    }
    // The id variable still holds the failed lookup's id here, which getResourceName turns into a
    // name such as one ending "id/text_score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
