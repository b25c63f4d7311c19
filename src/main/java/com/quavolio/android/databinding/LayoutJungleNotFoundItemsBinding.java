/*
 * Wraps the layout_jungle_not_found_items layout, a LinearLayout root with a single
 * AppCompatButton child, in a typed holder. Both inflate overloads end in bind, which builds the
 * holder when that button is found and otherwise throws with its resource name.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class LayoutJungleNotFoundItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnJungleClearSearch;

  private LayoutJungleNotFoundItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnJungleClearSearch) {
    this.rootView = rootView;
    this.btnJungleClearSearch = btnJungleClearSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJungleNotFoundItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJungleNotFoundItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. With attachToParent true, the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_jungle_not_found_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJungleNotFoundItemsBinding bind(@NonNull View rootView) {
    // The lookup records its id first, so a missing view can be reported.
    int id;
    // The block's only early exit is the break, taken when the button lookup returns null.
    missingId: {
      id = R.id.btnJungleClearSearch;
      AppCompatButton btnJungleClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnJungleClearSearch == null) {
        break missingId;
      }

      // With only one child, a missing-view error always names btnJungleClearSearch. A root that
      // is not a LinearLayout fails at this cast instead.
      return new LayoutJungleNotFoundItemsBinding((LinearLayout) rootView, btnJungleClearSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
