/*
 * Inflates or wraps the widget_leosprint_noauth layout and exposes its LinearLayout root, one
 * Button and one TextView as typed fields. Both inflate overloads end in bind, which looks up each
 * child by id once and throws if any is absent, so a constructed binding holds only non-null
 * views.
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

public final class WidgetLeosprintNoauthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenApplication;

  @NonNull
  public final TextView textWordsCount;

  /**
   * Private, so instances come only from bind; each field is set once here.
   */
  private WidgetLeosprintNoauthBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOpenApplication, @NonNull TextView textWordsCount) {
    this.rootView = rootView;
    this.btnOpenApplication = btnOpenApplication;
    this.textWordsCount = textWordsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLeosprintNoauthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLeosprintNoauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout root rather than the
    // parent. Passing parent still gives the root layout params for it. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.widget_leosprint_noauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLeosprintNoauthBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_open_application;
      Button btnOpenApplication = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenApplication == null) {
        break missingId;
      }

      id = R.id.text_words_count;
      TextView textWordsCount = ViewBindings.findChildViewById(rootView, id);
      if (textWordsCount == null) {
        break missingId;
      }

      // The view given to bind must be a LinearLayout, or this cast throws ClassCastException even
      // though both lookups succeeded.
      return new WidgetLeosprintNoauthBinding((LinearLayout) rootView, btnOpenApplication,
          textWordsCount);
    }
    // getResourceName gives the full "package:type/entry" name, so a missing button yields a
    // message ending in "id/btn_open_application".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
