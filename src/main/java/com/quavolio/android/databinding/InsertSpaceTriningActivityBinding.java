/*
 * Binds the insert_space_trining_activity layout: a FrameLayout root with twenty-eight required
 * children. These include two InsertSpaceTextView instances, a FlowUpTextView, a LiveView, a
 * SoundImageWithCirclesView, three TrainingButtons and several layout groups. Either inflate
 * overload creates the tree and delegates to bind. bind resolves every child by id in alphabetical
 * order of field name and stops at the first one not found, throwing a NullPointerException that
 * names it. Otherwise it passes all of them, with the root, to the private constructor. The fields
 * are public and final, so callers read the views directly and the binding never changes after
 * construction.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.clean.ui.SoundImageWithCirclesView;
import com.quavolio.android.view.FlowUpTextView;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.view.LiveView;
import com.quavolio.android.view.TrainingButton;
import com.quavolio.android.view.insert_space_text_view.InsertSpaceTextView;

public final class InsertSpaceTriningActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final FrameLayout backButton2;

  @NonNull
  public final TrainingButton btnContinue;

  @NonNull
  public final TrainingButton btnExit;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView count;

  @NonNull
  public final RelativeLayout demo;

  /**
   * Typed FlowUpTextView, while flowUpTextView below is a plain TextView; the two ids are separate
   * lookups with different casts.
   */
  @NonNull
  public final FlowUpTextView demoFlowUpTextView;

  @NonNull
  public final InsertSpaceTextView demoInsertSpaceView;

  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final TextView estimate;

  /**
   * Declared as TextView even though it shares its name stem with the demo FlowUpTextView; any
   * TextView under this id passes the cast.
   */
  @NonNull
  public final TextView flowUpTextView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final InsertSpaceTextView insertSpaceView;

  @NonNull
  public final LiveView liveView;

  @NonNull
  public final RelativeLayout pause;

  @NonNull
  public final FrameLayout play;

  @NonNull
  public final LeoPreLoader progress;

  @NonNull
  public final SoundImageWithCirclesView soundButton;

  @NonNull
  public final TrainingButton start;

  @NonNull
  public final CardView submit;

  /**
   * Plain View, so any widget under swipeArea satisfies the lookup without a narrower cast.
   */
  @NonNull
  public final View swipeArea;

  /**
   * Guideline is a ConstraintLayout helper, but it must still be present in the tree under this
   * id, or bind fails as for any other view.
   */
  @NonNull
  public final Guideline swipeAreaDivider;

  @NonNull
  public final FrameLayout unpause;

  @NonNull
  public final TextView word;

  /**
   * Argument order mirrors the field order and bind's lookup order. Changing the set of required
   * views means updating the fields, this signature, the assignments and the call in bind
   * together.
   */
  private InsertSpaceTriningActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backButton, @NonNull FrameLayout backButton2,
      @NonNull TrainingButton btnContinue, @NonNull TrainingButton btnExit,
      @NonNull LinearLayout buttons, @NonNull FrameLayout close, @NonNull LinearLayout container,
      @NonNull RelativeLayout content, @NonNull TextView count, @NonNull RelativeLayout demo,
      @NonNull FlowUpTextView demoFlowUpTextView,
      @NonNull InsertSpaceTextView demoInsertSpaceView, @NonNull RelativeLayout dialog,
      @NonNull TextView estimate, @NonNull TextView flowUpTextView, @NonNull RelativeLayout header,
      @NonNull InsertSpaceTextView insertSpaceView, @NonNull LiveView liveView,
      @NonNull RelativeLayout pause, @NonNull FrameLayout play, @NonNull LeoPreLoader progress,
      @NonNull SoundImageWithCirclesView soundButton, @NonNull TrainingButton start,
      @NonNull CardView submit, @NonNull View swipeArea, @NonNull Guideline swipeAreaDivider,
      @NonNull FrameLayout unpause, @NonNull TextView word) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButton2 = backButton2;
    this.btnContinue = btnContinue;
    this.btnExit = btnExit;
    this.buttons = buttons;
    this.close = close;
    this.container = container;
    this.content = content;
    this.count = count;
    this.demo = demo;
    this.demoFlowUpTextView = demoFlowUpTextView;
    this.demoInsertSpaceView = demoInsertSpaceView;
    this.dialog = dialog;
    this.estimate = estimate;
    this.flowUpTextView = flowUpTextView;
    this.header = header;
    this.insertSpaceView = insertSpaceView;
    this.liveView = liveView;
    this.pause = pause;
    this.play = play;
    this.progress = progress;
    this.soundButton = soundButton;
    this.start = start;
    this.submit = submit;
    this.swipeArea = swipeArea;
    this.swipeAreaDivider = swipeAreaDivider;
    this.unpause = unpause;
    this.word = word;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertSpaceTriningActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root receives no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertSpaceTriningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false keeps the
    // root detached until the explicit addView.
    View root = inflater.inflate(R.layout.insert_space_trining_activity, parent, false);
    // attachToParent true needs a non-null parent, since the next step calls parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertSpaceTriningActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that failed.
    int id;
    // Every null lookup breaks out of this block to the shared throw below; only the return inside
    // exits normally.
    missingId: {
      // Checks run alphabetically by field. For example, with both close and word missing, close
      // fails first, id stays R.id.close, and the message names only that resource.
      id = R.id.backButton;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backButton2;
      FrameLayout backButton2 = ViewBindings.findChildViewById(rootView, id);
      if (backButton2 == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TrainingButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TrainingButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.demo;
      RelativeLayout demo = ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      id = R.id.demoFlowUpTextView;
      FlowUpTextView demoFlowUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (demoFlowUpTextView == null) {
        break missingId;
      }

      id = R.id.demoInsertSpaceView;
      InsertSpaceTextView demoInsertSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (demoInsertSpaceView == null) {
        break missingId;
      }

      id = R.id.dialog;
      RelativeLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.estimate;
      TextView estimate = ViewBindings.findChildViewById(rootView, id);
      if (estimate == null) {
        break missingId;
      }

      id = R.id.flowUpTextView;
      TextView flowUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (flowUpTextView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // insertSpaceView and demoInsertSpaceView are distinct ids resolved to the same custom type,
      // so swapping them in the layout would not be caught here.
      id = R.id.insertSpaceView;
      InsertSpaceTextView insertSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (insertSpaceView == null) {
        break missingId;
      }

      id = R.id.liveView;
      LiveView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.pause;
      RelativeLayout pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      FrameLayout play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progress;
      LeoPreLoader progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.soundButton;
      SoundImageWithCirclesView soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.start;
      TrainingButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.submit;
      CardView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.swipeArea;
      // findChildViewById is generic in its return type, so each assignment casts the view to the
      // declared type. A mismatch throws ClassCastException instead of taking the missing-id path.
      View swipeArea = ViewBindings.findChildViewById(rootView, id);
      if (swipeArea == null) {
        break missingId;
      }

      id = R.id.swipeAreaDivider;
      Guideline swipeAreaDivider = ViewBindings.findChildViewById(rootView, id);
      if (swipeAreaDivider == null) {
        break missingId;
      }

      id = R.id.unpause;
      FrameLayout unpause = ViewBindings.findChildViewById(rootView, id);
      if (unpause == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a layout whose root is another class fails
      // with ClassCastException after all the lookups pass.
      return new InsertSpaceTriningActivityBinding((FrameLayout) rootView, backButton, backButton2,
          btnContinue, btnExit, buttons, close, container, content, count, demo, demoFlowUpTextView,
          demoInsertSpaceView, dialog, estimate, flowUpTextView, header, insertSpaceView, liveView,
          pause, play, progress, soundButton, start, submit, swipeArea, swipeAreaDivider, unpause,
          word);
    }
    // Resolves the failing int id to its full resource name for the message; the exception type is
    // NullPointerException for every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
