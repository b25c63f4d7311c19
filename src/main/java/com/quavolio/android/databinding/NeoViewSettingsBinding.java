/*
 * Binds the two switches of a settings layout whose contents are inflated directly into a parent
 * the caller supplies. There is no inflate without a parent. The inflater attaches the layout's
 * children to parent, and bind then treats parent itself as the root, so getRoot returns the
 * caller's container.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class NeoViewSettingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchCompat switchAutoPlaySound;

  @NonNull
  public final SwitchCompat switchDragAndDrop;

  private NeoViewSettingsBinding(@NonNull View rootView,
      @NonNull SwitchCompat switchAutoPlaySound, @NonNull SwitchCompat switchDragAndDrop) {
    this.rootView = rootView;
    this.switchAutoPlaySound = switchAutoPlaySound;
    this.switchDragAndDrop = switchDragAndDrop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime. This check fails early with a named argument before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. parent is then bound, so the
    // switches are found among its descendants.
    inflater.inflate(R.layout.neo_view_settings, parent);
    return bind(parent);
  }

  @NonNull
  public static NeoViewSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each search sets id first, so a break leaves id naming the first switch that was not found.
    missingId: {
      id = R.id.switchAutoPlaySound;
      SwitchCompat switchAutoPlaySound = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoPlaySound == null) {
        break missingId;
      }

      id = R.id.switchDragAndDrop;
      SwitchCompat switchDragAndDrop = ViewBindings.findChildViewById(rootView, id);
      if (switchDragAndDrop == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any container passed to bind that holds both switch IDs
      // is accepted.
      return new NeoViewSettingsBinding(rootView, switchAutoPlaySound, switchDragAndDrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
