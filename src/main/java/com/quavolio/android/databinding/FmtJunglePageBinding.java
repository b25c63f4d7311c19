/*
 * Holds typed references to the views of the fmt_jungle_page layout, whose root is a FrameLayout,
 * so callers can reach its three text views and four buttons without repeated findViewById calls.
 * Both inflate overloads end in bind, and bind can also wrap a view that was inflated elsewhere.
 * bind checks every required child, so any binding it returns has all of its fields filled. The
 * layout root serves as both getRoot() and layFrame.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.widget.RichEditText;
import com.quavolio.android.widget.RichTextButton;
import com.quavolio.android.widget.RichTextView;

/**
 * Instances are immutable: every field is final and is set once by the private constructor.
 */
public final class FmtJunglePageBinding implements ViewBinding {
  /**
   * The view that was passed to bind, returned by getRoot(); bind casts it to FrameLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RichTextButton buttonDownload;

  @NonNull
  public final RichTextButton buttonJungle;

  @NonNull
  public final RichTextButton buttonTraining;

  @NonNull
  public final RichTextButton buttonUnderstand;

  /**
   * The same object as rootView, taken from the root itself rather than found by id.
   */
  @NonNull
  public final FrameLayout layFrame;

  @NonNull
  public final LeoPreLoader progress;

  @NonNull
  public final RichTextView textJungle;

  @NonNull
  public final RichEditText textview;

  /**
   * Private, so bind (called directly or through inflate) is the only way to build an instance,
   * and it passes only non-null views.
   */
  private FmtJunglePageBinding(@NonNull FrameLayout rootView,
      @NonNull RichTextButton buttonDownload, @NonNull RichTextButton buttonJungle,
      @NonNull RichTextButton buttonTraining, @NonNull RichTextButton buttonUnderstand,
      @NonNull FrameLayout layFrame, @NonNull LeoPreLoader progress,
      @NonNull RichTextView textJungle, @NonNull RichEditText textview) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.buttonJungle = buttonJungle;
    this.buttonTraining = buttonTraining;
    this.buttonUnderstand = buttonUnderstand;
    this.layFrame = layFrame;
    this.progress = progress;
    this.textJungle = textJungle;
    this.textview = textview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtJunglePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtJunglePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, while a
    // non-null parent still supplies matching layout params; the attaching, if asked for, is done
    // on the next lines.
    View root = inflater.inflate(R.layout.fmt_jungle_page, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtJunglePageBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the return and falls through
    // to the error path below.
    missingId: {
      id = R.id.button_download;
      RichTextButton buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_jungle;
      RichTextButton buttonJungle = ViewBindings.findChildViewById(rootView, id);
      if (buttonJungle == null) {
        break missingId;
      }

      id = R.id.button_training;
      RichTextButton buttonTraining = ViewBindings.findChildViewById(rootView, id);
      if (buttonTraining == null) {
        break missingId;
      }

      id = R.id.button_understand;
      RichTextButton buttonUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderstand == null) {
        break missingId;
      }

      // No lookup happens here and id is not updated; a root that is not a FrameLayout fails with
      // ClassCastException instead of the missing-view error.
      FrameLayout layFrame = (FrameLayout) rootView;

      id = R.id.progress;
      LeoPreLoader progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_jungle;
      RichTextView textJungle = ViewBindings.findChildViewById(rootView, id);
      if (textJungle == null) {
        break missingId;
      }

      id = R.id.textview;
      RichEditText textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // Reached only when all seven id lookups found their views.
      return new FmtJunglePageBinding((FrameLayout) rootView, buttonDownload, buttonJungle,
          buttonTraining, buttonUnderstand, layFrame, progress, textJungle, textview);
    }
    // Turns the numeric id into its full resource name, for example
    // com.quavolio.android:id/text_jungle when the text_jungle lookup failed, so the message names
    // the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
