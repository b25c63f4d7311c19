/*
 * Gives typed access to the views of the fmt_promo layout. Both inflate overloads build the tree
 * and pass its root to bind. bind resolves six required children by id and throws a
 * NullPointerException naming the first one it cannot find. The private constructor runs only
 * after every lookup succeeds, so each public field of a returned instance is non-null and never
 * reassigned.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class FmtPromoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final AppCompatButton buttonActivate;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RichTextView textDescription;

  @NonNull
  public final RichTextView textTitle;

  private FmtPromoBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull AppCompatButton buttonActivate, @NonNull ImageView buttonClose,
      @NonNull LinearLayout mainContent, @NonNull RichTextView textDescription,
      @NonNull RichTextView textTitle) {
    this.rootView = rootView;
    this.background = background;
    this.buttonActivate = buttonActivate;
    this.buttonClose = buttonClose;
    this.mainContent = mainContent;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root from that container,
    // while false stops it from attaching. Attaching separately below keeps the inflated view the
    // layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fmt_promo, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtPromoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a null result breaks out of this block it still holds
    // the id that was missing. Because lookups run in a fixed order, only the first absent view is
    // reported even if several are gone.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_activate;
      AppCompatButton buttonActivate = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivate == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.text_description;
      RichTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      RichTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type raises
      // ClassCastException here, after all six children were found.
      return new FmtPromoBinding((FrameLayout) rootView, background, buttonActivate, buttonClose,
          mainContent, textDescription, textTitle);
    }
    // Converts the numeric id to its resource name, of the form package:id/entry, so the message
    // names the view, for example button_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
