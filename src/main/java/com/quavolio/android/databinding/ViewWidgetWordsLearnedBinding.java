/*
 * Binds the words-learned widget layout: a ConstraintLayout root with a divider text, a title and
 * two number texts. inflate builds the view tree and passes it to bind. bind looks up the four
 * children by id in a fixed order and builds the binding only when all are present. Otherwise it
 * throws with the resource name of the first id it could not find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewWidgetWordsLearnedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView numberDivider;

  @NonNull
  public final AppCompatTextView widgetTitle;

  @NonNull
  public final TextView widgetWordsLearned;

  @NonNull
  public final TextView widgetWordsTarget;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ViewWidgetWordsLearnedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView numberDivider, @NonNull AppCompatTextView widgetTitle,
      @NonNull TextView widgetWordsLearned, @NonNull TextView widgetWordsTarget) {
    this.rootView = rootView;
    this.numberDivider = numberDivider;
    this.widgetTitle = widgetTitle;
    this.widgetWordsLearned = widgetWordsLearned;
    this.widgetWordsTarget = widgetWordsTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetWordsLearnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetWordsLearnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never adds the view itself; the view is
    // added below only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_widget_words_learned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetWordsLearnedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Each lookup that finds nothing breaks to the error path; all four must succeed to reach the
    // return.
    missingId: {
      id = R.id.numberDivider;
      TextView numberDivider = ViewBindings.findChildViewById(rootView, id);
      if (numberDivider == null) {
        break missingId;
      }

      // widgetTitle is an AppCompatTextView, unlike the other three children, so changing its type
      // in the layout means changing this lookup and the field too.
      id = R.id.widgetTitle;
      AppCompatTextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      id = R.id.widgetWordsLearned;
      TextView widgetWordsLearned = ViewBindings.findChildViewById(rootView, id);
      if (widgetWordsLearned == null) {
        break missingId;
      }

      id = R.id.widgetWordsTarget;
      TextView widgetWordsTarget = ViewBindings.findChildViewById(rootView, id);
      if (widgetWordsTarget == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewWidgetWordsLearnedBinding((ConstraintLayout) rootView, numberDivider,
          widgetTitle, widgetWordsLearned, widgetWordsTarget);
    }
    // Reached only through a break, so id holds the first id that was not found; if
    // widgetWordsLearned and widgetWordsTarget are both absent, the message names
    // widgetWordsLearned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
