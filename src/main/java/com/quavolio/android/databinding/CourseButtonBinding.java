/*
 * Wraps the course_button layout: a CardView root, also exposed as button, containing a TextView
 * with ID text. inflate passes the inflated root to bind. bind casts the root, resolves the single
 * child and throws, naming the ID, when that child is absent.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class CourseButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as rootView, so clicks or styling set on it apply to the root.
   */
  @NonNull
  public final CardView button;

  @NonNull
  public final TextView text;

  private CourseButtonBinding(@NonNull CardView rootView, @NonNull CardView button,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the CardView root is returned for bind. Attaching is done
    // separately by addView when requested.
    View root = inflater.inflate(R.layout.course_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseButtonBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a CardView throws ClassCastException before the
    // child lookup.
    CardView button = (CardView) rootView;
    // The only child lookup. A null result means no view with ID text exists below the root.
    TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    if (text == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CourseButtonBinding((CardView) rootView, button, text);
  }
}
