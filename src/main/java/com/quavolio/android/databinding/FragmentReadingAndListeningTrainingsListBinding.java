/*
 * Gives typed access to the layout that lists reading and listening training materials. inflate
 * builds R.layout.fragment_reading_and_listening_trainings_list and passes the root to bind. bind
 * requires six views in a fixed order: the close image, the loader, the materials list and three
 * text views. It wraps them with the FrameLayout root. A missing view ends binding with an
 * exception that names the first missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FragmentReadingAndListeningTrainingsListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, which is the type bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LeoPreLoader progressLoader;

  @NonNull
  public final RecyclerView recyclerMaterials;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleLevel;

  private FragmentReadingAndListeningTrainingsListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageClose, @NonNull LeoPreLoader progressLoader,
      @NonNull RecyclerView recyclerMaterials, @NonNull TextView textLevel,
      @NonNull TextView textTitle, @NonNull TextView textTitleLevel) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.progressLoader = progressLoader;
    this.recyclerMaterials = recyclerMaterials;
    this.textLevel = textLevel;
    this.textTitle = textTitle;
    this.textTitleLevel = textTitleLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingAndListeningTrainingsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add getRoot() to a container and
    // sets its layout parameters there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingAndListeningTrainingsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent only helps build matching layout parameters, and
    // attaching is left to the check below so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_reading_and_listening_trainings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingAndListeningTrainingsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null. If both textLevel and textTitle are missing, the message
    // names only textLevel, because it is checked first.
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      LeoPreLoader progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.recyclerMaterials;
      // The declared type is RecyclerView, so a view with this id of another class fails with
      // ClassCastException rather than the missing-view message.
      RecyclerView recyclerMaterials = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMaterials == null) {
        break missingId;
      }

      id = R.id.textLevel;
      TextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This is the last check. Passing it means every field given to the constructor is non-null.
      id = R.id.textTitleLevel;
      TextView textTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (textTitleLevel == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind gets a root of another type.
      return new FragmentReadingAndListeningTrainingsListBinding((FrameLayout) rootView, imageClose,
          progressLoader, recyclerMaterials, textLevel, textTitle, textTitleLevel);
    }
    // getResourceName turns the id into its full package:type/entry name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
