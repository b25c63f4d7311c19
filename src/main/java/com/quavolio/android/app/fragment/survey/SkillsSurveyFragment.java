/*
 * Shows one skill's title, image and a seek bar, reading the skill's level from a survey data
 * store and writing it back. The model, image and intent type go into the fragment arguments in
 * newInstance and are unpacked in onCreate, which must run before onCreateView uses them. The
 * store comes from one of three manager singletons, chosen again on each access from the intent
 * type. Moving the bar shows the matching level description and saves the level, while a level
 * with no description blanks the text and saves nothing. Becoming visible to the user logs an
 * analytics event named after the skill.
 */
package com.quavolio.android.app.fragment.survey;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.SurveyActivity;
import com.quavolio.android.app.manager.survey.ISurveyManager;
import com.quavolio.android.app.manager.survey.InterestsManager;
import com.quavolio.android.app.manager.survey.SkillsManager;
import com.quavolio.android.app.manager.survey.SurveyManager;
import com.quavolio.android.content.model.survey.skills.SkillDescriptionModel;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.modules.utils.StatisticsUtils;
import com.quavolio.android.view.survey.OnSurveySeekBarChangeListener;
import com.quavolio.android.view.survey.SurveySeekBar;

public class SkillsSurveyFragment extends Fragment {

	private static final String SKILL_MODEL_ARG = "skill_model_argument";
	private static final String SKILL_IMAGE_ARG = "skill_image_argument";
	private static final int DEFAULT_SKILL_VALUE = 0;

	private TextView skillDescription;

	private SkillDescriptionModel skillDescriptionModel;

	private int skillImageRes;

	private SurveyActivity.IntentType intentType;

	/**
	 * Packs everything into arguments so the values are there again when the fragment is
	 * recreated; the intent type uses the same literal key that onCreate reads back.
	 */
	public static SkillsSurveyFragment newInstance(SurveyActivity.IntentType intentType, SkillDescriptionModel skill, int imageRes) {
		SkillsSurveyFragment fragment = new SkillsSurveyFragment();

		Bundle args = new Bundle();
		args.putParcelable(SKILL_MODEL_ARG, skill);
		args.putInt(SKILL_IMAGE_ARG, imageRes);
		args.putSerializable("intent_type_extra_key", intentType);
		fragment.setArguments(args);

		return fragment;
	}

	public SkillsSurveyFragment() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			skillDescriptionModel = getArguments().getParcelable(SKILL_MODEL_ARG);
			// Defaults to -1 when the key is absent, which onCreateView treats like any
			// non-positive id and leaves the image as inflated.
			skillImageRes = getArguments().getInt(SKILL_IMAGE_ARG, -1);
			intentType = (SurveyActivity.IntentType) getArguments().getSerializable("intent_type_extra_key");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fmt_skills_survey, container, false);
		skillDescription = (TextView) rootView.findViewById(R.id.skill_description);

		TextView skillName = (TextView) rootView.findViewById(R.id.skill_name);
		if (skillDescriptionModel != null && skillDescriptionModel.getTitle() != null) {
			skillName.setText(skillDescriptionModel.getTitle());
		}

		ImageView skillImage = (ImageView) rootView.findViewById(R.id.skills_image);
		if (skillImageRes > 0) {
			skillImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), skillImageRes, getActivity().getTheme()));
		}

		SurveySeekBar surveySeekBar = (SurveySeekBar) rootView.findViewById(R.id.seekBar);
		surveySeekBar.setOnSurveySeekBarChangeListener(onSurveySeekBarChangeListener);

		// Seeds the bar from the stored level only on first creation; when the fragment is
		// recreated the bar is left as it is.
		if (savedInstanceState == null) {
			surveySeekBar.setProgress(getISurveyManager().getSurveyDataSaver().getSkill(skillDescriptionModel.getName()));
		}

		// When the stored level is the default 0, its description is set directly here, provided
		// the model has a non-null entry at index 0.
		if (getISurveyManager().getSurveyDataSaver().getSkill(skillDescriptionModel.getName()) == DEFAULT_SKILL_VALUE
				&& isLevelDescriptionCorrect(DEFAULT_SKILL_VALUE)) {
			skillDescription.setText(skillDescriptionModel.getLevelsDescription()[DEFAULT_SKILL_VALUE]);
		}

		return rootView;
	}

	/**
	 * Stores the level only when a description exists for it. For example, with four descriptions,
	 * progress 4 clears the text and leaves the stored level unchanged.
	 */
	private OnSurveySeekBarChangeListener onSurveySeekBarChangeListener = new OnSurveySeekBarChangeListener() {
		@Override
		public void onProgressChanged(int progress) {
			if (!isLevelDescriptionCorrect(progress)) {
				skillDescription.setText("");
			} else {
				skillDescription.setText(skillDescriptionModel.getLevelsDescription()[progress]);
				getISurveyManager().getSurveyDataSaver().setSkill(skillDescriptionModel.getName(), progress);
			}

		}
	};

	/**
	 * WHOLE_SURVEY maps to SurveyManager and the six skill-changing types map to SkillsManager.
	 * Any other value, including a null intent type, logs an error and falls back to
	 * InterestsManager.
	 */
	private ISurveyManager getISurveyManager() {
		ISurveyManager surveyManager;
		if (intentType == SurveyActivity.IntentType.WHOLE_SURVEY) {
			surveyManager = SurveyManager.getInstance();
		} else if (isSkillChanging()) {
			surveyManager = SkillsManager.getInstance();
		} else {
			Logger.error("incorrect field - intentType!");
			surveyManager = InterestsManager.getInstance();
		}

		return surveyManager;
	}

	private boolean isSkillChanging() {
		return intentType == SurveyActivity.IntentType.SKILLS_CHANGING
				|| intentType == SurveyActivity.IntentType.SKILL_REVALUATION_LISTENING
				|| intentType == SurveyActivity.IntentType.SKILL_REVALUATION_READING
				|| intentType == SurveyActivity.IntentType.SKILL_REVALUATION_SPEAKING
				|| intentType == SurveyActivity.IntentType.SKILL_REVALUATION_WRITING
				|| intentType == SurveyActivity.IntentType.SKILL_REVALUATION_VOCABULARY;
	}

	/**
	 * True only when the model, its description array and the element at progress are all non-null
	 * and progress is below the array length.
	 */
	private boolean isLevelDescriptionCorrect(int progress) {
		return skillDescriptionModel != null
				&& skillDescriptionModel.getLevelsDescription() != null
				&& progress < skillDescriptionModel.getLevelsDescription().length
				&& skillDescriptionModel.getLevelsDescription()[progress] != null;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The hint can arrive while the fragment has no activity; logging is skipped then because
		// the event call needs the activity as its context.
		if (isVisibleToUser && getActivity() != null) {
			final String eventName = "Dashboard: Survey: skill screen - " + skillDescriptionModel.getName();
			Logger.info("StatisticsUtils.logEvent: " + eventName);
			StatisticsUtils.logEvent(getActivity(), eventName);
		}
	}

}
