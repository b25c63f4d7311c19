/*
 * Binds the view_next_button layout: a LinearLayout root with start and end icons, a LeoPreLoader
 * and a text view. inflate builds the tree, and bind collects the four children by ID in the order
 * end icon, start icon, loader, text. If any of them is absent, bind throws a NullPointerException
 * naming the first missing ID, so every binding it returns has all four references set.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class ViewNextButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  /**
   * Typed as LeoPreLoader, so the view with R.id.loader must be of that class or a subclass;
   * otherwise the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final TextView text;

  private ViewNextButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconEnd,
      @NonNull ImageView iconStart, @NonNull LeoPreLoader loader, @NonNull TextView text) {
    this.rootView = rootView;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.loader = loader;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; otherwise the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.view_next_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNextButtonBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error can name it; for example, a layout with both icons
    // but no loader leaves id as R.id.loader.
    missingId: {
      id = R.id.icon_end;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.icon_start;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.loader;
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewNextButtonBinding((LinearLayout) rootView, iconEnd, iconStart, loader, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
