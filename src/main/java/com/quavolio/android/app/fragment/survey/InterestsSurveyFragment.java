/*
 * Lets the user tick interests grouped by topic, adding and removing their ids in the data saver
 * of the manager chosen by the intent type. Phones get an animated expandable list of groups and
 * their interests. Tablets get a group list plus a grid that shows the interests of the checked
 * group. On a fresh start, ids the manager's models already mark selected are copied into the
 * saver and the groups come from the manager. After re-creation the groups, and on tablets the
 * checked row, come from the state saved in onSaveInstanceState. Every check change goes through
 * one shared listener that updates the saver and refreshes whichever adapters exist.
 */
package com.quavolio.android.app.fragment.survey;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.SurveyActivity;
import com.quavolio.android.app.manager.survey.ISurveyManager;
import com.quavolio.android.app.manager.survey.InterestsManager;
import com.quavolio.android.app.manager.survey.SurveyManager;
import com.quavolio.android.app.manager.survey.interests.AnimatedInterestsSurveyListAdapter;
import com.quavolio.android.app.manager.survey.interests.InterestGroupsListAdapter;
import com.quavolio.android.app.manager.survey.interests.InterestsGridViewAdapter;
import com.quavolio.android.app.manager.survey.interests.OnInterestCheck;
import com.quavolio.android.content.model.survey.interests.InterestModel;
import com.quavolio.android.content.model.survey.interests.InterestsGroupModel;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.utils.ConfigUtils;
import com.quavolio.modules.utils.StatisticsUtils;
import com.quavolio.android.view.survey.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InterestsSurveyFragment extends Fragment {

    /**
     * Key under which the group list is saved and restored, used by both the tablet and phone
     * layouts.
     */
    private static final String TABLET_INTEREST_GROUPS_LIST = "tablet_interest_groups_list";
    /**
     * Key for the checked group row; only the tablet layout writes it.
     */
    private static final String TABLET_ACTIVE_POSITION_KEY = "tablet_active_position_key";

    private SurveyActivity.IntentType intentType;

    /**
     * Only one layout branch assigns its views in a given instance, and its adapters are created
     * only when there are groups to show. onSaveInstanceState uses which of these are non-null to
     * decide what to save.
     */
    private ListView interestGroupsListView;
    private GridView interestsGridView;

    private AnimatedExpandableListView animatedExpandableListView;

    private AnimatedInterestsSurveyListAdapter animatedInterestsSurveyListAdapter;
    private InterestsGridViewAdapter interestsGridViewAdapter;
    private InterestGroupsListAdapter interestGroupsListAdapter;

    public static InterestsSurveyFragment newInstance(SurveyActivity.IntentType intentType) {
        InterestsSurveyFragment fragment = new InterestsSurveyFragment();
        Bundle args = new Bundle();
        args.putSerializable("intent_type_extra_key", intentType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            intentType = (SurveyActivity.IntentType) getArguments().getSerializable("intent_type_extra_key");
        }
    }

    /**
     * Resolved on each call from intentType set in onCreate. A null or unexpected type is logged
     * and falls back to the interests manager.
     */
    private ISurveyManager getISurveyManager() {
        ISurveyManager surveyManager = null;

        if (intentType == SurveyActivity.IntentType.WHOLE_SURVEY) {
            surveyManager = SurveyManager.getInstance();
        } else if (intentType == SurveyActivity.IntentType.INTERESTS_CHANGING) {
            surveyManager = InterestsManager.getInstance();
        } else {
            Logger.error("incorrect field - intentType!");
            surveyManager = InterestsManager.getInstance();
        }
        return surveyManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fmt_interests_survey, container, false);

        // Only on a fresh start; after re-creation the saver keeps whatever ids it already holds.
        if (savedInstanceState == null) {
            getISurveyManager().getSurveyDataSaver().addAllInterestId(getDefaultInterestIds());
        }

        // Both branches look up R.id.interests_list but cast it to different view classes, so the
        // tablet and phone layouts must define that id with the matching type.
        if (ConfigUtils.isTablet(getActivity().getApplicationContext())) {
            onCreateViewForTablets(view, savedInstanceState);
        } else {
            onCreateViewForPhones(view, savedInstanceState);
        }

        return view;
    }

    /**
     * Walks every interest of every group and collects the ids whose model reports selected;
     * duplicate ids collapse in the set. An empty group list gives an empty set.
     */
    private Set<Integer> getDefaultInterestIds() {
        Set<Integer> ids = new HashSet<Integer>();

        List<InterestsGroupModel> groups = getISurveyManager().getInterestsGroupModelList();
        for (InterestsGroupModel group : groups) {
            for (InterestModel interest : group.getInterestModelList()) {
                if (interest.isSelected()) {
                    ids.add(interest.getId());
                }
            }
        }

        return ids;
    }


    private void onCreateViewForPhones(View view, Bundle savedInstanceState) {
        animatedExpandableListView = (AnimatedExpandableListView) view.findViewById(R.id.interests_list);
        // The restored list is null when nothing was saved, for example because there were no
        // groups; in that case no adapter or click listener is set.
        List<InterestsGroupModel> groupModelList = null;
        if (savedInstanceState == null) {
            groupModelList = getISurveyManager().getInterestsGroupModelList();
        } else {
            groupModelList = savedInstanceState.getParcelableArrayList(TABLET_INTEREST_GROUPS_LIST);
        }

        if (groupModelList != null && !groupModelList.isEmpty()) {
            animatedInterestsSurveyListAdapter = new AnimatedInterestsSurveyListAdapter(getActivity().getApplicationContext(), groupModelList);
            animatedInterestsSurveyListAdapter.setOnInterestCheck(onInterestCheck);
            animatedExpandableListView.setAdapter(animatedInterestsSurveyListAdapter);
            // Returning true consumes the click, so the list's default expand and collapse is
            // replaced by the animated versions.
            animatedExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    if (animatedExpandableListView.isGroupExpanded(groupPosition)) {
                        animatedExpandableListView.collapseGroupWithAnimation(groupPosition);
                    } else {
                        animatedExpandableListView.expandGroupWithAnimation(groupPosition);
                    }
                    return true;
                }
            });
        }
    }


    private void onCreateViewForTablets(View view, Bundle savedInstanceState) {
        interestsGridView = (GridView) view.findViewById(R.id.interests_grid_view);
        interestGroupsListView = (ListView) view.findViewById(R.id.interests_list);

        // The first group is shown unless a saved position is restored.
        int activePosition = 0;
        List<InterestsGroupModel> groupModelList = null;
        if (savedInstanceState == null) {
            groupModelList = getISurveyManager().getInterestsGroupModelList();
        } else {
            groupModelList = savedInstanceState.getParcelableArrayList(TABLET_INTEREST_GROUPS_LIST);
            activePosition = savedInstanceState.getInt(TABLET_ACTIVE_POSITION_KEY);
        }

        if (groupModelList != null && !groupModelList.isEmpty()) {
            interestsGridViewAdapter = new InterestsGridViewAdapter(getActivity().getApplicationContext());
            interestsGridViewAdapter.setOnInterestCheck(onInterestCheck);
            interestsGridView.setAdapter(interestsGridViewAdapter);

            interestGroupsListAdapter = new InterestGroupsListAdapter(getActivity().getApplicationContext(),
                    groupModelList);
            interestGroupsListView.setAdapter(interestGroupsListAdapter);

            interestGroupsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Checking the row lets getCheckedItemPosition report it when state is saved.
                    // The grid then shows that group's interests, scrolled back to the top.
                    interestGroupsListView.setItemChecked(position, true);
                    interestsGridViewAdapter.setListItems(interestGroupsListAdapter.getItem(position).getInterestModelList());
                    interestsGridView.smoothScrollToPosition(0);
                }
            });

            // Simulates a tap on the saved or first row so the grid is filled at once; the item
            // click listener has to be set before this call.
            interestGroupsListView.performItemClick(interestGroupsListView, activePosition, interestGroupsListView.getItemIdAtPosition(activePosition));
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tablet case is tried first and needs both the list view and a non-empty adapter;
        // otherwise the phone case is checked with the same kind of conditions.
        if (interestGroupsListView != null && interestGroupsListAdapter != null
                && interestGroupsListAdapter.getItems() != null && !interestGroupsListAdapter.getItems().isEmpty()) {
            int activePosition = 0;
            // A checked position of 0, or no checked row (a negative position), both save 0.
            if (interestGroupsListView.getCheckedItemPosition() > 0) {
                activePosition = interestGroupsListView.getCheckedItemPosition();
            }
            outState.putInt(TABLET_ACTIVE_POSITION_KEY, activePosition);
            // The cast requires getItems() to return an ArrayList of Parcelable models. Either
            // layout branch reads this same key back on re-creation.
            outState.putParcelableArrayList(TABLET_INTEREST_GROUPS_LIST, (ArrayList<? extends android.os.Parcelable>) interestGroupsListAdapter.getItems());
        } else if (animatedExpandableListView != null && animatedInterestsSurveyListAdapter != null
                && animatedInterestsSurveyListAdapter.getGroupItems() != null
                && !animatedInterestsSurveyListAdapter.getGroupItems().isEmpty()) {
            outState.putParcelableArrayList(TABLET_INTEREST_GROUPS_LIST,
                    (ArrayList<? extends android.os.Parcelable>) animatedInterestsSurveyListAdapter.getGroupItems());
        }
    }

    /**
     * Shared by the grid adapter and the expandable list adapter. It writes to the saver of the
     * manager for the current intent type, then refreshes each adapter that exists so the visible
     * rows redraw.
     */
    private OnInterestCheck onInterestCheck = new OnInterestCheck() {
        @Override
        public void onChecked(int id, boolean active) {
            if (active) {
                getISurveyManager().getSurveyDataSaver().addInterestId(id);
            } else {
                getISurveyManager().getSurveyDataSaver().removeInterestId(id);
            }
            if (interestGroupsListAdapter != null) {
                interestGroupsListAdapter.notifyDataSetChanged();
            }

            if (animatedInterestsSurveyListAdapter != null) {
                animatedInterestsSurveyListAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Logs a statistics event each time the fragment is reported visible, and only while it is
     * attached to an activity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            Logger.info("StatisticsUtils.logEvent: Dashboard: Survey: interests screen");
            StatisticsUtils.logEvent(getActivity(), "Dashboard: Survey: interests screen");
        }
    }
}
