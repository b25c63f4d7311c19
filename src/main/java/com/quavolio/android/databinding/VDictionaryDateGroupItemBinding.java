/*
 * Binds the v_dictionary_date_group_item layout, a ConstraintLayout with a checkbox, a
 * LinearLayout container, an image and a text view. All of these are AppCompat widgets except the
 * container. Inflation takes one path: inflate without attaching, add the root to the parent if
 * asked, then call bind. bind requires all four children and throws an exception naming the first
 * id it cannot find. The binding keeps no state beyond these final view references.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VDictionaryDateGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the view with this id must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkboxWordsetDictionarySelectedItem;

  @NonNull
  public final LinearLayout containerGroupCheckbox;

  @NonNull
  public final AppCompatImageView imageWordsetDictionaryGroup;

  @NonNull
  public final AppCompatTextView textDictionaryWordsCategory;

  private VDictionaryDateGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxWordsetDictionarySelectedItem,
      @NonNull LinearLayout containerGroupCheckbox,
      @NonNull AppCompatImageView imageWordsetDictionaryGroup,
      @NonNull AppCompatTextView textDictionaryWordsCategory) {
    this.rootView = rootView;
    this.checkboxWordsetDictionarySelectedItem = checkboxWordsetDictionarySelectedItem;
    this.containerGroupCheckbox = containerGroupCheckbox;
    this.imageWordsetDictionaryGroup = imageWordsetDictionaryGroup;
    this.textDictionaryWordsCategory = textDictionaryWordsCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VDictionaryDateGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDictionaryDateGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind to search, while
    // passing parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.v_dictionary_date_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VDictionaryDateGroupItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The lookup order is checkbox, container, image, text. id is overwritten before each search,
    // so a break carries the failing id out of the block.
    missingId: {
      id = R.id.checkboxWordsetDictionarySelectedItem;
      AppCompatCheckBox checkboxWordsetDictionarySelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWordsetDictionarySelectedItem == null) {
        break missingId;
      }

      // The container is found among the root's descendants rather than taken from the root, so
      // the layout must hold it as a separate child with this id.
      id = R.id.containerGroupCheckbox;
      LinearLayout containerGroupCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (containerGroupCheckbox == null) {
        break missingId;
      }

      id = R.id.imageWordsetDictionaryGroup;
      AppCompatImageView imageWordsetDictionaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageWordsetDictionaryGroup == null) {
        break missingId;
      }

      id = R.id.textDictionaryWordsCategory;
      AppCompatTextView textDictionaryWordsCategory = ViewBindings.findChildViewById(rootView, id);
      if (textDictionaryWordsCategory == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, which keeps the constructor's @NonNull
      // parameters true.
      return new VDictionaryDateGroupItemBinding((ConstraintLayout) rootView,
          checkboxWordsetDictionarySelectedItem, containerGroupCheckbox,
          imageWordsetDictionaryGroup, textDictionaryWordsCategory);
    }
    // The search stops at the first missing view, so a layout lacking several ids reports only the
    // earliest one in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
