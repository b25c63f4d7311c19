/*
 * Binds the help dialog layout, whose root is a RelativeLayout, to typed fields for its action
 * button, header image, header text and description text. inflate builds the view tree and always
 * ends in bind, which finds each child in a fixed order and passes them to the private
 * constructor. Because construction happens only there, every field of a returned binding is
 * non-null.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class DialogHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatImageView imageHeader;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textHeader;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private DialogHelpBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnAction,
      @NonNull AppCompatImageView imageHeader, @NonNull TextView textDescription,
      @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imageHeader = imageHeader;
    this.textDescription = textDescription;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment, so the root's layout_ attributes are
    // not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout root, not the parent;
    // attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.dialog_help, parent, false);
    // A null parent with attachToParent true fails at addView, so callers asking for attachment
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so on a break id names the view that was not
      // found.
      id = R.id.btnAction;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      AppCompatImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The root cast comes last, so a layout whose root is not a RelativeLayout gets past all
      // four lookups and then throws ClassCastException.
      return new DialogHelpBinding((RelativeLayout) rootView, btnAction, imageHeader,
          textDescription, textHeader);
    }
    // Example: a layout without textHeader passes the first three lookups, and the message ends
    // with id/textHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
