/*
 * Wraps the glossary-list layout, a LinearLayout root holding an app bar and a FrameLayout
 * container, and keeps those children in final fields. Both inflate methods end in bind, which
 * looks each required child up by ID and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;

public final class AcGlossaryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PartialAppbarBinding appBar;

  @NonNull
  public final FrameLayout container;

  private AcGlossaryListBinding(@NonNull LinearLayout rootView, @NonNull PartialAppbarBinding appBar,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGlossaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGlossaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters;
    // attaching happens below only on request, and requesting it with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.ac_glossary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGlossaryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the ID last looked up, so breaking out of this block leaves the missing view's ID
    // for the error message below.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      PartialAppbarBinding binding_appBar = PartialAppbarBinding.bind(appBar);

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new AcGlossaryListBinding((LinearLayout) rootView, binding_appBar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
