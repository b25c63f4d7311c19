/*
 * Wraps the training result words-list layout, a LinearLayout root holding a RichTextButton and a
 * ListView, and keeps both children in final fields. bind checks the button first and the list
 * second, throwing a NullPointerException that names whichever is missing first.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextButton;

public final class FmtTrainingBsResultWordsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextButton buttonTrainAgain;

  /**
   * Found under the platform ID android.R.id.list rather than an app ID, so the layout must
   * declare it with that framework ID.
   */
  @NonNull
  public final ListView list;

  private FmtTrainingBsResultWordsListBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextButton buttonTrainAgain, @NonNull ListView list) {
    this.rootView = rootView;
    this.buttonTrainAgain = buttonTrainAgain;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtTrainingBsResultWordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtTrainingBsResultWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout parameters; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fmt_training_bs_result_words_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtTrainingBsResultWordsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_train_again;
      RichTextButton buttonTrainAgain = rootView.findViewById(id);
      if (buttonTrainAgain == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      return new FmtTrainingBsResultWordsListBinding((LinearLayout) rootView, buttonTrainAgain,
          list);
    }
    // For the list, getResourceName returns a name in the android package, so the message ends in
    // android:id/list rather than an app resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
