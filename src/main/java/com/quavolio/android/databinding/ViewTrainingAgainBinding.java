/*
 * Holds typed references into the R.layout.view_training_again tree: a LinearLayout root and its
 * ImageView child. Both inflate overloads end in bind, which looks the child up once and throws if
 * it is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewTrainingAgainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActionRepeat;

  @NonNull
  public final LinearLayout layoutRepeatActionBlock;

  private ViewTrainingAgainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActionRepeat, @NonNull LinearLayout layoutRepeatActionBlock) {
    this.rootView = rootView;
    this.imgActionRepeat = imgActionRepeat;
    this.layoutRepeatActionBlock = layoutRepeatActionBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainingAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then attaches by hand;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ViewTrainingAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_training_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingAgainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the missing
    // view's id.
    missingId: {
      id = R.id.imgActionRepeat;
      ImageView imgActionRepeat = ViewBindings.findChildViewById(rootView, id);
      if (imgActionRepeat == null) {
        break missingId;
      }

      // The root itself carries this id, so this field and getRoot() return one object.
      LinearLayout layoutRepeatActionBlock = (LinearLayout) rootView;

      return new ViewTrainingAgainBinding((LinearLayout) rootView, imgActionRepeat,
          layoutRepeatActionBlock);
    }
    // Yields a name in the form package:id/imgActionRepeat for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
