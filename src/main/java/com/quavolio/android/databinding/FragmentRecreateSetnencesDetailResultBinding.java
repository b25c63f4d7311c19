/*
 * Binds a layout rooted at a LinearLayout to three typed children: a FrameLayout, a nested
 * LinearLayout and a RecyclerView. The inflate overloads create the tree and call bind. bind finds
 * the three children by id in order and builds the binding only if each one exists.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class FragmentRecreateSetnencesDetailResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout backButton;

    @NonNull
    public final LinearLayout containerForBackAndText;

    /**
     * Only the reference is held. The binding sets no adapter or layout manager, so the caller
     * supplies them.
     */
    @NonNull
    public final RecyclerView recyclerRecreateSentences;

    /**
     * Private. bind is the only caller and passes the root cast to LinearLayout.
     */
    private FragmentRecreateSetnencesDetailResultBinding(@NonNull LinearLayout rootView,
        @NonNull FrameLayout backButton, @NonNull LinearLayout containerForBackAndText,
        @NonNull RecyclerView recyclerRecreateSentences) {
      this.rootView = rootView;
      this.backButton = backButton;
      this.containerForBackAndText = containerForBackAndText;
      this.recyclerRecreateSentences = recyclerRecreateSentences;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentRecreateSetnencesDetailResultBinding inflate(
        @NonNull LayoutInflater inflater) {
      // A null parent means the root's layout attributes are not applied until the caller attaches
      // the root.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecreateSetnencesDetailResultBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is forced to false so that the returned view is the layout's root; attaching
      // is done by hand below.
      View root = inflater.inflate(R.layout.fragment_recreate_setnences_detail_result, parent, false);
      if (attachToParent) {
        // parent must be non-null here, or addView throws NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * For example, with backButton and recyclerRecreateSentences both absent, the first check
     * fails and the message names backButton only.
     */
    @NonNull
    public static FragmentRecreateSetnencesDetailResultBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.backButton;
        FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
          break missingId;
        }

        id = R.id.containerForBackAndText;
        LinearLayout containerForBackAndText = ViewBindings.findChildViewById(rootView, id);
        if (containerForBackAndText == null) {
          break missingId;
        }

        id = R.id.recyclerRecreateSentences;
        RecyclerView recyclerRecreateSentences = ViewBindings.findChildViewById(rootView, id);
        if (recyclerRecreateSentences == null) {
          break missingId;
        }

        // Both the stored root and the getRoot result are this cast. A root that is not a
        // LinearLayout throws ClassCastException here even though every lookup passed.
        return new FragmentRecreateSetnencesDetailResultBinding((LinearLayout) rootView, backButton,
            containerForBackAndText, recyclerRecreateSentences);
      }
      // Converts the integer id into its package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
