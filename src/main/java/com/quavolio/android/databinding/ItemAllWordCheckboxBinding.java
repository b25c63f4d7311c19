/*
 * Binds item_all_word_checkbox, a LinearLayout root that contains one AppCompatCheckBox. bind
 * resolves that checkbox once, and the binding keeps both views in final fields.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ItemAllWordCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxAllWords;

  private ItemAllWordCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxAllWords) {
    this.rootView = rootView;
    this.checkboxAllWords = checkboxAllWords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllWordCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent gives the root its layout params. The root is added only if attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static ItemAllWordCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_word_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllWordCheckboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the only id the error message can report is R.id.checkboxAllWords.
    missingId: {
      id = R.id.checkboxAllWords;
      AppCompatCheckBox checkboxAllWords = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAllWords == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different root type throws ClassCastException
      // after the checkbox is found.
      return new ItemAllWordCheckboxBinding((LinearLayout) rootView, checkboxAllWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
