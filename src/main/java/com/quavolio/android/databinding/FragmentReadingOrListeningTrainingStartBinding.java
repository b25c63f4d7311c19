/*
 * Binds the training-start layout, rooted at a ConstraintLayout, to fifteen typed child views.
 * These are a TrainingButton, four ImageView fields and a CircleImageView, a RelativeLayout, a
 * CircularProgressBar, a LeoPreLoader and six TextView fields. The inflate overloads produce the
 * view tree and delegate to bind. bind performs fifteen id lookups in sequence and calls the
 * private constructor only after all of them succeed. Fields are final, so the binding keeps
 * referring to the views found at bind time.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.view.TrainingButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentReadingOrListeningTrainingStartBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. Unlike the view fields, it is never looked up by id; it is the
     * view handed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TrainingButton buttonSuccess;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageSpirit;

    @NonNull
    public final ImageView imageSpiritAdditional;

    @NonNull
    public final CircleImageView imageviewCircle;

    @NonNull
    public final RelativeLayout layoutItembox;

    @NonNull
    public final CircularProgressBar progressItem;

    @NonNull
    public final LeoPreLoader progressLoader;

    @NonNull
    public final TextView textComplete;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textSpirit;

    @NonNull
    public final TextView textSpiritAdditional;

    @NonNull
    public final TextView textSubTitle;

    @NonNull
    public final TextView textTitle;

    /**
     * Only bind calls this, after confirming that each argument is non-null. The body stores each
     * reference unchanged.
     */
    private FragmentReadingOrListeningTrainingStartBinding(@NonNull ConstraintLayout rootView,
        @NonNull TrainingButton buttonSuccess, @NonNull ImageView imageArrow,
        @NonNull ImageView imageBack, @NonNull ImageView imageSpirit,
        @NonNull ImageView imageSpiritAdditional, @NonNull CircleImageView imageviewCircle,
        @NonNull RelativeLayout layoutItembox, @NonNull CircularProgressBar progressItem,
        @NonNull LeoPreLoader progressLoader, @NonNull TextView textComplete,
        @NonNull TextView textName, @NonNull TextView textSpirit,
        @NonNull TextView textSpiritAdditional, @NonNull TextView textSubTitle,
        @NonNull TextView textTitle) {
      this.rootView = rootView;
      this.buttonSuccess = buttonSuccess;
      this.imageArrow = imageArrow;
      this.imageBack = imageBack;
      this.imageSpirit = imageSpirit;
      this.imageSpiritAdditional = imageSpiritAdditional;
      this.imageviewCircle = imageviewCircle;
      this.layoutItembox = layoutItembox;
      this.progressItem = progressItem;
      this.progressLoader = progressLoader;
      this.textComplete = textComplete;
      this.textName = textName;
      this.textSpirit = textSpirit;
      this.textSpiritAdditional = textSpiritAdditional;
      this.textSubTitle = textSubTitle;
      this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * No parent is given, so root-level layout attributes from the XML are not applied until the
     * caller adds the root to a container.
     */
    @NonNull
    public static FragmentReadingOrListeningTrainingStartBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReadingOrListeningTrainingStartBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // With a non-null parent, the inflater derives the root's layout params from it.
      // attachToRoot stays false, so the return value is the ConstraintLayout root itself.
      View root = inflater.inflate(R.layout.fragment_reading_or_listening_training_start, parent, false);
      if (attachToParent) {
        // Requires a non-null parent whenever attachToParent is true.
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Lookups search only below rootView, never rootView itself, and return null when rootView is
     * not a ViewGroup. In that case the first check, buttonSuccess, fails and its name is
     * reported.
     */
    @NonNull
    public static FragmentReadingOrListeningTrainingStartBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        // Check order decides which id is reported. For example, with imageBack and textName both
        // absent, buttonSuccess and imageArrow pass, imageBack fails, and textName is never
        // reached.
        id = R.id.buttonSuccess;
        TrainingButton buttonSuccess = ViewBindings.findChildViewById(rootView, id);
        if (buttonSuccess == null) {
          break missingId;
        }

        id = R.id.imageArrow;
        ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
        if (imageArrow == null) {
          break missingId;
        }

        id = R.id.imageBack;
        ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
        if (imageBack == null) {
          break missingId;
        }

        id = R.id.imageSpirit;
        ImageView imageSpirit = ViewBindings.findChildViewById(rootView, id);
        if (imageSpirit == null) {
          break missingId;
        }

        id = R.id.imageSpiritAdditional;
        ImageView imageSpiritAdditional = ViewBindings.findChildViewById(rootView, id);
        if (imageSpiritAdditional == null) {
          break missingId;
        }

        id = R.id.imageviewCircle;
        CircleImageView imageviewCircle = ViewBindings.findChildViewById(rootView, id);
        if (imageviewCircle == null) {
          break missingId;
        }

        id = R.id.layoutItembox;
        RelativeLayout layoutItembox = ViewBindings.findChildViewById(rootView, id);
        if (layoutItembox == null) {
          break missingId;
        }

        id = R.id.progressItem;
        // The generic lookup result is cast to the declared type on assignment. A view with this
        // id but another class therefore throws ClassCastException rather than taking the
        // missing-view path.
        CircularProgressBar progressItem = ViewBindings.findChildViewById(rootView, id);
        if (progressItem == null) {
          break missingId;
        }

        id = R.id.progressLoader;
        LeoPreLoader progressLoader = ViewBindings.findChildViewById(rootView, id);
        if (progressLoader == null) {
          break missingId;
        }

        id = R.id.textComplete;
        TextView textComplete = ViewBindings.findChildViewById(rootView, id);
        if (textComplete == null) {
          break missingId;
        }

        id = R.id.textName;
        TextView textName = ViewBindings.findChildViewById(rootView, id);
        if (textName == null) {
          break missingId;
        }

        id = R.id.textSpirit;
        TextView textSpirit = ViewBindings.findChildViewById(rootView, id);
        if (textSpirit == null) {
          break missingId;
        }

        id = R.id.textSpiritAdditional;
        TextView textSpiritAdditional = ViewBindings.findChildViewById(rootView, id);
        if (textSpiritAdditional == null) {
          break missingId;
        }

        id = R.id.textSubTitle;
        TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
        if (textSubTitle == null) {
          break missingId;
        }

        id = R.id.textTitle;
        TextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
          break missingId;
        }

        // The cast of the root to ConstraintLayout happens only here, after all lookups. The
        // sixteen arguments must follow constructor order, and the six TextView arguments could be
        // swapped without a compile error.
        return new FragmentReadingOrListeningTrainingStartBinding((ConstraintLayout) rootView,
            buttonSuccess, imageArrow, imageBack, imageSpirit, imageSpiritAdditional,
            imageviewCircle, layoutItembox, progressItem, progressLoader, textComplete,
            textName, textSpirit, textSpiritAdditional, textSubTitle, textTitle);
      }
      // Reached only through a break, so id always names a view that was searched for and not
      // found.
      String missingId = rootView.getResources().getResourceName(id);
      // No partially filled binding escapes: the caller gets either a complete object or this
      // exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
