/*
 * Shows the goal picked earlier in GoalsManager: its title, and its light icon loaded with
 * Picasso. The views and the manager are bound in onCreateView and filled in setUserVisibleHint.
 * The page therefore reflects whichever goal was selected when its visibility last changed.
 */
package com.quavolio.android.app.fragment.goal;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.goal.GoalsManager;
import com.squareup.picasso.Picasso;

public class GoalResultFragment extends Fragment {
    private TextView resultText;
    private ImageView resultImage;
    private GoalsManager goalsManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fmt_result_goal, container, false);
        resultText = (TextView) view.findViewById(R.id.result_goal);
        resultImage = (ImageView) view.findViewById(R.id.goal_result_image);

        // Assigned only here, so setUserVisibleHint does nothing until the view and its widgets
        // exist.
        goalsManager = GoalsManager.getInstance();

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on both show and hide calls, and re-reads the current selection each time.
        if (goalsManager != null && goalsManager.getSelectedGoal() != null) {
            String title =  goalsManager.getSelectedGoal().getTitle();
            resultText.setText(title);
            String imageUrl = goalsManager.getSelectedGoal().getLightIcon().getPng();
            // Skipped when detached or when there is no icon URL.
            if (getActivity() != null && imageUrl != null && !imageUrl.isEmpty()) {
                Picasso.get().load(imageUrl).into(resultImage);
            }
        }
    }
}
