/*
 * Holds typed references to the nineteen child views of the fmt_express_course_practices layout
 * and to its RelativeLayout root, so callers can reach them without repeated id lookups. Both
 * inflate overloads turn the layout resource into a view tree and pass it to bind. bind is the one
 * place that resolves each id and builds an instance; the private constructor only stores what
 * bind found. Every public field is final and non-null once an instance exists, because bind
 * throws rather than return a partial binding.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.CourseButton;
import com.quavolio.android.view.ExpressCourseProgressView;
import com.quavolio.modules.core.core_ui.components.texts.WordSpanTextView;

public final class FmtExpressCoursePracticesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final CourseButton btnContinue;

  @NonNull
  public final CourseButton btnExit;

  @NonNull
  public final ViewSwitcher buttonSwitcher;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final FrameLayout next;

  @NonNull
  public final RelativeLayout pause;

  @NonNull
  public final FrameLayout play;

  @NonNull
  public final ExpressCourseProgressView progress;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ImageView soundButton;

  @NonNull
  public final CourseButton start;

  @NonNull
  public final WordSpanTextView textviewQuestion;

  @NonNull
  public final LinearLayout translateContainer;

  @NonNull
  public final FrameLayout unpause;

  @NonNull
  public final TextView word;

  /**
   * Reached only from bind once all nineteen lookups have succeeded, so no argument is null; the
   * arguments must stay in the order in which bind passes them.
   */
  private FmtExpressCoursePracticesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout back, @NonNull CourseButton btnContinue, @NonNull CourseButton btnExit,
      @NonNull ViewSwitcher buttonSwitcher, @NonNull FrameLayout close,
      @NonNull LinearLayout container, @NonNull RelativeLayout dialog,
      @NonNull RelativeLayout header, @NonNull FrameLayout next, @NonNull RelativeLayout pause,
      @NonNull FrameLayout play, @NonNull ExpressCourseProgressView progress,
      @NonNull TextView resultText, @NonNull ImageView soundButton, @NonNull CourseButton start,
      @NonNull WordSpanTextView textviewQuestion, @NonNull LinearLayout translateContainer,
      @NonNull FrameLayout unpause, @NonNull TextView word) {
    this.rootView = rootView;
    this.back = back;
    this.btnContinue = btnContinue;
    this.btnExit = btnExit;
    this.buttonSwitcher = buttonSwitcher;
    this.close = close;
    this.container = container;
    this.dialog = dialog;
    this.header = header;
    this.next = next;
    this.pause = pause;
    this.play = play;
    this.progress = progress;
    this.resultText = resultText;
    this.soundButton = soundButton;
    this.start = start;
    this.textviewQuestion = textviewQuestion;
    this.translateContainer = translateContainer;
    this.unpause = unpause;
    this.word = word;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes do not become LayoutParams, and nothing is
   * attached.
   */
  @NonNull
  public static FmtExpressCoursePracticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtExpressCoursePracticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root that bind needs, while
    // the parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fmt_express_course_practices, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FmtExpressCoursePracticesBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    // The labeled block works as a forward jump: any break skips the constructor and lands on the
    // error path, so of nineteen views only the first missing one in this order is reported.
    missingId: {
      id = R.id.back;
      // findChildViewById yields null when no view with this id lies under rootView, and its
      // result is cast implicitly to FrameLayout, so a view of another class throws
      // ClassCastException.
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      CourseButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnExit;
      CourseButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.buttonSwitcher;
      ViewSwitcher buttonSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitcher == null) {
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

      id = R.id.dialog;
      RelativeLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.next;
      FrameLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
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
      // The view under R.id.progress must be an ExpressCourseProgressView or a subclass, or the
      // implicit cast fails.
      ExpressCourseProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.soundButton;
      ImageView soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.start;
      CourseButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.textview_question;
      WordSpanTextView textviewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textviewQuestion == null) {
        break missingId;
      }

      id = R.id.translate_container;
      LinearLayout translateContainer = ViewBindings.findChildViewById(rootView, id);
      if (translateContainer == null) {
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

      // The layout root itself must be a RelativeLayout; otherwise this cast throws
      // ClassCastException even though every child was found.
      return new FmtExpressCoursePracticesBinding((RelativeLayout) rootView, back, btnContinue,
          btnExit, buttonSwitcher, close, container, dialog, header, next, pause, play, progress,
          resultText, soundButton, start, textviewQuestion, translateContainer, unpause, word);
    }
    // getResourceName gives the full name, for example com.quavolio.android:id/back when back is
    // absent, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
