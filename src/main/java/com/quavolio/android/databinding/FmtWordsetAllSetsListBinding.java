/*
 * Wraps the fmt_wordset_all_sets_list layout, giving callers its root LinearLayout and four child
 * views as typed fields. Both inflate overloads end in bind, which can also be called on a view
 * inflated elsewhere. bind finds every child before it constructs the binding, so a built binding
 * never holds a null field.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quavolio.android.R;
import com.quavolio.android.view.ErrorView;
import com.quavolio.android.view.LeoPreLoader;

public final class FmtWordsetAllSetsListBinding implements ViewBinding {
    /**
     * Reached only through getRoot, whose return type is narrowed from View to LinearLayout.
     */
    private final LinearLayout rootView;

    public final AppCompatTextView buttonWordsetShowAll;

    public final ErrorView errorViewWordsetWordsetList;

    public final LeoPreLoader progressWordsetSetList;

    public final androidx.recyclerview.widget.RecyclerView recyclerWordsetAllList;

    private FmtWordsetAllSetsListBinding(LinearLayout rootView,
            AppCompatTextView buttonWordsetShowAll,
            ErrorView errorViewWordsetWordsetList, LeoPreLoader progressWordsetSetList,
            androidx.recyclerview.widget.RecyclerView recyclerWordsetAllList) {
        this.rootView = rootView;
        this.buttonWordsetShowAll = buttonWordsetShowAll;
        this.errorViewWordsetWordsetList = errorViewWordsetWordsetList;
        this.progressWordsetSetList = progressWordsetSetList;
        this.recyclerWordsetAllList = recyclerWordsetAllList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FmtWordsetAllSetsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FmtWordsetAllSetsListBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so parent only supplies layout params.
        // The next step attaches the view instead, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fmt_wordset_all_sets_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FmtWordsetAllSetsListBinding bind(View rootView) {
        // Each lookup stores its ID here first, so a break out of the labeled block leaves id
        // naming the missing view. For example, if only the error view is absent, id equals
        // R.id.errorViewWordsetWordsetList at the throw.
        int id;
        missingId: {
            id = R.id.buttonWordsetShowAll;
            AppCompatTextView buttonWordsetShowAll = (AppCompatTextView) rootView.findViewById(id);
            if (buttonWordsetShowAll == null) {
                break missingId;
            }

            id = R.id.errorViewWordsetWordsetList;
            ErrorView errorViewWordsetWordsetList = (ErrorView) rootView.findViewById(id);
            if (errorViewWordsetWordsetList == null) {
                break missingId;
            }

            id = R.id.progressWordsetSetList;
            LeoPreLoader progressWordsetSetList = (LeoPreLoader) rootView.findViewById(id);
            if (progressWordsetSetList == null) {
                break missingId;
            }

            id = R.id.recyclerWordsetAllList;
            androidx.recyclerview.widget.RecyclerView recyclerWordsetAllList =
                    (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(id);
            if (recyclerWordsetAllList == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new FmtWordsetAllSetsListBinding((LinearLayout) rootView, buttonWordsetShowAll,
                    errorViewWordsetWordsetList, progressWordsetSetList, recyclerWordsetAllList);
        }
        // Reached only through a break; the numeric ID is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
