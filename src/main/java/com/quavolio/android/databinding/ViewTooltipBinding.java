/*
 * Binds a tooltip layout: a FrameLayout root with a single required text view. Both inflate
 * overloads pass the new root to bind, which returns the binding when the text view exists and
 * throws otherwise.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewTooltipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tooltipText;

  private ViewTooltipBinding(@NonNull FrameLayout rootView, @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches and passes no parent, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always leaves attachment to the explicit addView. A caller asking to attach must
    // therefore pass a non-null parent.
    View root = inflater.inflate(R.layout.view_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout resource id is tooltip_text, while the field is tooltipText.
      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      // The FrameLayout cast happens after the text lookup. A root of another class throws
      // ClassCastException here.
      return new ViewTooltipBinding((FrameLayout) rootView, tooltipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id being looked up when the view was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
