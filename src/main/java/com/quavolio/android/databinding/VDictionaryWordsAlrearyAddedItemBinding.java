/*
 * Binds the image, plan text, title and subtitle views of the
 * v_dictionary_words_alreary_added_item layout to final fields under a LinearLayout root. Either
 * inflate overload inflates the layout and delegates to bind. bind finds the four children by id,
 * in field order, and fails fast with a NullPointerException that names the first one absent.
 * Callers then read the public fields and use getRoot to place the row.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VDictionaryWordsAlrearyAddedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageviewWordsetImage;

  @NonNull
  public final AppCompatTextView textPlanInformation;

  @NonNull
  public final AppCompatTextView textviewWordsetSubtitle;

  @NonNull
  public final AppCompatTextView textviewWordsetTitle;

  private VDictionaryWordsAlrearyAddedItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageviewWordsetImage,
      @NonNull AppCompatTextView textPlanInformation,
      @NonNull AppCompatTextView textviewWordsetSubtitle,
      @NonNull AppCompatTextView textviewWordsetTitle) {
    this.rootView = rootView;
    this.imageviewWordsetImage = imageviewWordsetImage;
    this.textPlanInformation = textPlanInformation;
    this.textviewWordsetSubtitle = textviewWordsetSubtitle;
    this.textviewWordsetTitle = textviewWordsetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VDictionaryWordsAlrearyAddedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDictionaryWordsAlrearyAddedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is not attached by the inflater. With attachToParent true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.v_dictionary_words_alreary_added_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VDictionaryWordsAlrearyAddedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error path. At that point id holds the id of the child that was just searched for and found
    // missing.
    missingId: {
      id = R.id.imageviewWordsetImage;
      AppCompatImageView imageviewWordsetImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWordsetImage == null) {
        break missingId;
      }

      id = R.id.textPlanInformation;
      AppCompatTextView textPlanInformation = ViewBindings.findChildViewById(rootView, id);
      if (textPlanInformation == null) {
        break missingId;
      }

      id = R.id.textviewWordsetSubtitle;
      AppCompatTextView textviewWordsetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewWordsetSubtitle == null) {
        break missingId;
      }

      id = R.id.textviewWordsetTitle;
      AppCompatTextView textviewWordsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewWordsetTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups have succeeded. A root
      // of another type therefore throws a ClassCastException only when every child is present.
      return new VDictionaryWordsAlrearyAddedItemBinding((LinearLayout) rootView,
          imageviewWordsetImage, textPlanInformation, textviewWordsetSubtitle, textviewWordsetTitle);
    }
    // The id is converted to a readable resource name, such as
    // com.quavolio.android:id/textviewWordsetTitle, so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
