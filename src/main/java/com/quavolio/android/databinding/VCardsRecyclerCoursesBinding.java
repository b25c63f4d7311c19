/*
 * Holds typed references for the v_cards_recycler_courses layout: a LinearLayout root with a
 * title, an all button and a RecyclerView. Unlike VCardsRecyclerBinding, all three children are
 * required and the list is a plain RecyclerView. Inflation always ends in bind, which throws on
 * the first child it cannot find.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class VCardsRecyclerCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private VCardsRecyclerCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allButton, @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCardsRecyclerCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCardsRecyclerCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the result is the layout root. Attaching, when asked
    // for, is a separate addView call on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.v_cards_recycler_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCardsRecyclerCoursesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The ids are checked in the order all_button, recycler, title. id always holds the one being
    // looked up, and that is what the exception reports after a break.
    missingId: {
      id = R.id.all_button;
      TextView allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three children were found. The root is cast to LinearLayout, which fails with
      // ClassCastException if the layout root is another type.
      return new VCardsRecyclerCoursesBinding((LinearLayout) rootView, allButton, recycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
