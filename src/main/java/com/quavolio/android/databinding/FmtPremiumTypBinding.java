/*
 * Wraps the fmt_premium_typ layout, exposing its root and one ImageView found by id. inflate
 * builds the layout, and bind throws with the resource name of that id if the view is absent. The
 * root is kept as a plain View, so bind accepts any root type without a cast.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavolio.android.R;

import androidx.viewbinding.ViewBinding;

public final class FmtPremiumTypBinding implements ViewBinding {
  private final View rootView;

  public final ImageView buttonClose;

  private FmtPremiumTypBinding(View rootView, ImageView buttonClose) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
  }

  public static FmtPremiumTypBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FmtPremiumTypBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the layout root is returned; addView then attaches it, which needs a
    // non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.fmt_premium_typ, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static FmtPremiumTypBinding bind(View rootView) {
    // A missing required view jumps out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      return new FmtPremiumTypBinding(rootView, buttonClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
