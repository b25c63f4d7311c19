/*
 * Wraps the fmt_dialog_buy_gold layout, keeping its ScrollView root and five children: two
 * RichTextButtons, a LinearLayout, a RichTextView and a FrameLayout. inflate builds the tree and
 * passes it to bind. bind looks each id up in order and either builds the object or throws a
 * NullPointerException naming the first missing one.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextButton;
import com.quavolio.android.widget.RichTextView;

public final class FmtDialogBuyGoldBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The field name is camel case, but bind looks it up under the snake-case id button_close, as it
   * does for buttonDownload and txtMessage.
   */
  @NonNull
  public final RichTextButton buttonClose;

  @NonNull
  public final RichTextButton buttonDownload;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RichTextView txtMessage;

  /**
   * A FrameLayout found under the id named view, not the root view.
   */
  @NonNull
  public final FrameLayout view;

  private FmtDialogBuyGoldBinding(@NonNull ScrollView rootView,
      @NonNull RichTextButton buttonClose, @NonNull RichTextButton buttonDownload,
      @NonNull LinearLayout linearLayout, @NonNull RichTextView txtMessage,
      @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonDownload = buttonDownload;
    this.linearLayout = linearLayout;
    this.txtMessage = txtMessage;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtDialogBuyGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtDialogBuyGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the ScrollView root itself, which bind needs, while the parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fmt_dialog_buy_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtDialogBuyGoldBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup leaves this block with id at that lookup's value; if button_download
    // and view are both absent, the error names button_download, which comes first.
    missingId: {
      id = R.id.button_close;
      RichTextButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_download;
      RichTextButton buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txt_message;
      RichTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.view;
      FrameLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ScrollView.
      return new FmtDialogBuyGoldBinding((ScrollView) rootView, buttonClose, buttonDownload,
          linearLayout, txtMessage, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
