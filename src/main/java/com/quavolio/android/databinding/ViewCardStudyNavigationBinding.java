/*
 * Binds the view_card_study_navigation layout, whose root is a CardView, to four children: an
 * AppCompatImageView, a background ImageView and two text views. inflate creates the tree and
 * hands it to bind, which resolves each child by id in a labeled block and only builds the binding
 * when none is null. The first missing child breaks out of the block and ends in a
 * NullPointerException carrying that view's resource name.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

/**
 * A view binding for {@code R.layout.view_card_study_navigation}
 */
public final class ViewCardStudyNavigationBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot can return the card without a cast at the call site.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageviewIsCommingSoon;

  @NonNull
  public final ImageView imgviewBackground;

  @NonNull
  public final TextView textviewCardStudyDescription;

  @NonNull
  public final TextView textviewCardStudyTitle;

  private ViewCardStudyNavigationBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageviewIsCommingSoon, @NonNull ImageView imgviewBackground,
      @NonNull TextView textviewCardStudyDescription, @NonNull TextView textviewCardStudyTitle) {
    this.rootView = rootView;
    this.imageviewIsCommingSoon = imageviewIsCommingSoon;
    this.imgviewBackground = imgviewBackground;
    this.textviewCardStudyDescription = textviewCardStudyDescription;
    this.textviewCardStudyTitle = textviewCardStudyTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardStudyNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: there is no parent, so nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardStudyNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since it would then return parent instead of the new
    // root that bind needs.
    View root = inflater.inflate(R.layout.view_card_study_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardStudyNavigationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // imageview_is_comming_soon is checked first, so if it and later views are all absent the
      // error names this one.
      id = R.id.imageview_is_comming_soon;
      AppCompatImageView imageviewIsCommingSoon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewIsCommingSoon == null) {
        break missingId;
      }

      id = R.id.imgview_background;
      ImageView imgviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgviewBackground == null) {
        break missingId;
      }

      id = R.id.textview_card_study_description;
      TextView textviewCardStudyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewCardStudyDescription == null) {
        break missingId;
      }

      id = R.id.textview_card_study_title;
      TextView textviewCardStudyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewCardStudyTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails here with
      // ClassCastException.
      return new ViewCardStudyNavigationBinding((CardView) rootView, imageviewIsCommingSoon,
          imgviewBackground, textviewCardStudyDescription, textviewCardStudyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
