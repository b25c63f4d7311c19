/*
 * Holds typed references to the two counter text views of the reader bottom bar, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each child by id and either returns a binding or throws with the name of the first id
 * it could not find. The fields are final and set once, so a binding stays tied to the tree it was
 * built from.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class VReaderBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextView textPageCounter;

  @NonNull
  public final RichTextView textPercentCounter;

  private VReaderBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextView textPageCounter, @NonNull RichTextView textPercentCounter) {
    this.rootView = rootView;
    this.textPageCounter = textPageCounter;
    this.textPercentCounter = textPercentCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VReaderBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VReaderBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root, where true would
    // return the parent, while a given parent still supplies layout params. Attaching is done by
    // hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.v_reader_bottom_bar, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VReaderBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, with id still
    // holding the id that failed. Lookups run in order, so the first missing view is the one
    // reported.
    missingId: {
      id = R.id.text_page_counter;
      RichTextView textPageCounter = ViewBindings.findChildViewById(rootView, id);
      if (textPageCounter == null) {
        break missingId;
      }

      id = R.id.text_percent_counter;
      RichTextView textPercentCounter = ViewBindings.findChildViewById(rootView, id);
      if (textPercentCounter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new VReaderBottomBarBinding((LinearLayout) rootView, textPageCounter,
          textPercentCounter);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.quavolio.android:id/text_page_counter when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
