/*
 * Wraps the configuration screen's layout, whose root is a LinearLayout, and exposes its
 * twenty-one named child views as final fields so callers can reach them without their own
 * lookups. Callers get an instance from one of the inflate methods, which build the tree from
 * R.layout.fragment_leo_configuration and pass it to bind, or by calling bind on a tree they
 * already hold. bind looks up every child by ID in a fixed order. It either returns a binding with
 * all fields set or throws, so no field of a constructed instance is null.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FragmentLeoConfigurationBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it from the view it was given, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat analyticsModeSwitch;

  @NonNull
  public final RadioButton beta;

  @NonNull
  public final Button buttonRestore;

  @NonNull
  public final Button buttonUpdate;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwitchCompat debugSwitch;

  @NonNull
  public final SwitchCompat frcTestModeSwitch;

  @NonNull
  public final SwitchCompat hmsTestModeSwitch;

  @NonNull
  public final EditText httpAuthLogin;

  @NonNull
  public final EditText httpAuthPassword;

  @NonNull
  public final RadioButton jungle;

  @NonNull
  public final RadioButton master;

  @NonNull
  public final EditText mobileApiUrl;

  @NonNull
  public final RadioGroup presets;

  @NonNull
  public final RadioButton production;

  @NonNull
  public final EditText proxyIp;

  @NonNull
  public final EditText proxyPort;

  @NonNull
  public final EditText serverApiUrl;

  @NonNull
  public final EditText serverUrl;

  @NonNull
  public final SwitchCompat testSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references and does no checks of its own.
   */
  private FragmentLeoConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat analyticsModeSwitch, @NonNull RadioButton beta,
      @NonNull Button buttonRestore, @NonNull Button buttonUpdate, @NonNull LinearLayout container,
      @NonNull SwitchCompat debugSwitch, @NonNull SwitchCompat frcTestModeSwitch,
      @NonNull SwitchCompat hmsTestModeSwitch, @NonNull EditText httpAuthLogin,
      @NonNull EditText httpAuthPassword, @NonNull RadioButton jungle, @NonNull RadioButton master,
      @NonNull EditText mobileApiUrl, @NonNull RadioGroup presets, @NonNull RadioButton production,
      @NonNull EditText proxyIp, @NonNull EditText proxyPort, @NonNull EditText serverApiUrl,
      @NonNull EditText serverUrl, @NonNull SwitchCompat testSwitch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.analyticsModeSwitch = analyticsModeSwitch;
    this.beta = beta;
    this.buttonRestore = buttonRestore;
    this.buttonUpdate = buttonUpdate;
    this.container = container;
    this.debugSwitch = debugSwitch;
    this.frcTestModeSwitch = frcTestModeSwitch;
    this.hmsTestModeSwitch = hmsTestModeSwitch;
    this.httpAuthLogin = httpAuthLogin;
    this.httpAuthPassword = httpAuthPassword;
    this.jungle = jungle;
    this.master = master;
    this.mobileApiUrl = mobileApiUrl;
    this.presets = presets;
    this.production = production;
    this.proxyIp = proxyIp;
    this.proxyPort = proxyPort;
    this.serverApiUrl = serverApiUrl;
    this.serverUrl = serverUrl;
    this.testSwitch = testSwitch;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same LinearLayout that bind was given, typed as the concrete layout rather than a
   * plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers with no container: with a null parent the inflater has no parent to build
   * layout parameters for the root against, and nothing is attached.
   */
  @NonNull
  public static FragmentLeoConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentLeoConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attaching is wanted. It then uses parent
    // only for layout parameters and returns the layout's own root rather than the parent, and
    // that root is the view bind must receive. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_leo_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeoConfigurationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed, which the error message then names.
    int id;
    // Each step sets id first, then breaks out of this block if the view is absent. Because the
    // lookups run in the order below, only the first missing view in this order is reported when
    // several are missing.
    missingId: {
      id = R.id.analyticsModeSwitch;
      // The result is assigned to the declared type without a check, so a view with this ID but a
      // different class fails here with a ClassCastException rather than a missing-view error.
      SwitchCompat analyticsModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (analyticsModeSwitch == null) {
        break missingId;
      }

      id = R.id.beta;
      RadioButton beta = ViewBindings.findChildViewById(rootView, id);
      if (beta == null) {
        break missingId;
      }

      id = R.id.buttonRestore;
      Button buttonRestore = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestore == null) {
        break missingId;
      }

      id = R.id.buttonUpdate;
      Button buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.debugSwitch;
      SwitchCompat debugSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugSwitch == null) {
        break missingId;
      }

      id = R.id.frcTestModeSwitch;
      SwitchCompat frcTestModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (frcTestModeSwitch == null) {
        break missingId;
      }

      id = R.id.hmsTestModeSwitch;
      SwitchCompat hmsTestModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hmsTestModeSwitch == null) {
        break missingId;
      }

      id = R.id.httpAuthLogin;
      EditText httpAuthLogin = ViewBindings.findChildViewById(rootView, id);
      if (httpAuthLogin == null) {
        break missingId;
      }

      id = R.id.httpAuthPassword;
      EditText httpAuthPassword = ViewBindings.findChildViewById(rootView, id);
      if (httpAuthPassword == null) {
        break missingId;
      }

      id = R.id.jungle;
      RadioButton jungle = ViewBindings.findChildViewById(rootView, id);
      if (jungle == null) {
        break missingId;
      }

      id = R.id.master;
      RadioButton master = ViewBindings.findChildViewById(rootView, id);
      if (master == null) {
        break missingId;
      }

      id = R.id.mobileApiUrl;
      EditText mobileApiUrl = ViewBindings.findChildViewById(rootView, id);
      if (mobileApiUrl == null) {
        break missingId;
      }

      id = R.id.presets;
      RadioGroup presets = ViewBindings.findChildViewById(rootView, id);
      if (presets == null) {
        break missingId;
      }

      id = R.id.production;
      RadioButton production = ViewBindings.findChildViewById(rootView, id);
      if (production == null) {
        break missingId;
      }

      id = R.id.proxyIp;
      EditText proxyIp = ViewBindings.findChildViewById(rootView, id);
      if (proxyIp == null) {
        break missingId;
      }

      id = R.id.proxyPort;
      EditText proxyPort = ViewBindings.findChildViewById(rootView, id);
      if (proxyPort == null) {
        break missingId;
      }

      id = R.id.serverApiUrl;
      EditText serverApiUrl = ViewBindings.findChildViewById(rootView, id);
      if (serverApiUrl == null) {
        break missingId;
      }

      id = R.id.serverUrl;
      EditText serverUrl = ViewBindings.findChildViewById(rootView, id);
      if (serverUrl == null) {
        break missingId;
      }

      id = R.id.testSwitch;
      SwitchCompat testSwitch = ViewBindings.findChildViewById(rootView, id);
      if (testSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. rootView is cast to LinearLayout, so a
      // tree whose root is another type throws ClassCastException even if every child exists.
      return new FragmentLeoConfigurationBinding((LinearLayout) rootView, analyticsModeSwitch, beta,
          buttonRestore, buttonUpdate, container, debugSwitch, frcTestModeSwitch, hmsTestModeSwitch,
          httpAuthLogin, httpAuthPassword, jungle, master, mobileApiUrl, presets, production,
          proxyIp, proxyPort, serverApiUrl, serverUrl, testSwitch, toolbar);
    }
    // For example, if only the proxyPort lookup fails, every earlier lookup has passed and id
    // equals R.id.proxyPort. getResourceName then gives its package:type/entry name ending in
    // id/proxyPort.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps its @NonNull return type true; the
    // failure surfaces as soon as binding is attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
