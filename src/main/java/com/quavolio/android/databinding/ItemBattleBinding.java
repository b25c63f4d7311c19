/*
 * Binds item_battle, a CardView containing a task image and two RichTextView lines, txtTitle and
 * txtSutitle. bind looks up the three children and throws naming the first one missing. Otherwise
 * it returns a binding that holds them along with the card root.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class ItemBattleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgTask;

  @NonNull
  public final RichTextView txtSutitle;

  @NonNull
  public final RichTextView txtTitle;

  /**
   * Private, so instances come only from bind, which has checked that each argument was found.
   */
  private ItemBattleBinding(@NonNull CardView rootView, @NonNull ImageView imgTask,
      @NonNull RichTextView txtSutitle, @NonNull RichTextView txtTitle) {
    this.rootView = rootView;
    this.imgTask = imgTask;
    this.txtSutitle = txtSutitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBattleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params to the inflated card. Attaching follows only when attachToParent is
   * true, and a null parent then throws at addView.
   */
  @NonNull
  public static ItemBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_battle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBattleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fixed order is image, subtitle, title; when several are absent, the message names the
    // first of them in this order.
    missingId: {
      id = R.id.imgTask;
      ImageView imgTask = ViewBindings.findChildViewById(rootView, id);
      if (imgTask == null) {
        break missingId;
      }

      id = R.id.txtSutitle;
      RichTextView txtSutitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSutitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      RichTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a CardView throws ClassCastException only
      // after all children are found.
      return new ItemBattleBinding((CardView) rootView, imgTask, txtSutitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
