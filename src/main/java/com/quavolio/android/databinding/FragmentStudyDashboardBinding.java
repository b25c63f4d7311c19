/*
 * Gives typed access to ten children of the study dashboard layout. One of them, training_buttons,
 * is an included sub-layout and is exposed as its own binding rather than as a raw View. inflate
 * inflates without attaching, adds the root to a parent only on request, and passes it to bind.
 * bind resolves children in a fixed order, delegates the included layout to
 * LayoutStudyDashboardTrainingButtonsBinding.bind, and builds the immutable binding only when
 * everything resolved. The first failing id produces a NullPointerException naming it.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavolio.next.core.ui.view.UserAvatarView;
import com.quavolio.next.ui.study.presentation.study_widget.StudyWidgetView;

import com.quavolio.android.R;

/**
 * Binding for R.layout.fragment_study_dashboard: a ConstraintLayout root and the views the screen reads.
 */
public final class FragmentStudyDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView avatarImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Both Group fields are ConstraintLayout helpers that are Views with ids, so they are resolved
   * like ordinary children.
   */
  @NonNull
  public final Group groupStories;

  @NonNull
  public final Group groupWordSets;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final AppCompatTextView searchView;

  @NonNull
  public final RecyclerView stories;

  @NonNull
  public final StudyWidgetView studyWidget;

  /**
   * Holds a nested binding. Its views are reached through this object's own fields rather than
   * through this class.
   */
  @NonNull
  public final LayoutStudyDashboardTrainingButtonsBinding trainingButtons;

  @NonNull
  public final RecyclerView wordSets;

  /**
   * Receives the nested binding already built by bind, not the included layout's root view.
   */
  private FragmentStudyDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull UserAvatarView avatarImage, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Group groupStories, @NonNull Group groupWordSets, @NonNull ImageView imageBanner, @NonNull AppCompatTextView searchView, @NonNull RecyclerView stories, @NonNull StudyWidgetView studyWidget, @NonNull LayoutStudyDashboardTrainingButtonsBinding trainingButtons, @NonNull RecyclerView wordSets) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.collapsingToolbar = collapsingToolbar;
    this.groupStories = groupStories;
    this.groupWordSets = groupWordSets;
    this.imageBanner = imageBanner;
    this.searchView = searchView;
    this.stories = stories;
    this.studyWidget = studyWidget;
    this.trainingButtons = trainingButtons;
    this.wordSets = wordSets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so the returned View is this layout's root, which bind requires.
    // Attaching happens by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_study_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a break leaves id naming the missing child. Searches
    // cover the root's descendants, not the root itself.
    missingId: {
      id = R.id.avatar_image;
      UserAvatarView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.group_stories;
      Group groupStories = ViewBindings.findChildViewById(rootView, id);
      if (groupStories == null) {
        break missingId;
      }

      id = R.id.group_word_sets;
      Group groupWordSets = ViewBindings.findChildViewById(rootView, id);
      if (groupWordSets == null) {
        break missingId;
      }

      id = R.id.imageBanner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.search_view;
      AppCompatTextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.stories;
      RecyclerView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.study_widget;
      StudyWidgetView studyWidget = ViewBindings.findChildViewById(rootView, id);
      if (studyWidget == null) {
        break missingId;
      }

      id = R.id.training_buttons;
      // Only presence is checked here, so the view is fetched as a plain View. Its concrete type
      // and inner children are left to the nested bind.
      View trainingButtons = ViewBindings.findChildViewById(rootView, id);
      if (trainingButtons == null) {
        break missingId;
      }
      // The nested bind performs its own lookups and throws its own NullPointerException, naming
      // one of its children, if any is missing. That exception escapes this method before
      // word_sets is checked.
      LayoutStudyDashboardTrainingButtonsBinding binding_trainingButtons = LayoutStudyDashboardTrainingButtonsBinding.bind(trainingButtons);

      // word_sets is resolved after the nested binding. If training_buttons is present but
      // incomplete, the error names the inner child rather than word_sets.
      id = R.id.word_sets;
      RecyclerView wordSets = ViewBindings.findChildViewById(rootView, id);
      if (wordSets == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentStudyDashboardBinding((ConstraintLayout) rootView, avatarImage, collapsingToolbar, groupStories, groupWordSets, imageBanner, searchView, stories, studyWidget, binding_trainingButtons, wordSets);
    }
    // For example, a missing search_view gives "Missing required view with ID:
    // <package>:id/search_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
