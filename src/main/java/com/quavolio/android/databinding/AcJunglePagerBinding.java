/*
 * Gives typed access to the views of the ac_jungle_pager layout, so callers need no lookups of
 * their own. Both inflate overloads build the layout and pass its root to bind. bind finds each
 * required child by id, in a fixed order, and either returns a fully populated instance or throws
 * a NullPointerException naming the first id it could not find. The root must be a LinearLayout,
 * and it is stored both as the root and as drawerLayout. Every field is final and set once in the
 * private constructor, so an instance exists only when every view was found.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.quavolio.android.R;
import com.quavolio.android.widget.JungleViewPager;
import com.quavolio.android.widget.RichTextRadioButton;

/**
 * Implements ViewBinding so that getRoot can be used wherever a generic binding is expected.
 */
public final class AcJunglePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextRadioButton btnJungleAllMaterials;

  @NonNull
  public final RichTextRadioButton btnJungleCollection;

  @NonNull
  public final RichTextRadioButton btnJungleOnLearning;

  @NonNull
  public final LinearLayout contentFrame;

  /**
   * Not looked up by id: it is the root view itself, so drawerLayout and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final JungleViewPager homePager;

  @NonNull
  public final AppCompatSpinner jungleSpinner;

  @NonNull
  public final RadioGroup jungleStateGroup;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AcJunglePagerBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextRadioButton btnJungleAllMaterials,
      @NonNull RichTextRadioButton btnJungleCollection,
      @NonNull RichTextRadioButton btnJungleOnLearning, @NonNull LinearLayout contentFrame,
      @NonNull LinearLayout drawerLayout, @NonNull JungleViewPager homePager,
      @NonNull AppCompatSpinner jungleSpinner, @NonNull RadioGroup jungleStateGroup,
      @NonNull NavigationView navView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnJungleAllMaterials = btnJungleAllMaterials;
    this.btnJungleCollection = btnJungleCollection;
    this.btnJungleOnLearning = btnJungleOnLearning;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.homePager = homePager;
    this.jungleSpinner = jungleSpinner;
    this.jungleStateGroup = jungleStateGroup;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcJunglePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJunglePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root itself; a non-null parent is still used
    // to build the root's layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.ac_jungle_pager, parent, false);
    // attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcJunglePagerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the id
    // that failed. The first missing view in this order is the one reported, and the lookups after
    // it are not run.
    missingId: {
      id = R.id.btn_jungle_all_materials;
      RichTextRadioButton btnJungleAllMaterials = ViewBindings.findChildViewById(rootView, id);
      if (btnJungleAllMaterials == null) {
        break missingId;
      }

      id = R.id.btn_jungle_collection;
      RichTextRadioButton btnJungleCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnJungleCollection == null) {
        break missingId;
      }

      id = R.id.btn_jungle_on_learning;
      RichTextRadioButton btnJungleOnLearning = ViewBindings.findChildViewById(rootView, id);
      if (btnJungleOnLearning == null) {
        break missingId;
      }

      id = R.id.content_frame;
      LinearLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Casts instead of looking up. A root that is not a LinearLayout throws ClassCastException
      // here, after content_frame is found and before home_pager is looked up.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.home_pager;
      JungleViewPager homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.jungle_spinner;
      AppCompatSpinner jungleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (jungleSpinner == null) {
        break missingId;
      }

      id = R.id.jungle_state_group;
      RadioGroup jungleStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (jungleStateGroup == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new AcJunglePagerBinding((LinearLayout) rootView, btnJungleAllMaterials,
          btnJungleCollection, btnJungleOnLearning, contentFrame, drawerLayout, homePager,
          jungleSpinner, jungleStateGroup, navView, toolbar);
    }
    // Converts the int id into its full resource name for the message, so a missing toolbar yields
    // a message that ends with the id/toolbar entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
