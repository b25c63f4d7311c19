/*
 * Binds a bottom sheet layout with a check-knowledge button, a label, two RecyclerViews and an
 * included action block exposed as its own nested binding. inflate creates the layout and passes
 * its root to bind, which looks up the children in order and throws on the first one absent, so a
 * returned instance has every field set. The included block is the only child not kept as a raw
 * view: bind finds its root by id and wraps it with VJungleVideoContentActionBinding.bind.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class NeoJungleTextAdditionalActionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnJungleCheckKnowledge;

  @NonNull
  public final AppCompatTextView btnJungleSimilarItemCollectionLabel;

  /**
   * Holds the nested binding built from the included block, not the block's root view.
   */
  @NonNull
  public final VJungleVideoContentActionBinding contentAction;

  @NonNull
  public final RecyclerView recyclerJungleSimilarItemCollection;

  @NonNull
  public final RecyclerView recyclerJungleTagItem;

  private NeoJungleTextAdditionalActionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnJungleCheckKnowledge,
      @NonNull AppCompatTextView btnJungleSimilarItemCollectionLabel,
      @NonNull VJungleVideoContentActionBinding contentAction,
      @NonNull RecyclerView recyclerJungleSimilarItemCollection,
      @NonNull RecyclerView recyclerJungleTagItem) {
    this.rootView = rootView;
    this.btnJungleCheckKnowledge = btnJungleCheckKnowledge;
    this.btnJungleSimilarItemCollectionLabel = btnJungleSimilarItemCollectionLabel;
    this.contentAction = contentAction;
    this.recyclerJungleSimilarItemCollection = recyclerJungleSimilarItemCollection;
    this.recyclerJungleTagItem = recyclerJungleTagItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoJungleTextAdditionalActionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoJungleTextAdditionalActionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root and not the parent; bind
    // relies on that when casting it to ConstraintLayout.
    View root = inflater.inflate(R.layout.neo_jungle_text_additional_action_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoJungleTextAdditionalActionBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required id that was not found.
    int id;
    // Any null lookup jumps past the return to the throw after the block, so no lookup after a
    // failed one is made.
    missingId: {
      id = R.id.btnJungleCheckKnowledge;
      AppCompatButton btnJungleCheckKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (btnJungleCheckKnowledge == null) {
        break missingId;
      }

      id = R.id.btnJungleSimilarItemCollectionLabel;
      AppCompatTextView btnJungleSimilarItemCollectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnJungleSimilarItemCollectionLabel == null) {
        break missingId;
      }

      id = R.id.contentAction;
      View contentAction = ViewBindings.findChildViewById(rootView, id);
      if (contentAction == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      // Its result goes in a separate local because contentAction already names the raw view.
      VJungleVideoContentActionBinding binding_contentAction = VJungleVideoContentActionBinding.bind(contentAction);

      id = R.id.recyclerJungleSimilarItemCollection;
      RecyclerView recyclerJungleSimilarItemCollection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJungleSimilarItemCollection == null) {
        break missingId;
      }

      id = R.id.recyclerJungleTagItem;
      RecyclerView recyclerJungleTagItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJungleTagItem == null) {
        break missingId;
      }

      return new NeoJungleTextAdditionalActionBottomSheetBinding((ConstraintLayout) rootView,
          btnJungleCheckKnowledge, btnJungleSimilarItemCollectionLabel,
          binding_contentAction, recyclerJungleSimilarItemCollection,
          recyclerJungleTagItem);
    }
    // For example, if only recyclerJungleTagItem is missing, the four earlier lookups and the
    // nested bind have already run, id was last set to R.id.recyclerJungleTagItem, and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
