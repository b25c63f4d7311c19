/*
 * Binds the ac_insert_fininsh layout, whose FrameLayout root holds eleven required children: six
 * TextViews, a TrainingButton, two RelativeLayouts, a ProgressBar and a LinearLayout. inflate
 * builds the layout and passes its root to bind, which may also be used on a view already inflated
 * from that layout. bind resolves the children by id in field order and returns a fully populated
 * binding, or throws on the first id not found. frameRootContainer is not a child but the root
 * itself, so it and getRoot name one object.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.TrainingButton;

public final class AcInsertFininshBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addedXp;

  @NonNull
  public final TrainingButton btnFinish;

  /**
   * Declared as a plain TextView, unlike btnFinish, which is a TrainingButton; only TextView
   * methods are reachable through this field.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView elapsed;

  @NonNull
  public final FrameLayout frameRootContainer;

  @NonNull
  public final TextView great;

  /**
   * level and levelText are separate views with separate ids, as are materialTrained and
   * materialTrainedText; each is looked up and checked on its own.
   */
  @NonNull
  public final RelativeLayout level;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final RelativeLayout materialTrained;

  @NonNull
  public final TextView materialTrainedText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout seeResults;

  private AcInsertFininshBinding(@NonNull FrameLayout rootView, @NonNull TextView addedXp,
      @NonNull TrainingButton btnFinish, @NonNull TextView btnNext, @NonNull TextView elapsed,
      @NonNull FrameLayout frameRootContainer, @NonNull TextView great,
      @NonNull RelativeLayout level, @NonNull TextView levelText,
      @NonNull RelativeLayout materialTrained, @NonNull TextView materialTrainedText,
      @NonNull ProgressBar progress, @NonNull LinearLayout seeResults) {
    this.rootView = rootView;
    this.addedXp = addedXp;
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.elapsed = elapsed;
    this.frameRootContainer = frameRootContainer;
    this.great = great;
    this.level = level;
    this.levelText = levelText;
    this.materialTrained = materialTrained;
    this.materialTrainedText = materialTrainedText;
    this.progress = progress;
    this.seeResults = seeResults;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcInsertFininshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcInsertFininshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back for bind; parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.ac_insert_fininsh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcInsertFininshBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids here use the same camelCase as the fields, such as R.id.addedXp; renaming one in
      // the layout removes the R.id field and breaks this line at compile time.
      id = R.id.addedXp;
      TextView addedXp = ViewBindings.findChildViewById(rootView, id);
      if (addedXp == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      TrainingButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.elapsed;
      TextView elapsed = ViewBindings.findChildViewById(rootView, id);
      if (elapsed == null) {
        break missingId;
      }

      // The root, taken by cast because the child search never matches rootView; the cast runs
      // after the first four lookups, so a root that is not a FrameLayout throws
      // ClassCastException only if addedXp, btnFinish, btnNext and elapsed were all found.
      FrameLayout frameRootContainer = (FrameLayout) rootView;

      id = R.id.great;
      TextView great = ViewBindings.findChildViewById(rootView, id);
      if (great == null) {
        break missingId;
      }

      id = R.id.level;
      RelativeLayout level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.materialTrained;
      RelativeLayout materialTrained = ViewBindings.findChildViewById(rootView, id);
      if (materialTrained == null) {
        break missingId;
      }

      id = R.id.materialTrainedText;
      TextView materialTrainedText = ViewBindings.findChildViewById(rootView, id);
      if (materialTrainedText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seeResults;
      LinearLayout seeResults = ViewBindings.findChildViewById(rootView, id);
      if (seeResults == null) {
        break missingId;
      }

      return new AcInsertFininshBinding((FrameLayout) rootView, addedXp, btnFinish, btnNext, elapsed,
          frameRootContainer, great, level, levelText, materialTrained, materialTrainedText,
          progress, seeResults);
    }
    // id is the first missing view in field order, from addedXp to seeResults, skipping
    // frameRootContainer, which cannot be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
