/*
 * Binds the view_leo_talk_right_speech_direction layout: a FrameLayout and a LinearLayout
 * container, an ImageView and a TextView, all inside a LinearLayout root. The inflate overloads
 * load the layout and call bind, which resolves each child by id in declaration order and returns
 * a binding only when all four exist, otherwise throwing NullPointerException with the missing
 * id's resource name. Its ids and field names match the bottom speech direction binding; here the
 * root is a LinearLayout rather than a RelativeLayout.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewLeoTalkRightSpeechDirectionBinding implements ViewBinding {
  /**
   * The root is the same object passed to bind, so getRoot hands back the view the caller inflated
   * or supplied.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameCustomContentContainer;

  @NonNull
  public final LinearLayout fullContentContainer;

  @NonNull
  public final ImageView imageviewLeoHead;

  @NonNull
  public final TextView textviewLeoHeadSpeech;

  private ViewLeoTalkRightSpeechDirectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameCustomContentContainer, @NonNull LinearLayout fullContentContainer,
      @NonNull ImageView imageviewLeoHead, @NonNull TextView textviewLeoHeadSpeech) {
    this.rootView = rootView;
    this.frameCustomContentContainer = frameCustomContentContainer;
    this.fullContentContainer = fullContentContainer;
    this.imageviewLeoHead = imageviewLeoHead;
    this.textviewLeoHeadSpeech = textviewLeoHeadSpeech;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeoTalkRightSpeechDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params; the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeoTalkRightSpeechDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_leo_talk_right_speech_direction, parent, false);
    if (attachToParent) {
      // Skipped when attachToParent is false; otherwise parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeoTalkRightSpeechDirectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameCustomContentContainer;
      FrameLayout frameCustomContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameCustomContentContainer == null) {
        break missingId;
      }

      id = R.id.fullContentContainer;
      // The root is itself a LinearLayout, but findChildViewById looks only below it, so this
      // lookup cannot resolve to the root.
      LinearLayout fullContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullContentContainer == null) {
        break missingId;
      }

      id = R.id.imageview_leo_head;
      ImageView imageviewLeoHead = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLeoHead == null) {
        break missingId;
      }

      id = R.id.textview_leo_head_speech;
      TextView textviewLeoHeadSpeech = ViewBindings.findChildViewById(rootView, id);
      if (textviewLeoHeadSpeech == null) {
        break missingId;
      }

      return new ViewLeoTalkRightSpeechDirectionBinding((LinearLayout) rootView,
          frameCustomContentContainer, fullContentContainer, imageviewLeoHead,
          textviewLeoHeadSpeech);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
