/*
 * Lists either goal groups or the goals of the selected group, depending on the type passed to
 * newInstance. onCreateView builds a ListView on phones or a GridView on tablets, both backed by
 * one GoalListViewAdapter. Type 0 fills at once from the goals dictionary, while type 1 fills in
 * setUserVisibleHint from the group chosen earlier. A click stores the chosen group or goal in the
 * shared GoalsManager singleton and asks the hosting GoalsActivity to move on. So a type 1 page
 * shows nothing until a type 0 page has recorded a selection.
 */
package com.quavolio.android.app.fragment.goal;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.GoalsActivity;
import com.quavolio.android.app.manager.goal.GoalListViewAdapter;
import com.quavolio.android.app.manager.goal.GoalsManager;
import com.quavolio.android.content.model.goals.GoalModel;
import com.quavolio.android.content.model.goals.GoalsGroupModel;
import com.quavolio.android.utils.ConfigUtils;

public class GoalFragment extends Fragment {
    private static String GOAL_FRAGMENT_ID = "goal_fragment_id";
    /**
     * 0 lists groups and 1 lists goals. A missing argument key gives -1, which matches neither
     * branch. With no arguments at all the field keeps its default 0 and the fragment acts as the
     * groups list.
     */
    private int fragmentType;
    private ListView listView;
    private GridView gridView;
    private GoalListViewAdapter goalListViewAdapter;
    private GoalsManager goalsManager;

    public static GoalFragment newInstance(int id){
        GoalFragment f = new GoalFragment();
        Bundle args = new Bundle();
        args.putInt(GOAL_FRAGMENT_ID, id);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null){
            fragmentType = getArguments().getInt(GOAL_FRAGMENT_ID, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fmt_goal, container, false);
        goalsManager = GoalsManager.getInstance();

        // Only one of listView and gridView is assigned. The click listener's null checks rely on
        // the other staying null.
        if (ConfigUtils.isTablet(getActivity().getApplicationContext())) {
            onCreateViewForTablets(view);
        } else {
            onCreateViewForPhones(view);
        }

        // A type 1 adapter stays empty here until the page's visibility hint arrives.
        if (fragmentType == 0){
            goalListViewAdapter.setGoalItemViewModelList(goalsManager.getGoalsDictionary().getGoalsGroupModels());
        }

        return view;
    }

    private void onCreateViewForPhones(View view) {
        listView = (ListView) view.findViewById(R.id.goal_list);
        listView.setOnItemClickListener(onItemClickListener);
        goalListViewAdapter = new GoalListViewAdapter(getActivity().getApplicationContext(), false);
        listView.setAdapter(goalListViewAdapter);
    }

    private void onCreateViewForTablets(View view) {
        gridView = (GridView) view.findViewById(R.id.goal_grid_view);
        gridView.setOnItemClickListener(onItemClickListener);
        goalListViewAdapter = new GoalListViewAdapter(getActivity().getApplicationContext(), true);
        gridView.setAdapter(goalListViewAdapter);
    }


    /**
     * Item positions map straight to adapter items, so the cast must match the type: groups for 0,
     * goals for 1. The host activity must be a GoalsActivity, because it is cast unconditionally
     * to advance the flow.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (goalsManager != null) {
                if (fragmentType == 0) {
                    goalsManager.setSelectedGoalGroup((GoalsGroupModel) goalListViewAdapter.getItem(position));
                } else if (fragmentType == 1) {
                    goalsManager.setSelectedGoal((GoalModel) goalListViewAdapter.getItem(position));
                }
            }

            if (listView != null) {
                // Re-applies the item's current checked state in whichever view exists.
                listView.setItemChecked(position, listView.isItemChecked(position));
            }

            if (gridView != null){
                gridView.setItemChecked(position, gridView.isItemChecked(position));
            }

            ((GoalsActivity) getActivity()).goToNextFragment();
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (goalsManager != null && goalsManager.getSelectedGoalGroup() != null && fragmentType == 1) {
            goalListViewAdapter.setGoalItemViewModelList(goalsManager.getSelectedGoalGroup().getActualGoalModelList());
        }
    }
}
