/*
 * Holds typed references to the four required children of the dialog_phrase_puzzle_training_info
 * layout: an OK button, an image, and title and message texts. The static inflate methods build
 * the FrameLayout tree and pass it to bind. bind looks each child up by id and either returns a
 * fully populated binding or throws, naming the first id it failed to find. The root is kept
 * private and reached through getRoot.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class DialogPhrasePuzzleTrainingInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView imagePhrasePuzzleInfo;

  @NonNull
  public final TextView textPhrasePuzzleInfoMessage;

  @NonNull
  public final TextView textPhrasePuzzleInfoTitle;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and every field it
   * receives has already passed a null check.
   */
  private DialogPhrasePuzzleTrainingInfoBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonOk, @NonNull ImageView imagePhrasePuzzleInfo,
      @NonNull TextView textPhrasePuzzleInfoMessage, @NonNull TextView textPhrasePuzzleInfoTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imagePhrasePuzzleInfo = imagePhrasePuzzleInfo;
    this.textPhrasePuzzleInfoMessage = textPhrasePuzzleInfoMessage;
    this.textPhrasePuzzleInfoTitle = textPhrasePuzzleInfoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhrasePuzzleTrainingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhrasePuzzleTrainingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the addView call below
    // dereferences it.
    View root = inflater.inflate(R.layout.dialog_phrase_puzzle_training_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhrasePuzzleTrainingInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The id to report is stored before each break, so the code after the block always has a
      // valid id when it runs; a successful lookup of all four returns from inside the block
      // instead.
      Button buttonOk = ViewBindings.findChildViewById(rootView, R.id.buttonOk);
      if (buttonOk == null) {
        id = R.id.buttonOk;
        break missingId;
      }

      ImageView imagePhrasePuzzleInfo = ViewBindings.findChildViewById(rootView, R.id.imagePhrasePuzzleInfo);
      if (imagePhrasePuzzleInfo == null) {
        id = R.id.imagePhrasePuzzleInfo;
        break missingId;
      }

      TextView textPhrasePuzzleInfoMessage = ViewBindings.findChildViewById(rootView, R.id.textPhrasePuzzleInfoMessage);
      if (textPhrasePuzzleInfoMessage == null) {
        id = R.id.textPhrasePuzzleInfoMessage;
        break missingId;
      }

      TextView textPhrasePuzzleInfoTitle = ViewBindings.findChildViewById(rootView, R.id.textPhrasePuzzleInfoTitle);
      if (textPhrasePuzzleInfoTitle == null) {
        id = R.id.textPhrasePuzzleInfoTitle;
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException instead of the
      // missing-view exception.
      return new DialogPhrasePuzzleTrainingInfoBinding((FrameLayout) rootView, buttonOk,
          imagePhrasePuzzleInfo, textPhrasePuzzleInfoMessage, textPhrasePuzzleInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
