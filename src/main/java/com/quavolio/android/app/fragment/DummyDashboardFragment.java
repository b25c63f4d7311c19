/*
 * Shows a static placeholder dashboard with a single button that opens TrainingsListActivity.
 */
package com.quavolio.android.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.TrainingsListActivity;

public class DummyDashboardFragment extends Fragment {

    public static DummyDashboardFragment newInstance() {
        return new DummyDashboardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflating with a null parent means the root view's layout parameters from the XML are
        // not applied relative to container.
        View view = inflater.inflate(R.layout.fmt_dummy_dashboard, null);
        view.findViewById(R.id.fmt_dummy_dashboard_btn_train_words)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        Activity activity = getActivity();
                        // The activity is read at click time rather than cached, so the listener
                        // uses whichever activity currently hosts the fragment.
                        activity.startActivity(new Intent(activity,
                                TrainingsListActivity.class));
                    }
                });
        return view;
    }

}
