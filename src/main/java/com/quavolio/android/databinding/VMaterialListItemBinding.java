/*
 * Binds the v_material_list_item layout, a RelativeLayout root that is also exposed as itembox, to
 * its circular image, progress bar, name and two text views. Either inflate overload inflates the
 * layout and passes the root to bind. bind fetches the five children in order and either builds
 * the binding or throws, naming the first missing id. Nothing is cached between calls, so each
 * call to bind performs fresh lookups on the view it is given.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.quavolio.android.R;
import com.quavolio.android.widget.RichTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VMaterialListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final RoundCornerProgressBar itemProgress;

  /**
   * Same object as the root: bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final RelativeLayout itembox;

  @NonNull
  public final RichTextView name;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView textviewIsLeaned;

  private VMaterialListItemBinding(@NonNull RelativeLayout rootView,
                                   @NonNull CircleImageView image,
                                   @NonNull RoundCornerProgressBar itemProgress,
                                   @NonNull RelativeLayout itembox, @NonNull RichTextView name,
                                   @NonNull TextView progressText,
                                   @NonNull TextView textviewIsLeaned) {
    this.rootView = rootView;
    this.image = image;
    this.itemProgress = itemProgress;
    this.itembox = itembox;
    this.name = name;
    this.progressText = progressText;
    this.textviewIsLeaned = textviewIsLeaned;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VMaterialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VMaterialListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. With attachToParent true, parent supplies layout params and then
    // receives the root through addView, so parent must not be null.
    View root = inflater.inflate(R.layout.v_material_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VMaterialListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being tried so the code after the block can name it; for example, if image is
    // found but itemProgress is not, the message names itemProgress.
    int id;
    missingId: {
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemProgress;
      RoundCornerProgressBar itemProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemProgress == null) {
        break missingId;
      }

      // This cast sits between lookups, so it only runs once image and itemProgress are found; a
      // root that is not a RelativeLayout then throws ClassCastException.
      RelativeLayout itembox = (RelativeLayout) rootView;

      id = R.id.name;
      RichTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.textviewIsLeaned;
      TextView textviewIsLeaned = ViewBindings.findChildViewById(rootView, id);
      if (textviewIsLeaned == null) {
        break missingId;
      }

      return new VMaterialListItemBinding((RelativeLayout) rootView, image, itemProgress, itembox,
          name, progressText, textviewIsLeaned);
    }
    // Names the first missing child, e.g. "com.quavolio.android:id/progressText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
