/*
 * Shows the language level reached in the grammar test. The finish node saved in preferences is
 * read in onActivityCreated and turned by loadProgressData into a list of question numbers. A
 * CursorLoader then fetches one Level per tag for those numbers. getLevelAndScore maps those
 * levels to a level and score, which rotate two gauge images, set the label and are written back
 * to preferences. Because onResume resets the gauges and restarts the loader, the sweep plays
 * again on each resume.
 */
package com.quavolio.android.app.fragment;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.GrammarTestActivity;
import com.quavolio.android.content.model.GrammarGraphModel;

import java.util.ArrayList;
import java.util.List;

public class GrammarTestResultFragment extends AbsLeoFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final String QUESTIONS = "QUESTIONS";

    private ImageView progressImage;
    private ImageView arrowImage;
    private TextView levelText;
    private int langLevelFinishNode;

    /**
     * Length in milliseconds of each gauge sweep.
     */
    private static final int DURATION = 2000;
    /**
     * Degrees the gauge is first turned back to reach its start edge; PROGRESS_ARROW_EDGE_ANGLE
     * does the same for the arrow.
     */
    private static final float PROGRESS_EDGE_ANGLE = 154f;
    private static final float PROGRESS_ARROW_EDGE_ANGLE = 66.5f;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fmt_grammar_test_result, null);
        levelText = (TextView) view.findViewById(R.id.text_level);
        progressImage = (ImageView) view.findViewById(R.id.image_progress_bar);
        arrowImage = (ImageView) view.findViewById(R.id.image_progress_arrow);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initShareButton();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        // Read before onResume uses it; 0 when no node was saved, which leaves the question list
        // empty.
        langLevelFinishNode = prefs.getInt("com.quavolio.android.preferences.LANG_LEVEL_FINISH_NODE", 0);
    }

    private void initShareButton() {
        // The share button is shown only when the host is a GrammarTestActivity.
        if (GrammarTestActivity.class.isInstance(getActivity())) {
            ((GrammarTestActivity) getActivity()).showShareButton();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Gauges and label start at their lowest position until the loaded result replaces them.
        setProgress(0);
        setArrowProgress(0);

        String[] levelsStr = getResources().getStringArray(R.array.language_levels);
        levelText.setText(levelsStr[0]);


        loadProgressData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void setProgress(float toDegrees) {
        progressImage.setVisibility(View.VISIBLE);
        AnimationSet set = new AnimationSet(true);
        // Instantly rotates to the gauge's start edge and makes it visible, then rotates by
        // toDegrees over DURATION. The rotations add up, so the final angle is -154 +
        // toDegrees. fillAfter keeps that final angle.
        Animation rotateAnim = new RotateAnimation(0.0f, -PROGRESS_EDGE_ANGLE, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
        rotateAnim.setDuration(0);
        set.addAnimation(rotateAnim);
        Animation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
        alphaAnim.setDuration(0);
        set.addAnimation(alphaAnim);
        rotateAnim = new RotateAnimation(0, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
        rotateAnim.setDuration(DURATION);
        set.addAnimation(rotateAnim);
        set.setFillAfter(true);
        progressImage.startAnimation(set);
    }

    private void setArrowProgress(float toDegrees) {
        arrowImage.setVisibility(View.VISIBLE);
        AnimationSet set = new AnimationSet(true);
        // Same two-stage rotation as setProgress, with the pivot at 90% of the arrow's height; the
        // final angle is -66.5 plus toDegrees.
        Animation rotateAnim = new RotateAnimation(0.0f, -PROGRESS_ARROW_EDGE_ANGLE, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.9f);
        rotateAnim.setDuration(0);
        set.addAnimation(rotateAnim);
        Animation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
        alphaAnim.setDuration(0);
        set.addAnimation(alphaAnim);
        rotateAnim = new RotateAnimation(0, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.9f);
        rotateAnim.setDuration(DURATION);
        set.addAnimation(rotateAnim);
        set.setFillAfter(true);
        arrowImage.startAnimation(set);
    }

    private void loadProgressData() {
        // Walks from the finish node toward 1 by halving, and each even node adds its half.
        // Example: node 12 adds 6, becomes 6 and adds 3, then 3 and 1 are odd, giving [6, 3]; node
        // 11 gives only [1].
        int langLevelNode = langLevelFinishNode;
        ArrayList<Integer> nodeQuestionList = new ArrayList<>();
        while (langLevelNode > 0) {
            if (langLevelNode % 2 == 0) {
                nodeQuestionList.add(langLevelNode / 2);
            }
            langLevelNode /= 2;
        }

        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList(QUESTIONS, nodeQuestionList);
        // restartLoader drops any earlier result, so the query runs again with the new list.
        getLoaderManager().restartLoader(R.id.loader_grammar_test, bundle, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        CursorLoader cursorLoader = null;
        // Without a bundle no loader is built and null is returned.
        if (bundle != null) {
            ArrayList<Integer> nodeQuestionList = bundle.getIntegerArrayList(QUESTIONS);
            // GROUP BY TagId yields one row per tag, so each tag's Level counts once; rows come
            // ordered by question number.
            cursorLoader = new CursorLoader(getApplicationContext(),
                    GrammarGraphModel.GRAPH_JOIN_TEST, new String[]{"Level"},
                    "GraphItem.Number IN (" + TextUtils.join(",", nodeQuestionList)
                    + ")GROUP BY GraphItem.TagId ORDER BY GraphItem.Number",
                    null, null);

        }
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        // Stays (0, 0) when the cursor is null: no forward rotation and the first level name.
        Pair<Integer, Integer> languageResult = new Pair<>(0, 0);
        if (cursor != null) {
            List<Integer> questionLevelTag = new ArrayList<>();
            while (cursor.moveToNext()) {
                questionLevelTag.add(
                        cursor.getInt(cursor.getColumnIndex("Level")));
            }
            languageResult = getLevelAndScore(questionLevelTag);
        }
        // Score 95 maps to 128 degrees on the gauge and 133 on the arrow, and a score of 50 gives
        // about 67.4 and exactly 70; with the arrow starting at -66.5, a full score ends it at
        // +66.5.
        float progress = (languageResult.second * 128f) / 95;// computed progress
        float arrowProgress = (languageResult.second * 133f) / 95;// computed arrow progress
        setProgress(progress);
        setArrowProgress(arrowProgress);

        String[] levelsStr = getResources().getStringArray(R.array.language_levels);
        // The level is 1-based; a value outside 1 to the array length shows the first name.
        if (languageResult.first > 0 && languageResult.first <= levelsStr.length) {
            levelText.setText(levelsStr[languageResult.first - 1]);
        } else {
            levelText.setText(levelsStr[0]);
        }

        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        // commit writes synchronously; the stored level and score are the ones just shown.
        prefs.edit().putInt("com.quavolio.android.preferences.LANG_LEVEL", languageResult.first)
                .putInt("com.quavolio.android.preferences.LANG_LEVEL_SCORE", languageResult.second)
                .commit();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
    }

    /**
     * Counts the question levels and maps them to a language level (1-7) and a score.
     */
    public static Pair<Integer, Integer> getLevelAndScore(List<Integer> questionLevelTag) {
        final int maxScore = 95;
        int firstLevelLeftNodeCount = 0;
        int secondLevelLeftNodeCount = 0;
        int restLevelsLeftNodeCount = 0;
        // Any value other than 1 or 2 counts toward the rest levels.
        for (Integer integer : questionLevelTag) {
            switch (integer) {
                case 1:
                    firstLevelLeftNodeCount++;
                    break;
                case 2:
                    secondLevelLeftNodeCount++;
                    break;
                default:
                    restLevelsLeftNodeCount++;
                    break;
            }
        }
        int level;
        int score;
        // The checks run from the highest levels down, and the first match wins. Example: levels
        // [1, 1, 2, 2, 2, 5] count 2 first, 3 second and 1 rest. Rest is neither above 3 nor equal
        // to 3, and second is not above 6 or 3 but equals 3, so the result is level 3 with score
        // 35.
        if (restLevelsLeftNodeCount > 3) {
            score = maxScore;
            level = 7;
        } else if (restLevelsLeftNodeCount == 3) {
            score = 85;
            level = 6;
        } else if (secondLevelLeftNodeCount > 6) {
            score = 65;
            level = 5;
        } else if (secondLevelLeftNodeCount > 3) {
            score = 50;
            level = 4;
        } else if (secondLevelLeftNodeCount == 3) {
            score = 35;
            level = 3;
        } else if (firstLevelLeftNodeCount >= 3) {
            score = 20;
            level = 2;
        } else {
            score = 10;
            level = 1;
        }

        return new Pair<>(level, score);
    }
}
