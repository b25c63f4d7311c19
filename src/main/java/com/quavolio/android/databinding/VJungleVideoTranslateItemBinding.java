/*
 * Binds the v_jungle_video_translate_item layout, exposing a text view and a progress bar as
 * non-null fields found under a LinearLayout root. Either inflate overload ends in bind, which
 * looks both ids up in order and throws naming the first missing one; only after both succeed does
 * it call the private constructor.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

public final class VJungleVideoTranslateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextView acAddWordListItemTranslateValue;

  @NonNull
  public final ProgressBar votesPortion;

  private VJungleVideoTranslateItemBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextView acAddWordListItemTranslateValue, @NonNull ProgressBar votesPortion) {
    this.rootView = rootView;
    this.acAddWordListItemTranslateValue = acAddWordListItemTranslateValue;
    this.votesPortion = votesPortion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VJungleVideoTranslateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VJungleVideoTranslateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v_jungle_video_translate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VJungleVideoTranslateItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // The id is assigned before each lookup so that after a break it names the failed view; with
    // the translate value present but votes_portion absent, the message names votes_portion.
    missingId: {
      id = R.id.ac_add_word_list_item_translate_value;
      RichTextView acAddWordListItemTranslateValue = ViewBindings.findChildViewById(rootView, id);
      if (acAddWordListItemTranslateValue == null) {
        break missingId;
      }

      id = R.id.votes_portion;
      ProgressBar votesPortion = ViewBindings.findChildViewById(rootView, id);
      if (votesPortion == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new VJungleVideoTranslateItemBinding((LinearLayout) rootView,
          acAddWordListItemTranslateValue, votesPortion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
