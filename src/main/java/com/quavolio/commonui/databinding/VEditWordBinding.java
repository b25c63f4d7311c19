/*
 * Wraps an inflated v_edit_word tree, exposing the root plus the commonuiWord TextView and the
 * container. Inflating ends in bind, which looks up the required child by id and throws with that
 * id's name when it is absent.
 */
package com.quavolio.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.commonui.R;

/**
 * Binding for R.layout.v_edit_word: a LinearLayout root and the views the screen reads.
 */
public final class VEditWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonuiWord;

  /**
   * This is not a separate child: bind stores the root view itself here.
   */
  @NonNull
  public final LinearLayout commonuiWordContainer;

  private VEditWordBinding(@NonNull LinearLayout rootView, @NonNull TextView commonuiWord, @NonNull LinearLayout commonuiWordContainer) {
    this.rootView = rootView;
    this.commonuiWord = commonuiWord;
    this.commonuiWordContainer = commonuiWordContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VEditWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEditWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_edit_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEditWordBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a missing view breaks out to the throw below with id still holding
    // the id that was being looked up.
    missingId: {
      id = R.id.commonuiWord;
      TextView commonuiWord = ViewBindings.findChildViewById(rootView, id);
      if (commonuiWord == null) {
        break missingId;
      }

      // The container is the root LinearLayout, so no lookup can fail for it.
      LinearLayout commonuiWordContainer = (LinearLayout) rootView;

      return new VEditWordBinding((LinearLayout) rootView, commonuiWord, commonuiWordContainer);
    }
    // getResourceName turns the id into its full resource name for the message, for example a name
    // ending in id/commonuiWord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
