/*
 * Supplies the pages of the survey pager, choosing how many pages exist and which fragment each
 * position shows from the intent type fixed at construction. Whole-survey pages draw skill
 * descriptions from SurveyManager, while skill-only and single-skill pages draw them from
 * SkillsManager. Every skill page is built by picking one entry from the manager's description
 * list by a fixed index, so that list must hold at least five entries in the order the index
 * constants assume. Unknown types or positions log an error and fall back to a blank Fragment
 * instead of throwing.
 */
package com.quavolio.android.app.manager.survey;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.SurveyActivity;
import com.quavolio.android.app.fragment.survey.IntensitySurveyFragment;
import com.quavolio.android.app.fragment.survey.InterestsSurveyFragment;
import com.quavolio.android.app.fragment.survey.SexAndAgeSurveyFragment;
import com.quavolio.android.app.fragment.survey.SkillsSurveyFragment;
import com.quavolio.android.content.model.survey.skills.SkillDescriptionModel;
import com.quavolio.android.droidkit.log.Logger;

/**
 * Simple realisation of {@link FragmentStatePagerAdapter} for {@link SurveyActivity}
 */
public class SurveyFragmentsStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Decides both the page count and which fragment each position shows; it is also handed to
     * every created fragment.
     */
    private SurveyActivity.IntentType intentType;

    public SurveyFragmentsStatePagerAdapter(FragmentManager fm, SurveyActivity.IntentType intentType) {
        super(fm);
        this.intentType = intentType;
    }

    @Override
    public int getCount() {
        // Must agree with getItem: WHOLE_SURVEY gives 8 pages (positions 0 to 7 in
        // getFragmentForSurvey), SKILLS_CHANGING gives 5 (0 to 4 in getFragmentForSkills), and
        // each single-page type gives 1.
        switch (intentType) {
            case WHOLE_SURVEY:
                return FRAGMENTS_COUNT;
            case SKILLS_CHANGING:
                return SKILLS_FRAGMENTS_COUNT;
            case INTERESTS_CHANGING:
            case INTENSITY_CHANGING:
            case SKILL_REVALUATION_READING:
            case SKILL_REVALUATION_SPEAKING:
            case SKILL_REVALUATION_WRITING:
            case SKILL_REVALUATION_LISTENING:
            case SKILL_REVALUATION_VOCABULARY:
                return 1;
        }
        // Reached only for an enum value not listed above, so such a type shows no pages.
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment result;
        // Single-page types ignore position, because getCount reports only one page for them.
        switch (intentType) {
            case WHOLE_SURVEY:
                result = getFragmentForSurvey(position);
                break;
            case SKILLS_CHANGING:
                result = getFragmentForSkills(position);
                break;
            case INTERESTS_CHANGING:
                result = InterestsSurveyFragment.newInstance(intentType);
                break;
            case INTENSITY_CHANGING:
                result = IntensitySurveyFragment.newInstance(intentType);
                break;
            case SKILL_REVALUATION_READING:
                result = getReadingSkillFragment(SkillsManager.getInstance());
                break;
            case SKILL_REVALUATION_SPEAKING:
                result = getSpeakingSkillFragment(SkillsManager.getInstance());
                break;
            case SKILL_REVALUATION_WRITING:
                result = getWritingSkillFragment(SkillsManager.getInstance());
                break;
            case SKILL_REVALUATION_LISTENING:
                result = getListeningSkillFragment(SkillsManager.getInstance());
                break;
            case SKILL_REVALUATION_VOCABULARY:
                result = getVocabularySkillFragment(SkillsManager.getInstance());
                break;
            // Logs and returns an empty Fragment, because the adapter must hand the pager some
            // fragment for every position.
            default:
                Logger.error("incorrect field - intentType");
                result = new Fragment();
                break;
        }
        return result;
    }

    /**
     * Positions in the list returned by getSkillDescriptionModelList, so that list must be ordered
     * speaking, writing, listening, reading, vocabulary. A list shorter than five entries makes
     * the get call throw IndexOutOfBoundsException.
     */
    private static final int SPEAKING_MODEL_INDEX = 0;
    private static final int WRITING_MODEL_INDEX = 1;
    private static final int LISTENING_MODEL_INDEX = 2;
    private static final int READING_MODEL_INDEX = 3;
    private static final int VOCABULARY_MODEL_INDEX = 4;

    /**
     * Page order is sex and age, intensity, the five skills, then interests. For example, position
     * 5 resolves to the reading page built from SurveyManager's entry at index 3.
     */
    private Fragment getFragmentForSurvey(int position) {
        switch (position) {
            case 0:
                return new SexAndAgeSurveyFragment();
            case 1:
                return IntensitySurveyFragment.newInstance(intentType);
            case 2:
                return getSpeakingSkillFragment(SurveyManager.getInstance());
            case 3:
                return getWritingSkillFragment(SurveyManager.getInstance());
            case 4:
                return getListeningSkillFragment(SurveyManager.getInstance());
            case 5:
                return getReadingSkillFragment(SurveyManager.getInstance());
            case 6:
                return getVocabularySkillFragment(SurveyManager.getInstance());
            case 7:
                return InterestsSurveyFragment.newInstance(intentType);
        }
        Logger.error("incorrect param - int position");
        return new Fragment();
    }

    /**
     * Same skill order as the whole survey, shifted down by two, so position 0 here matches
     * position 2 there; descriptions come from SkillsManager.
     */
    private Fragment getFragmentForSkills(int position) {
        switch (position) {
            case 0:
                return getSpeakingSkillFragment(SkillsManager.getInstance());
            case 1:
                return getWritingSkillFragment(SkillsManager.getInstance());
            case 2:
                return getListeningSkillFragment(SkillsManager.getInstance());
            case 3:
                return getReadingSkillFragment(SkillsManager.getInstance());
            case 4:
                return getVocabularySkillFragment(SkillsManager.getInstance());
        }
        Logger.error("incorrect param - int position");
        return new Fragment();
    }

    private static final int FRAGMENTS_COUNT = 8;
    private static final int INTENSITY_FRAGMENTS_COUNT = 1;
    private static final int SKILL_REVALUATION_COUNT = 1;
    private static final int INTERESTS_FRAGMENTS_COUNT = 1;
    private static final int SKILLS_FRAGMENTS_COUNT = 5;

    /**
     * The five helpers differ only in list index and drawable. Each one asks the manager for its
     * whole description list on every call; SurveyManager builds a fresh copied list each time.
     */
    private Fragment getVocabularySkillFragment(ISurveyManager iSurveyManager) {
        return SkillsSurveyFragment.newInstance(intentType, iSurveyManager.getSkillDescriptionModelList().get(VOCABULARY_MODEL_INDEX), R.drawable.skills_image_vocabulary);
    }

    private Fragment getReadingSkillFragment(ISurveyManager iSurveyManager) {
        return SkillsSurveyFragment.newInstance(intentType, iSurveyManager.getSkillDescriptionModelList().get(READING_MODEL_INDEX), R.drawable.skills_image_read);
    }

    private Fragment getListeningSkillFragment(ISurveyManager iSurveyManager) {
        return SkillsSurveyFragment.newInstance(intentType, iSurveyManager.getSkillDescriptionModelList().get(LISTENING_MODEL_INDEX), R.drawable.skills_image_listen);
    }

    private Fragment getWritingSkillFragment(ISurveyManager iSurveyManager) {
        return SkillsSurveyFragment.newInstance(intentType, iSurveyManager.getSkillDescriptionModelList().get(WRITING_MODEL_INDEX), R.drawable.skills_image_write);
    }

    private Fragment getSpeakingSkillFragment(ISurveyManager iSurveyManager) {
        return SkillsSurveyFragment.newInstance(intentType, iSurveyManager.getSkillDescriptionModelList().get(SPEAKING_MODEL_INDEX), R.drawable.skills_image_speak);
    }
}
