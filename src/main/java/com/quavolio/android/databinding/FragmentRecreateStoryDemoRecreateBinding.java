/*
 * Gives typed access to the five required views of the demo recreate layout, which include a
 * RecyclerView. The inflate overloads produce the view tree and then always go through bind. Bind
 * resolves each id in turn and builds an object whose fields cannot change. A layout missing any
 * of these ids cannot be bound; it fails with a NullPointerException naming that id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.TrainingButton;
import com.quavolio.android.widget.RichTextView;

public final class FragmentRecreateStoryDemoRecreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrainingButton buttonNext;

  @NonNull
  public final ImageView imageSpirit;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerTextParts;

  @NonNull
  public final RichTextView textSpirit;

  @NonNull
  public final RichTextView textStage;

  /**
   * Stores the found views without checking them again, because bind has already rejected nulls
   * before calling here.
   */
  private FragmentRecreateStoryDemoRecreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrainingButton buttonNext, @NonNull ImageView imageSpirit,
      @NonNull RecyclerView recyclerTextParts, @NonNull RichTextView textSpirit,
      @NonNull RichTextView textStage) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.imageSpirit = imageSpirit;
    this.recyclerTextParts = recyclerTextParts;
    this.textSpirit = textSpirit;
    this.textStage = textStage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecreateStoryDemoRecreateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecreateStoryDemoRecreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the addView below is the only place the root
    // joins the parent.
    View root = inflater.inflate(R.layout.fragment_recreate_story_demo_recreate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecreateStoryDemoRecreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. The five lookups
    // run in order, so if imageSpirit and textStage are both absent, only imageSpirit is reported.
    missingId: {
      id = R.id.buttonNext;
      TrainingButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.imageSpirit;
      ImageView imageSpirit = ViewBindings.findChildViewById(rootView, id);
      if (imageSpirit == null) {
        break missingId;
      }

      id = R.id.recyclerTextParts;
      RecyclerView recyclerTextParts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTextParts == null) {
        break missingId;
      }

      id = R.id.textSpirit;
      RichTextView textSpirit = ViewBindings.findChildViewById(rootView, id);
      if (textSpirit == null) {
        break missingId;
      }

      id = R.id.textStage;
      RichTextView textStage = ViewBindings.findChildViewById(rootView, id);
      if (textStage == null) {
        break missingId;
      }

      return new FragmentRecreateStoryDemoRecreateBinding((ConstraintLayout) rootView, buttonNext,
          imageSpirit, recyclerTextParts, textSpirit, textStage);
    }
    // Converts the failing int id to its resource name for the message; for example, a missing
    // recyclerTextParts yields text ending in id/recyclerTextParts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
