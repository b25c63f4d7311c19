/*
 * Binds the fmt_express_course_theory layout, whose root is a LinearLayout, to six typed child
 * references, among them a WebView and a CourseButton. inflate builds the tree and defers to bind.
 * bind looks up every id and either builds the instance or throws, naming the first view that is
 * absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.CourseButton;

public final class FmtExpressCourseTheoryBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final WebView content;

  @NonNull
  public final TextView lesson;

  @NonNull
  public final CourseButton start;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FmtExpressCourseTheoryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout back,
      @NonNull WebView content, @NonNull TextView lesson, @NonNull CourseButton start,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.lesson = lesson;
    this.start = start;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtExpressCourseTheoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtExpressCourseTheoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching happens in the next step, and
    // only on request.
    View root = inflater.inflate(R.layout.fmt_express_course_theory, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtExpressCourseTheoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, content, lesson, start, subtitle, title. If lesson and title
    // were both absent, only lesson is reported, because the first break ends the block.
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      WebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lesson;
      TextView lesson = ViewBindings.findChildViewById(rootView, id);
      if (lesson == null) {
        break missingId;
      }

      id = R.id.start;
      CourseButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new FmtExpressCourseTheoryBinding((LinearLayout) rootView, back, content, lesson,
          start, subtitle, title);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
