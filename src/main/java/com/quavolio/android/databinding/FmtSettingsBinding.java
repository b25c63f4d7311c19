/*
 * Binds the fmt_settings layout, a ScrollView with four buttons, two CheckedTextView toggles and
 * two text views, to typed fields. inflate creates the tree and passes it to bind, which resolves
 * the eight required children one by one in declaration order. Success builds the binding with
 * every reference non-null; the first absent ID ends the lookups and throws a NullPointerException
 * carrying that ID's resource name. The fields are final and set once, so a binding reflects the
 * tree it was built from and is never refreshed.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FmtSettingsBinding implements ViewBinding {
  /**
   * Root of the settings tree, returned by getRoot; the public fields all refer to views found
   * beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAccountExit;

  @NonNull
  public final Button btnChangeInterests;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final Button btnSynchronize;

  @NonNull
  public final TextView email;

  /**
   * Both switches are CheckedTextView, so their on/off state is read and set through the checked
   * state rather than a Switch widget.
   */
  @NonNull
  public final CheckedTextView switchAutoPlaySound;

  @NonNull
  public final CheckedTextView switchDragAndDrop;

  @NonNull
  public final TextView syncStatus;

  private FmtSettingsBinding(@NonNull ScrollView rootView, @NonNull Button btnAccountExit,
      @NonNull Button btnChangeInterests, @NonNull Button btnFeedback,
      @NonNull Button btnSynchronize, @NonNull TextView email,
      @NonNull CheckedTextView switchAutoPlaySound, @NonNull CheckedTextView switchDragAndDrop,
      @NonNull TextView syncStatus) {
    this.rootView = rootView;
    this.btnAccountExit = btnAccountExit;
    this.btnChangeInterests = btnChangeInterests;
    this.btnFeedback = btnFeedback;
    this.btnSynchronize = btnSynchronize;
    this.email = email;
    this.switchAutoPlaySound = switchAutoPlaySound;
    this.switchDragAndDrop = switchDragAndDrop;
    this.syncStatus = syncStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Entry point both overloads share: inflate, optionally attach, then bind, so binding always
   * works on the root rather than on the parent.
   */
  @NonNull
  public static FmtSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtSettingsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Eight lookups share one error path; a break from any of them leaves id set to that lookup's
    // ID.
    missingId: {
      id = R.id.btn_account_exit;
      Button btnAccountExit = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountExit == null) {
        break missingId;
      }

      id = R.id.btn_change_interests;
      Button btnChangeInterests = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeInterests == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_synchronize;
      Button btnSynchronize = ViewBindings.findChildViewById(rootView, id);
      if (btnSynchronize == null) {
        break missingId;
      }

      // The lookup searches the descendants of rootView by ID; finding none returns null, which
      // sends control to the error path.
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.switch_auto_play_sound;
      CheckedTextView switchAutoPlaySound = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoPlaySound == null) {
        break missingId;
      }

      id = R.id.switch_drag_and_drop;
      CheckedTextView switchDragAndDrop = ViewBindings.findChildViewById(rootView, id);
      if (switchDragAndDrop == null) {
        break missingId;
      }

      id = R.id.sync_status;
      TextView syncStatus = ViewBindings.findChildViewById(rootView, id);
      if (syncStatus == null) {
        break missingId;
      }

      // The cast demands a ScrollView root; the arguments follow the constructor's parameter order
      // exactly, so a reorder on either side must be made on both.
      return new FmtSettingsBinding((ScrollView) rootView, btnAccountExit, btnChangeInterests,
          btnFeedback, btnSynchronize, email, switchAutoPlaySound, switchDragAndDrop, syncStatus);
    }
    // With btn_feedback absent, the message reads "Missing required view with ID:
    // com.quavolio.android:id/btn_feedback"; views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
