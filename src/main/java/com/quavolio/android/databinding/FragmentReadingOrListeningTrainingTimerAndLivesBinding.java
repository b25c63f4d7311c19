/*
 * Binds a layout rooted at a ConstraintLayout to five typed fields: a RelativeLayout, a
 * FrameLayout, an ImageView, a LiveView and a TextView. inflate creates the view tree and passes
 * it to bind. bind finds each child by id in declaration order and constructs the binding only
 * when all five are present; otherwise it throws an exception naming the missing resource.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LiveView;

public final class FragmentReadingOrListeningTrainingTimerAndLivesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout containerTimeAndLives;

    /**
     * A FrameLayout looked up among the root's descendants. The binding only holds the reference
     * and adds nothing to it.
     */
    @NonNull
    public final FrameLayout containerTrainingFlow;

    @NonNull
    public final ImageView imageviewBack;

    @NonNull
    public final LiveView liveView;

    @NonNull
    public final TextView textTime;

    /**
     * Private, and reached only from bind once all five children are known to exist.
     */
    private FragmentReadingOrListeningTrainingTimerAndLivesBinding(
        @NonNull ConstraintLayout rootView, @NonNull RelativeLayout containerTimeAndLives,
        @NonNull FrameLayout containerTrainingFlow, @NonNull ImageView imageviewBack,
        @NonNull LiveView liveView, @NonNull TextView textTime) {
      this.rootView = rootView;
      this.containerTimeAndLives = containerTimeAndLives;
      this.containerTrainingFlow = containerTrainingFlow;
      this.imageviewBack = imageviewBack;
      this.liveView = liveView;
      this.textTime = textTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment. The caller is
     * responsible for adding getRoot to a hierarchy.
     */
    @NonNull
    public static FragmentReadingOrListeningTrainingTimerAndLivesBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReadingOrListeningTrainingTimerAndLivesBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attachment is left to the next step, so the inflated ConstraintLayout, not parent, is what
      // bind receives.
      View root = inflater.inflate(R.layout.fragment_reading_or_listening_training_timer_and_lives, parent, false);
      if (attachToParent) {
        // If attachToParent is true and parent is null, this throws NullPointerException before
        // bind runs.
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * The checks run containerTimeAndLives, containerTrainingFlow, imageviewBack, liveView,
     * textTime. If liveView and textTime are both missing, the first three pass, liveView fails,
     * and textTime is never checked.
     */
    @NonNull
    public static FragmentReadingOrListeningTrainingTimerAndLivesBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.containerTimeAndLives;
        RelativeLayout containerTimeAndLives = ViewBindings.findChildViewById(rootView, id);
        if (containerTimeAndLives == null) {
          break missingId;
        }

        id = R.id.containerTrainingFlow;
        FrameLayout containerTrainingFlow = ViewBindings.findChildViewById(rootView, id);
        if (containerTrainingFlow == null) {
          break missingId;
        }

        id = R.id.imageviewBack;
        ImageView imageviewBack = ViewBindings.findChildViewById(rootView, id);
        if (imageviewBack == null) {
          break missingId;
        }

        id = R.id.liveView;
        // The lookup result is cast to LiveView on assignment, so a view of another class under
        // this id throws ClassCastException.
        LiveView liveView = ViewBindings.findChildViewById(rootView, id);
        if (liveView == null) {
          break missingId;
        }

        id = R.id.textTime;
        TextView textTime = ViewBindings.findChildViewById(rootView, id);
        if (textTime == null) {
          break missingId;
        }

        // The ConstraintLayout cast runs after all lookups. A root of another type therefore fails
        // here with ClassCastException rather than the missing-view message.
        return new FragmentReadingOrListeningTrainingTimerAndLivesBinding((ConstraintLayout) rootView,
            containerTimeAndLives, containerTrainingFlow, imageviewBack, liveView, textTime);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Any missing child ends binding with this exception; no partial object is returned.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
