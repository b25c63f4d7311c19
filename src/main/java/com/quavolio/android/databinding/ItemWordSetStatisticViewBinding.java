/*
 * Holds typed references to the views of the item_word_set_statistic_view card, including the
 * app's own LeoPreLoader and NextProgressBarView types. Both inflate methods turn the layout into
 * views and delegate to bind. bind checks six child ids in a fixed order before constructing the
 * object, so a returned instance never holds a null view.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.next.core.ui.view.NextProgressBarView;

public final class ItemWordSetStatisticViewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LeoPreLoader loader;

  @NonNull
  public final MaterialTextView userWordCount;

  @NonNull
  public final MaterialTextView wordCount;

  @NonNull
  public final MaterialTextView wordSetName;

  @NonNull
  public final NextProgressBarView wordSetProgress;

  private ItemWordSetStatisticViewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView icon, @NonNull LeoPreLoader loader,
      @NonNull MaterialTextView userWordCount, @NonNull MaterialTextView wordCount,
      @NonNull MaterialTextView wordSetName, @NonNull NextProgressBarView wordSetProgress) {
    this.rootView = rootView;
    this.icon = icon;
    this.loader = loader;
    this.userWordCount = userWordCount;
    this.wordCount = wordCount;
    this.wordSetName = wordSetName;
    this.wordSetProgress = wordSetProgress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordSetStatisticViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent: the card is not attached and gets no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordSetStatisticViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_word_set_statistic_view, parent, false);
    // attachToParent only controls this addView call, so parent must be non-null whenever it is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordSetStatisticViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in declaration order, and the first null breaks out with id naming that
    // view. For example, if icon and loader exist but user_word_count does not, the failure names
    // user_word_count and word_count is never searched.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loader;
      // findChildViewById returns its result as the declared type, so a view with this id that is
      // not a LeoPreLoader causes a ClassCastException at this assignment.
      LeoPreLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.user_word_count;
      MaterialTextView userWordCount = ViewBindings.findChildViewById(rootView, id);
      if (userWordCount == null) {
        break missingId;
      }

      id = R.id.word_count;
      MaterialTextView wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      id = R.id.word_set_name;
      MaterialTextView wordSetName = ViewBindings.findChildViewById(rootView, id);
      if (wordSetName == null) {
        break missingId;
      }

      id = R.id.word_set_progress;
      NextProgressBarView wordSetProgress = ViewBindings.findChildViewById(rootView, id);
      if (wordSetProgress == null) {
        break missingId;
      }

      return new ItemWordSetStatisticViewBinding((MaterialCardView) rootView, icon, loader,
          userWordCount, wordCount, wordSetName, wordSetProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
