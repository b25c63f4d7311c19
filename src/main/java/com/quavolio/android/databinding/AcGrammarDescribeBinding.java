/*
 * Binds the ac_grammar_describe layout: a ConstraintLayout root holding a toolbar, a title, an
 * icon, a scrolling description text, a start Button, a loading view and a ConstraintLayout Group.
 * inflate creates the layout and passes its root to bind, and bind can also be called on a view
 * inflated elsewhere from the same layout. bind resolves eight children by id in field order and
 * fails on the first one absent, while layoutGrammarDescribe is taken from the root itself. Once a
 * binding exists, each of its public fields is final and non-null.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class AcGrammarDescribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references, so several views can be shown or hidden through this one field.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final ConstraintLayout layoutGrammarDescribe;

  @NonNull
  public final LeoPreLoader loadingBar;

  @NonNull
  public final ScrollView scrollviewTextDescribe;

  @NonNull
  public final TextView textviewDescribe;

  /**
   * Typed as Button, not TextView; since Button extends TextView, the same text setters work on it
   * as on the TextView fields.
   */
  @NonNull
  public final Button textviewStart;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final Toolbar toolbar;

  private AcGrammarDescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupContent, @NonNull ImageView imageviewIcon,
      @NonNull ConstraintLayout layoutGrammarDescribe, @NonNull LeoPreLoader loadingBar,
      @NonNull ScrollView scrollviewTextDescribe, @NonNull TextView textviewDescribe,
      @NonNull Button textviewStart, @NonNull TextView textviewTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.imageviewIcon = imageviewIcon;
    this.layoutGrammarDescribe = layoutGrammarDescribe;
    this.loadingBar = loadingBar;
    this.scrollviewTextDescribe = scrollviewTextDescribe;
    this.textviewDescribe = textviewDescribe;
    this.textviewStart = textviewStart;
    this.textviewTitle = textviewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGrammarDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGrammarDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind; parent is only
    // used when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.ac_grammar_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGrammarDescribeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.imageview_icon;
      ImageView imageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewIcon == null) {
        break missingId;
      }

      // The root itself, taken by cast because the child search skips the root; the cast sits
      // between lookups and leaves id unchanged, so a root of the wrong type throws
      // ClassCastException only after group_content and imageview_icon were found.
      ConstraintLayout layoutGrammarDescribe = (ConstraintLayout) rootView;

      id = R.id.loading_bar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.scrollview_text_describe;
      ScrollView scrollviewTextDescribe = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewTextDescribe == null) {
        break missingId;
      }

      id = R.id.textview_describe;
      TextView textviewDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescribe == null) {
        break missingId;
      }

      id = R.id.textview_start;
      Button textviewStart = ViewBindings.findChildViewById(rootView, id);
      if (textviewStart == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AcGrammarDescribeBinding((ConstraintLayout) rootView, groupContent, imageviewIcon,
          layoutGrammarDescribe, loadingBar, scrollviewTextDescribe, textviewDescribe,
          textviewStart, textviewTitle, toolbar);
    }
    // id names the first missing view in this order: group_content, imageview_icon, loading_bar,
    // scrollview_text_describe, textview_describe, textview_start, textview_title, toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
