/*
 * Binds a dictionary bottom sheet layout, a CoordinatorLayout root with a LinearLayout dialog
 * container, a LeoPreLoader, a RecyclerView and a header text, to typed fields. Both inflate
 * methods inflate the layout detached and then delegate to bind, which resolves the four children
 * by id in order and throws on the first one missing. The root is exposed both through getRoot and
 * as bottomSheetDictionary.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;
import com.quavolio.android.view.LeoPreLoader;

public final class NeoDictionaryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetDictionary;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final LeoPreLoader progressSendToTraining;

  @NonNull
  public final RecyclerView recyclerDictionaryTrainingList;

  @NonNull
  public final AppCompatTextView textDictionaryBottomSheetHeader;

  /**
   * Private, so only bind creates instances, after all four child lookups have returned non-null
   * views.
   */
  private NeoDictionaryBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetDictionary, @NonNull LinearLayout dialogContainer,
      @NonNull LeoPreLoader progressSendToTraining,
      @NonNull RecyclerView recyclerDictionaryTrainingList,
      @NonNull AppCompatTextView textDictionaryBottomSheetHeader) {
    this.rootView = rootView;
    this.bottomSheetDictionary = bottomSheetDictionary;
    this.dialogContainer = dialogContainer;
    this.progressSendToTraining = progressSendToTraining;
    this.recyclerDictionaryTrainingList = recyclerDictionaryTrainingList;
    this.textDictionaryBottomSheetHeader = textDictionaryBottomSheetHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeoDictionaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeoDictionaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachToParent true requires a non-null parent,
    // because addView is then called on it directly.
    View root = inflater.inflate(R.layout.neo_dictionary_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeoDictionaryBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before any child is checked; it is a cast and not a lookup because
      // ViewBindings.findChildViewById searches only below the root.
      CoordinatorLayout bottomSheetDictionary = (CoordinatorLayout) rootView;

      // From here on, id is written before each lookup, so a break leaves the missing view's id
      // for the message.
      id = R.id.dialogContainer;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.progressSendToTraining;
      LeoPreLoader progressSendToTraining = ViewBindings.findChildViewById(rootView, id);
      if (progressSendToTraining == null) {
        break missingId;
      }

      id = R.id.recyclerDictionaryTrainingList;
      RecyclerView recyclerDictionaryTrainingList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDictionaryTrainingList == null) {
        break missingId;
      }

      id = R.id.textDictionaryBottomSheetHeader;
      AppCompatTextView textDictionaryBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (textDictionaryBottomSheetHeader == null) {
        break missingId;
      }

      return new NeoDictionaryBottomSheetBinding((CoordinatorLayout) rootView,
          bottomSheetDictionary, dialogContainer, progressSendToTraining,
          recyclerDictionaryTrainingList, textDictionaryBottomSheetHeader);
    }
    // For example, if dialogContainer and progressSendToTraining are found but
    // recyclerDictionaryTrainingList is not, id holds R.id.recyclerDictionaryTrainingList and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
