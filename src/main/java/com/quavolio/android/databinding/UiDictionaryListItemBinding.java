/*
 * Binds the ui_dictionary_list_item layout, rooted at a DictionaryWordListItem, to a header row,
 * its title and an item_content child. That child is itself wrapped in a UiWordListItemBinding.
 * bind looks up header_title, then item_content, hands item_content to UiWordListItemBinding.bind,
 * and only then looks up item_header, so failures come out in that order.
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
import com.quavolio.android.view.DictionaryWordListItem;
import com.quavolio.android.widget.RichTextView;

public final class UiDictionaryListItemBinding implements ViewBinding {
  @NonNull
  private final DictionaryWordListItem rootView;

  @NonNull
  public final RichTextView headerTitle;

  /**
   * Nested binding for the item_content subtree; the views inside it are reached through this
   * field, not directly on this class.
   */
  @NonNull
  public final UiWordListItemBinding itemContent;

  @NonNull
  public final LinearLayout itemHeader;

  private UiDictionaryListItemBinding(@NonNull DictionaryWordListItem rootView,
      @NonNull RichTextView headerTitle, @NonNull UiWordListItemBinding itemContent,
      @NonNull LinearLayout itemHeader) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.itemContent = itemContent;
    this.itemHeader = itemHeader;
  }

  @Override
  @NonNull
  public DictionaryWordListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDictionaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDictionaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the DictionaryWordListItem root is returned; attaching, when asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_dictionary_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDictionaryListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.header_title;
      RichTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.item_content;
      // Fetched as a plain View because only the nested binding needs to know its layout's root
      // type.
      View itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }
      // Any failure inside UiWordListItemBinding.bind propagates from here before item_header is
      // checked, so a missing item_header is only reported once the nested bind succeeds.
      UiWordListItemBinding binditemContent = UiWordListItemBinding.bind(itemContent);

      id = R.id.item_header;
      LinearLayout itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a DictionaryWordListItem.
      return new UiDictionaryListItemBinding((DictionaryWordListItem) rootView, headerTitle,
          binditemContent, itemHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
