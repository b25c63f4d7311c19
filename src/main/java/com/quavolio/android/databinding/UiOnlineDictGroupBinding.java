/*
 * Binds the ui_online_dict_group layout, whose LinearLayout root holds four ImageViews with ids
 * btn_dict_1, btn_dict_2, btn_dict_4 and btn_dict_5. The inflate overloads create the tree and
 * pass it to bind. bind resolves each id and either returns a fully populated binding or throws
 * naming the first id it could not find.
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

public final class UiOnlineDictGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDict1;

  @NonNull
  public final ImageView btnDict2;

  @NonNull
  public final ImageView btnDict4;

  @NonNull
  public final ImageView btnDict5;

  private UiOnlineDictGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDict1,
      @NonNull ImageView btnDict2, @NonNull ImageView btnDict4, @NonNull ImageView btnDict5) {
    this.rootView = rootView;
    this.btnDict1 = btnDict1;
    this.btnDict2 = btnDict2;
    this.btnDict4 = btnDict4;
    this.btnDict5 = btnDict5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiOnlineDictGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiOnlineDictGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null. When parent is null the view gets no layout
    // params from a parent.
    View root = inflater.inflate(R.layout.ui_online_dict_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiOnlineDictGroupBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so the break leaves id pointing at the failed
    // lookup. For example, a tree lacking btn_dict_4 yields an exception naming that resource
    // after btn_dict_1 and btn_dict_2 were found.
    missingId: {
      id = R.id.btn_dict_1;
      ImageView btnDict1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDict1 == null) {
        break missingId;
      }

      id = R.id.btn_dict_2;
      ImageView btnDict2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDict2 == null) {
        break missingId;
      }

      id = R.id.btn_dict_4;
      ImageView btnDict4 = ViewBindings.findChildViewById(rootView, id);
      if (btnDict4 == null) {
        break missingId;
      }

      id = R.id.btn_dict_5;
      ImageView btnDict5 = ViewBindings.findChildViewById(rootView, id);
      if (btnDict5 == null) {
        break missingId;
      }

      return new UiOnlineDictGroupBinding((LinearLayout) rootView, btnDict1, btnDict2, btnDict4,
          btnDict5);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
