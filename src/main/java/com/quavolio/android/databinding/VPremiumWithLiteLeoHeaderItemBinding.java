/*
 * Binds a header item layout, rooted at a ConstraintLayout, to an ImageView and a RichTextView.
 * Inflate creates the layout and passes the root to bind. Bind finds each child by id in turn and,
 * at the first one missing, throws a NullPointerException whose message carries that id's resource
 * name.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class VPremiumWithLiteLeoHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLeoPremium;

  @NonNull
  public final RichTextView textDefaultDescription;

  private VPremiumWithLiteLeoHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLeoPremium, @NonNull RichTextView textDefaultDescription) {
    this.rootView = rootView;
    this.imageLeoPremium = imageLeoPremium;
    this.textDefaultDescription = textDefaultDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VPremiumWithLiteLeoHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPremiumWithLiteLeoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_premium_with_lite_leo_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPremiumWithLiteLeoHeaderItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and the labeled block is left by break at the first null,
    // so the code after the block knows which view was absent.
    int id;
    missingId: {
      id = R.id.imageLeoPremium;
      ImageView imageLeoPremium = ViewBindings.findChildViewById(rootView, id);
      if (imageLeoPremium == null) {
        break missingId;
      }

      // The id here is R.id.text_default_description. The layout's view must carry this id, or
      // bind stops here with that name in the message.
      id = R.id.text_default_description;
      RichTextView textDefaultDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDefaultDescription == null) {
        break missingId;
      }

      // Both children are non-null here. A root other than a ConstraintLayout throws
      // ClassCastException.
      return new VPremiumWithLiteLeoHeaderItemBinding((ConstraintLayout) rootView, imageLeoPremium,
          textDefaultDescription);
    }
    // getResourceName converts the numeric id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
