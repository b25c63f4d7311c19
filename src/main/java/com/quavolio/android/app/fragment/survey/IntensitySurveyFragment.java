/*
 * Lets the user pick one of three time cards as a survey's intensity and stores the chosen hours
 * in a survey data saver. The intent type read from the arguments decides, on every lookup,
 * whether the whole-survey manager or the intensity manager receives the value. On a fresh start
 * the cards are filled from the manager's intensity models, and a stored intensity of zero or
 * below is replaced by the default. The card whose hours equal the stored value is then
 * highlighted. A click clears all cards, activates the tapped one and writes its hours.
 */
package com.quavolio.android.app.fragment.survey;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.SurveyActivity;
import com.quavolio.android.app.manager.survey.ISurveyManager;
import com.quavolio.android.app.manager.survey.IntensitiesManager;
import com.quavolio.android.app.manager.survey.SurveyManager;
import com.quavolio.android.content.model.survey.IntensityModel;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.modules.utils.StatisticsUtils;
import com.quavolio.android.view.survey.TimeCard;

import java.util.List;

public class IntensitySurveyFragment extends Fragment {

    /**
     * Number of cards in the layout; the model list is applied to the cards only when it has
     * exactly this many entries.
     */
    private static final int TIME_CARDS_COUNT = 3;
    /**
     * Written to the saver when it holds no intensity yet, meaning a value of zero or less.
     */
    private static final float DEFAULT_INTENSITY = 1;
    private static final float NULL_INTENSITY = 0;

    private SurveyActivity.IntentType intentType;

    private TimeCard timeCard1;
    private TimeCard timeCard2;
    private TimeCard timeCard3;

    public static IntensitySurveyFragment newInstance(SurveyActivity.IntentType intentType) {
        IntensitySurveyFragment fragment = new IntensitySurveyFragment();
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
     * Resolved anew on every call rather than cached, so it relies on intentType having been read
     * in onCreate. A null or any other type is logged and falls back to the intensity manager.
     */
    private ISurveyManager getISurveyManager() {
        ISurveyManager surveyManager = null;

        if (intentType == SurveyActivity.IntentType.WHOLE_SURVEY) {
            surveyManager = SurveyManager.getInstance();
        } else if (intentType == SurveyActivity.IntentType.INTENSITY_CHANGING) {
            surveyManager = IntensitiesManager.getInstance();
        } else {
            Logger.error("incorrect field - intentType!");
            surveyManager = IntensitiesManager.getInstance();
        }
        return surveyManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fmt_intensity_survey, container, false);
        timeCard1 = (TimeCard) view.findViewById(R.id.time_card_1);
        timeCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all three cards first keeps at most one card active at a time.
                cardsToDefaultState();
                timeCard1.setActiveCard(true);
                getISurveyManager().getSurveyDataSaver().setIntensity(timeCard1.getIntensityTimeInHours());
            }
        });

        timeCard2 = (TimeCard) view.findViewById(R.id.time_card_2);
        timeCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardsToDefaultState();
                timeCard2.setActiveCard(true);
                getISurveyManager().getSurveyDataSaver().setIntensity(timeCard2.getIntensityTimeInHours());
            }
        });
        timeCard3 = (TimeCard) view.findViewById(R.id.time_card_3);
        timeCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardsToDefaultState();
                timeCard3.setActiveCard(true);
                getISurveyManager().getSurveyDataSaver().setIntensity(timeCard3.getIntensityTimeInHours());
            }
        });

        // Only on a fresh start; after re-creation the stored intensity is not reset and the cards
        // are not re-fed from the model list.
        if (savedInstanceState == null) {
            setDefaultValues();
        }

        return view;
    }

    private void setDefaultValues() {
        // For example, a stored 0 becomes 1, while a stored 2.5 stays as it is.
        if (getISurveyManager().getSurveyDataSaver().getIntensity() <= NULL_INTENSITY) {
            getISurveyManager().getSurveyDataSaver().setIntensity(DEFAULT_INTENSITY);
        }
        List<IntensityModel> intensityModelList = getISurveyManager().getIntensityModelList();
        // If the list size differs from three, the cards keep the models they already had and only
        // the highlighting below runs.
        if (!intensityModelList.isEmpty() && intensityModelList.size() == TIME_CARDS_COUNT) {
            timeCard1.setIntensityModel(intensityModelList.get(0));
            timeCard2.setIntensityModel(intensityModelList.get(1));
            timeCard3.setIntensityModel(intensityModelList.get(2));
        }
        cardsToDefaultState();

        // Uses exact float equality against the stored value, and only the first matching card is
        // activated. With the default of 1, a card reporting 1.0 hours lights up; if no card
        // matches, all three stay inactive.
        if (Float.compare(timeCard1.getIntensityTimeInHours(), getISurveyManager().getSurveyDataSaver().getIntensity()) == 0) {
            timeCard1.setActiveCard(true);
        } else if (Float.compare(timeCard2.getIntensityTimeInHours(), getISurveyManager().getSurveyDataSaver().getIntensity()) == 0) {
            timeCard2.setActiveCard(true);
        } else if (Float.compare(timeCard3.getIntensityTimeInHours(), getISurveyManager().getSurveyDataSaver().getIntensity()) == 0) {
            timeCard3.setActiveCard(true);
        }
    }

    private void cardsToDefaultState() {
        timeCard1.setActiveCard(false);
        timeCard2.setActiveCard(false);
        timeCard3.setActiveCard(false);
    }


    /**
     * Logs a statistics event each time the fragment is reported visible, for example as a page in
     * a pager. The activity check skips logging while the fragment is not attached.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            Logger.info("StatisticsUtils.logEvent: Dashboard: Survey: intensity screen");
            StatisticsUtils.logEvent(getActivity(), "Dashboard: Survey: intensity screen");
        }
    }
}
