/*
 * Binds a voice-settings list item: a ConstraintLayout root with a sound image, a selection image
 * and a text view for the voice name. inflate creates the views and passes the root to bind, which
 * finds each child by id in turn and returns a binding only when all three exist. Otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ItemVoiceSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageSound;

  @NonNull
  public final AppCompatImageView imageVoiceSelected;

  @NonNull
  public final TextView textVoiceOverName;

  private ItemVoiceSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageSound, @NonNull AppCompatImageView imageVoiceSelected,
      @NonNull TextView textVoiceOverName) {
    this.rootView = rootView;
    this.imageSound = imageSound;
    this.imageVoiceSelected = imageVoiceSelected;
    this.textVoiceOverName = textVoiceOverName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_settings, parent, false);
    // This branch needs a non-null parent. The one-argument inflate never reaches it because it
    // passes attachToParent as false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceSettingsBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    // id is overwritten before each lookup. If imageVoiceSelected is absent, the break happens
    // with id == R.id.imageVoiceSelected and textVoiceOverName is not looked up.
    missingId: {
      id = R.id.imageSound;
      AppCompatImageView imageSound = ViewBindings.findChildViewById(rootView, id);
      if (imageSound == null) {
        break missingId;
      }

      id = R.id.imageVoiceSelected;
      AppCompatImageView imageVoiceSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageVoiceSelected == null) {
        break missingId;
      }

      id = R.id.textVoiceOverName;
      TextView textVoiceOverName = ViewBindings.findChildViewById(rootView, id);
      if (textVoiceOverName == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null.
      return new ItemVoiceSettingsBinding((ConstraintLayout) rootView, imageSound,
          imageVoiceSelected, textVoiceOverName);
    }
    // getResourceName turns the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
