/*
 * Binds the ac_grammar_rules layout, a ConstraintLayout root with a Group, a loading view, a
 * RecyclerView and a Toolbar as required children. inflate creates the layout and hands its root
 * to bind. bind looks the four children up by id in that order and returns a binding only when all
 * are present, otherwise throwing with the first missing id. getRoot returns the same root that
 * bind received.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class AcGrammarRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so one visibility change on it reaches every view it references.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final LeoPreLoader loadingBar;

  @NonNull
  public final RecyclerView recyclerRules;

  @NonNull
  public final Toolbar toolbar;

  private AcGrammarRulesBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupContent,
      @NonNull LeoPreLoader loadingBar, @NonNull RecyclerView recyclerRules,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.loadingBar = loadingBar;
    this.recyclerRules = recyclerRules;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGrammarRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGrammarRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater even when attachToParent is true, so the root rather than
    // parent is returned; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_grammar_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGrammarRulesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      LeoPreLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.recycler_rules;
      RecyclerView recyclerRules = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRules == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; anything else throws ClassCastException after all four
      // lookups succeed.
      return new AcGrammarRulesBinding((ConstraintLayout) rootView, groupContent, loadingBar,
          recyclerRules, toolbar);
    }
    // getResourceName turns the int id into package:type/entry form, so a missing toolbar, with
    // the other three present, is reported with a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
