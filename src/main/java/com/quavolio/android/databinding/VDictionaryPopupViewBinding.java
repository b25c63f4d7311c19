/*
 * Wraps the LinearLayout root of the v_dictionary_popup_view layout and the single RecyclerView it
 * must contain. Views come from inflating that layout or from an existing view, and both paths end
 * in bind, which finds the list once and keeps it in a public field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VDictionaryPopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its identifier under the root, never the root itself, so it is always a separate view
   * from getRoot.
   */
  @NonNull
  public final RecyclerView recyclerDictionarySearchTranslate;

  private VDictionaryPopupViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDictionarySearchTranslate) {
    this.rootView = rootView;
    this.recyclerDictionarySearchTranslate = recyclerDictionarySearchTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VDictionaryPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDictionaryPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attaching is done by hand below. A
    // null parent with attachToParent set to true makes addView throw.
    View root = inflater.inflate(R.layout.v_dictionary_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VDictionaryPopupViewBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerDictionarySearchTranslate;
      RecyclerView recyclerDictionarySearchTranslate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDictionarySearchTranslate == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout. A view of another type passed to bind
      // raises ClassCastException instead of the missing-view error.
      return new VDictionaryPopupViewBinding((LinearLayout) rootView,
          recyclerDictionarySearchTranslate);
    }
    // Only one lookup exists, so any failure message names recyclerDictionarySearchTranslate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
