/*
 * Binds a notification item layout, a RelativeLayout root with a background image, an icon image,
 * a title and a description, to typed fields. Both inflate methods inflate the layout detached and
 * then call bind, which finds the four child views by id in a fixed order and stops at the first
 * one that is absent. The root is exposed twice, as the view returned by getRoot and as
 * notificationContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class NeoCustomNotificationItemNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationBackGround;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout notificationContainer;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Private, so instances come only from bind, after every child lookup has returned a non-null
   * view.
   */
  private NeoCustomNotificationItemNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationBackGround, @NonNull RelativeLayout notificationContainer,
      @NonNull TextView notificationDescription, @NonNull ImageView notificationImage,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationBackGround = notificationBackGround;
    this.notificationContainer = notificationContainer;
    this.notificationDescription = notificationDescription;
    this.notificationImage = notificationImage;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoCustomNotificationItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoCustomNotificationItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attachToParent true requires a non-null parent,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.neo_custom_notification_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoCustomNotificationItemNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves the failing id for
    // the message built after the block.
    missingId: {
      id = R.id.notificationBackGround;
      ImageView notificationBackGround = ViewBindings.findChildViewById(rootView, id);
      if (notificationBackGround == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast rather than by lookup, because
      // ViewBindings.findChildViewById searches the root's descendants and not the root view.
      RelativeLayout notificationContainer = (RelativeLayout) rootView;

      id = R.id.notificationDescription;
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // This cast and the one above both throw ClassCastException if the root is not a
      // RelativeLayout.
      return new NeoCustomNotificationItemNewBinding((RelativeLayout) rootView,
          notificationBackGround, notificationContainer, notificationDescription, notificationImage,
          notificationTitle);
    }
    // For example, if only notificationTitle is absent, id still holds R.id.notificationTitle and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
