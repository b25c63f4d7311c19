/*
 * Binds the tv_fmt_select_level layout, which has the same three-view shape as the language list
 * screen but uses recyclerLevelList as its list. inflate builds the ConstraintLayout tree without
 * attaching it and adds it to the parent only on request. bind then resolves leoImg,
 * recyclerLevelList and txtLeoSpeach by id in that order. No view is configured here; the holder
 * only hands out final references, and the first id that cannot be found ends bind with a
 * NullPointerException carrying its resource name.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class TvFmtSelectLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leoImg;

  @NonNull
  public final RecyclerView recyclerLevelList;

  @NonNull
  public final TextView txtLeoSpeach;

  private TvFmtSelectLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leoImg,
      @NonNull RecyclerView recyclerLevelList, @NonNull TextView txtLeoSpeach) {
    this.rootView = rootView;
    this.leoImg = leoImg;
    this.recyclerLevelList = recyclerLevelList;
    this.txtLeoSpeach = txtLeoSpeach;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvFmtSelectLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFmtSelectLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_fmt_select_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFmtSelectLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leoImg;
      ImageView leoImg = ViewBindings.findChildViewById(rootView, id);
      if (leoImg == null) {
        break missingId;
      }

      id = R.id.recyclerLevelList;
      RecyclerView recyclerLevelList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLevelList == null) {
        break missingId;
      }

      id = R.id.txtLeoSpeach;
      TextView txtLeoSpeach = ViewBindings.findChildViewById(rootView, id);
      if (txtLeoSpeach == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the cast fails with ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new TvFmtSelectLevelBinding((ConstraintLayout) rootView, leoImg, recyclerLevelList,
          txtLeoSpeach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
