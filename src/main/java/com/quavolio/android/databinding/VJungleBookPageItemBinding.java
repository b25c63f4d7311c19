/*
 * Holds typed references to the header and content RichTextViews of the v_jungle_book_page_item
 * layout under a RelativeLayout root. Both inflate overloads create the layout and pass its root
 * to bind. bind looks up both texts and either builds the holder or throws, naming the first
 * missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class VJungleBookPageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RichTextView textContent;

  @NonNull
  public final RichTextView textHeader;

  private VJungleBookPageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RichTextView textContent, @NonNull RichTextView textHeader) {
    this.rootView = rootView;
    this.textContent = textContent;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleBookPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleBookPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.v_jungle_book_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleBookPageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // textContent is checked before textHeader, so if both are absent the message names
    // textContent.
    missingId: {
      id = R.id.textContent;
      RichTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textHeader;
      RichTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The root is cast unchecked, so the layout must keep a RelativeLayout root or bind throws
      // ClassCastException.
      return new VJungleBookPageItemBinding((RelativeLayout) rootView, textContent, textHeader);
    }
    // id holds the id whose lookup failed; its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
