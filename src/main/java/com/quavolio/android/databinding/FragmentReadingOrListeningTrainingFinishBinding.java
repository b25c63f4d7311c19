/*
 * Builds a typed holder for the training-finish layout, whose root is a FrameLayout, so callers
 * reach its fourteen view fields directly instead of repeating id lookups. Either inflate overload
 * turns the layout resource into a view tree and hands it to bind, which looks up each required
 * child in a fixed order and only then calls the private constructor. A caller that already holds
 * an inflated root can call bind directly. Every field is final and assigned once. A missing child
 * stops binding with a NullPointerException naming that child's resource.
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
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.view.TrainingButton;

public final class FragmentReadingOrListeningTrainingFinishBinding implements ViewBinding {
    /**
     * The root of the bound tree, exposed only through getRoot. Because bind passes the same
     * rootView for both, it is the same object as frameRootContainer.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView addedXp;

    @NonNull
    public final TrainingButton btnFinish;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final LinearLayout containerTrainingForNextStep;

    @NonNull
    public final TextView elapsed;

    /**
     * Holds the root view itself, not a descendant, so changing its properties changes the view
     * that getRoot returns.
     */
    @NonNull
    public final FrameLayout frameRootContainer;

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
    public final LeoPreLoader progressLoader;

    @NonNull
    public final TextView textGreat;

    @NonNull
    public final LinearLayout textSeeResults;

    /**
     * Private so that every instance comes from bind, which has already checked each looked-up
     * argument for null. The body only stores references.
     */
    private FragmentReadingOrListeningTrainingFinishBinding(@NonNull FrameLayout rootView,
        @NonNull TextView addedXp, @NonNull TrainingButton btnFinish, @NonNull TextView btnNext,
        @NonNull LinearLayout containerTrainingForNextStep, @NonNull TextView elapsed,
        @NonNull FrameLayout frameRootContainer, @NonNull RelativeLayout level,
        @NonNull TextView levelText, @NonNull RelativeLayout materialTrained,
        @NonNull TextView materialTrainedText, @NonNull ProgressBar progress,
        @NonNull LeoPreLoader progressLoader, @NonNull TextView textGreat,
        @NonNull LinearLayout textSeeResults) {
      this.rootView = rootView;
      this.addedXp = addedXp;
      this.btnFinish = btnFinish;
      this.btnNext = btnNext;
      this.containerTrainingForNextStep = containerTrainingForNextStep;
      this.elapsed = elapsed;
      this.frameRootContainer = frameRootContainer;
      this.level = level;
      this.levelText = levelText;
      this.materialTrained = materialTrained;
      this.materialTrainedText = materialTrainedText;
      this.progress = progress;
      this.progressLoader = progressLoader;
      this.textGreat = textGreat;
      this.textSeeResults = textSeeResults;
    }

    /**
     * Returns the FrameLayout given at construction, which is the top of the tree that bind
     * searched.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so layout attributes on the XML root are not
     * resolved against any container. The caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static FragmentReadingOrListeningTrainingFinishBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, the addView call below throws NullPointerException.
     */
    @NonNull
    public static FragmentReadingOrListeningTrainingFinishBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent while forcing attachToRoot to false lets the inflater build layout params
      // from the parent but leaves attachment to the next step. As a result, the returned view is
      // always the layout's own root, never parent.
      View root = inflater.inflate(R.layout.fragment_reading_or_listening_training_finish, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // If a child is missing, bind throws even though the root may already have been added to
      // parent in the step above.
      return bind(root);
    }

    /**
     * Each lookup searches only rootView's descendants, never rootView itself, and the result is
     * cast to the declared type. Example: if elapsed and level are both absent, the checks for
     * addedXp through containerTrainingForNextStep pass, elapsed fails, and the message names
     * elapsed, never level.
     */
    @NonNull
    public static FragmentReadingOrListeningTrainingFinishBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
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

        id = R.id.containerTrainingForNextStep;
        LinearLayout containerTrainingForNextStep = ViewBindings.findChildViewById(rootView, id);
        if (containerTrainingForNextStep == null) {
          break missingId;
        }

        id = R.id.elapsed;
        TextView elapsed = ViewBindings.findChildViewById(rootView, id);
        if (elapsed == null) {
          break missingId;
        }

        // The root is cast rather than looked up, so no missing-view check applies here. A root
        // that is not a FrameLayout fails with ClassCastException instead of the missing-view
        // message.
        FrameLayout frameRootContainer = (FrameLayout) rootView;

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

        id = R.id.progressLoader;
        LeoPreLoader progressLoader = ViewBindings.findChildViewById(rootView, id);
        if (progressLoader == null) {
          break missingId;
        }

        id = R.id.textGreat;
        TextView textGreat = ViewBindings.findChildViewById(rootView, id);
        if (textGreat == null) {
          break missingId;
        }

        id = R.id.textSeeResults;
        LinearLayout textSeeResults = ViewBindings.findChildViewById(rootView, id);
        if (textSeeResults == null) {
          break missingId;
        }

        // Reached only when all thirteen lookups succeeded. Argument order must match the
        // constructor's parameter order, because many parameters share the TextView or
        // LinearLayout type and a swap would still compile.
        return new FragmentReadingOrListeningTrainingFinishBinding((FrameLayout) rootView, addedXp,
            btnFinish, btnNext, containerTrainingForNextStep, elapsed,
            frameRootContainer, level, levelText, materialTrained,
            materialTrainedText, progress, progressLoader, textGreat,
            textSeeResults);
      }
      // getResourceName gives the full name in package:type/entry form, which identifies the
      // absent view more readably than the raw integer id.
      String missingId = rootView.getResources().getResourceName(id);
      // Binding never returns a partial object. Any missing child ends here, with a message made
      // of the fixed prefix followed by the resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
