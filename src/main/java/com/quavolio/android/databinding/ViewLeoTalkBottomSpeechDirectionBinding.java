/*
 * Binds the view_leo_talk_bottom_speech_direction layout, which holds a FrameLayout and a
 * LinearLayout container, an ImageView and a TextView under a RelativeLayout root. Inflating goes
 * through bind, which finds the four children by id and builds the binding only once every one is
 * present, else throws NullPointerException naming the missing id. The right speech direction
 * binding uses the same ids and field names; only the root type differs.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewLeoTalkBottomSpeechDirectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameCustomContentContainer;

  @NonNull
  public final LinearLayout fullContentContainer;

  @NonNull
  public final ImageView imageviewLeoHead;

  @NonNull
  public final TextView textviewLeoHeadSpeech;

  /**
   * Stores the views bind found; nothing here checks them, so bind's lookups are the only null
   * guard.
   */
  private ViewLeoTalkBottomSpeechDirectionBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from its argument, the same object the inflate
    // methods created.
    return rootView;
  }

  @NonNull
  public static ViewLeoTalkBottomSpeechDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeoTalkBottomSpeechDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent build layout params from the root's
    // layout attributes without adding the view.
    View root = inflater.inflate(R.layout.view_leo_talk_bottom_speech_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeoTalkBottomSpeechDirectionBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block without a return means a lookup failed; id then holds the id
    // of that lookup.
    missingId: {
      id = R.id.frameCustomContentContainer;
      FrameLayout frameCustomContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameCustomContentContainer == null) {
        break missingId;
      }

      id = R.id.fullContentContainer;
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

      // ClassCastException if the root is not a RelativeLayout, even when all four children were
      // found.
      return new ViewLeoTalkBottomSpeechDirectionBinding((RelativeLayout) rootView,
          frameCustomContentContainer, fullContentContainer, imageviewLeoHead,
          textviewLeoHeadSpeech);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
