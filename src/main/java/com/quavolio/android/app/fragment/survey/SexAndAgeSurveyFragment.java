/*
 * Collects sex and age for the whole survey through two card views and writes each change to the
 * survey manager's data saver. On a fresh start it prefills both cards and the saver from the
 * logged-in user's data. When the login values are missing or not positive, age falls back to 16
 * and sex keeps its initial 0.
 */
package com.quavolio.android.app.fragment.survey;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.manager.survey.ISurveyManager;
import com.quavolio.android.app.manager.survey.SurveyManager;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.modules.utils.StatisticsUtils;
import com.quavolio.android.view.survey.AgeCard;
import com.quavolio.android.view.survey.OnAgeCardChangeListener;
import com.quavolio.android.view.survey.OnSexCardChangeListener;
import com.quavolio.android.view.survey.SexCard;

public class SexAndAgeSurveyFragment extends Fragment {

    private static final int STANDARD_AGE = 16;

    /**
     * Assigned in onCreateView after the card listeners are attached. The listeners read it only
     * when they fire, so it must be set before any card change arrives.
     */
    private ISurveyManager surveyManager;

    private SexCard sexCard;
    private AgeCard ageCard;

    /**
     * Filled by initDefaultValues; sex stays 0 unless the login model supplies a positive value.
     */
    private int defaultSex;
    private int defaultAge;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fmt_sex_and_age_survey, container, false);

        sexCard = (SexCard) view.findViewById(R.id.sex_card);
        sexCard.setOnSexCardChangeListener(new OnSexCardChangeListener() {
            @Override
            public void setSex(int sex) {
                surveyManager.getSurveyDataSaver().setSex(sex);
            }
        });
        ageCard = (AgeCard) view.findViewById(R.id.age_card);
        ageCard.setOnAgeCardChangeListener(new OnAgeCardChangeListener() {
            @Override
            public void setAge(int age) {
                surveyManager.getSurveyDataSaver().setAge(age);
            }
        });

        surveyManager = SurveyManager.getInstance();

        // The saver is set directly as well as the cards, so it holds the defaults even if the
        // cards' setters do not notify their listeners.
        if (savedInstanceState == null) {
            initDefaultValues();
            sexCard.setSex(defaultSex);
            ageCard.setAge(defaultAge);
            surveyManager.getSurveyDataSaver().setSex(defaultSex);
            surveyManager.getSurveyDataSaver().setAge(defaultAge);
        }

        return view;
    }

    private void initDefaultValues() {
        LoginManager loginManager = LoginManager.getInstance();
        LoginModel loginModel = loginManager.getLoginModel();

        // For example, a login age of 0 gives 16 and a login age of 25 gives 25. Without a login
        // model, only age is set and sex is left unchanged.
        if (loginModel == null) {
            defaultAge = STANDARD_AGE;
        } else {
            int ageFromLogin = loginModel.getAge();
            if (ageFromLogin > 0) {
                defaultAge = ageFromLogin;
            } else {
                defaultAge = STANDARD_AGE;
            }

            int sexFromLogin = loginModel.getSex();
            if (sexFromLogin > 0) {
                defaultSex = sexFromLogin;
            }
        }
    }

    /**
     * Logs a statistics event each time the fragment is reported visible, and only while it is
     * attached to an activity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            Logger.info("StatisticsUtils.logEvent: Dashboard: Survey: sex and age screen");
            StatisticsUtils.logEvent(getActivity(), "Dashboard: Survey: sex and age screen");
        }
    }
}
