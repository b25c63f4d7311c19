/*
 * Holds typed references into the jungle book layout: the ConstraintLayout root, a loader,
 * page-count and part-number texts, and a ViewPager2 for the book pages. bind resolves the four
 * children by id and reuses the root as constraintRoot. inflate builds the tree and defers to
 * bind. Any missing child stops bind with a NullPointerException naming its resource, so an
 * instance always has every field set.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class FragmentJungleBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final LeoPreLoader progress;

  @NonNull
  public final TextView textPageCount;

  @NonNull
  public final TextView textPartNumber;

  @NonNull
  public final ViewPager2 viewPagerBookPages;

  private FragmentJungleBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull LeoPreLoader progress,
      @NonNull TextView textPageCount, @NonNull TextView textPartNumber,
      @NonNull ViewPager2 viewPagerBookPages) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.progress = progress;
    this.textPageCount = textPageCount;
    this.textPartNumber = textPartNumber;
    this.viewPagerBookPages = viewPagerBookPages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJungleBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJungleBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_jungle_book, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJungleBookBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.progress;
      LeoPreLoader progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textPageCount;
      TextView textPageCount = ViewBindings.findChildViewById(rootView, id);
      if (textPageCount == null) {
        break missingId;
      }

      id = R.id.textPartNumber;
      TextView textPartNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPartNumber == null) {
        break missingId;
      }

      id = R.id.viewPagerBookPages;
      ViewPager2 viewPagerBookPages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBookPages == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null. The root is passed twice, once as
      // rootView and once as constraintRoot.
      return new FragmentJungleBookBinding((ConstraintLayout) rootView, constraintRoot, progress,
          textPageCount, textPartNumber, viewPagerBookPages);
    }
    // id always holds the last lookup attempted, because each break comes right after its
    // assignment, so the failed lookup is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
