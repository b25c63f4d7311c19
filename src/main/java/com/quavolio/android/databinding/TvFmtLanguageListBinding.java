/*
 * Binds the tv_fmt_language_list layout. inflate builds the ConstraintLayout tree detached, adds
 * it to a parent only on request, and bind fetches leoImg, recyclerLanguageList and txtLeoSpeach
 * by id in that order. The holder keeps final references only and fills none of the views, so the
 * list adapter and the text are left to the caller. A missing id stops bind with a
 * NullPointerException naming the first absent view.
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

public final class TvFmtLanguageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leoImg;

  @NonNull
  public final RecyclerView recyclerLanguageList;

  @NonNull
  public final TextView txtLeoSpeach;

  private TvFmtLanguageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leoImg,
      @NonNull RecyclerView recyclerLanguageList, @NonNull TextView txtLeoSpeach) {
    this.rootView = rootView;
    this.leoImg = leoImg;
    this.recyclerLanguageList = recyclerLanguageList;
    this.txtLeoSpeach = txtLeoSpeach;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvFmtLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFmtLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_fmt_language_list, parent, false);
    if (attachToParent) {
      // The tree is attached only after inflation, so the returned binding is the same whether or
      // not it is added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFmtLanguageListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding its value: if leoImg is found but
    // recyclerLanguageList is not, the message names recyclerLanguageList and txtLeoSpeach is
    // never looked up.
    missingId: {
      id = R.id.leoImg;
      ImageView leoImg = ViewBindings.findChildViewById(rootView, id);
      if (leoImg == null) {
        break missingId;
      }

      id = R.id.recyclerLanguageList;
      RecyclerView recyclerLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguageList == null) {
        break missingId;
      }

      id = R.id.txtLeoSpeach;
      TextView txtLeoSpeach = ViewBindings.findChildViewById(rootView, id);
      if (txtLeoSpeach == null) {
        break missingId;
      }

      return new TvFmtLanguageListBinding((ConstraintLayout) rootView, leoImg, recyclerLanguageList,
          txtLeoSpeach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
