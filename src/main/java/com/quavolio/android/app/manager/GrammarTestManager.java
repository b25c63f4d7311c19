/*
 * Runs an adaptive grammar test by walking a binary tree of numbered question nodes stored in a
 * database. Each round, startCursorLoaderForNextQuestion restarts a loader, onCreateLoader queries
 * one random row at the current node, and onLoadFinished turns it into a question with shuffled
 * answers. clickToAnswer then moves to child node 2n after a right answer or 2n+1 after a wrong
 * one, repeating until isTestEnded. The answer counts and the levels of correctly answered
 * questions accumulate across questions, and the two save methods write the results to default
 * SharedPreferences.
 */
package com.quavolio.android.app.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.core.util.Pair;

import com.quavolio.android.app.fragment.GrammarTestResultFragment;
import com.quavolio.android.content.model.GrammarGraphModel;
import com.quavolio.android.content.model.GrammarTestModel;
import com.quavolio.android.droidkit.sqlite.SQLiteDAOFactory;
import com.quavolio.android.droidkit.sqlite.SimpleSQLiteDAOFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GrammarTestManager {

	/**
	 * clickToAnswer treats this and any other negative position as a wrong answer.
	 */
	public static final int SKIPPED_QUESTION = -1;
	private static final int INITIAL_STEP = 1;
	private static final int ANSWERS_STOP_COUNT = 20;
	private static final int INCORRECT_ANSWERS_STOP_COUNT = 7;

	private SQLiteDAOFactory<GrammarTestModel> testDaoFactory = new SimpleSQLiteDAOFactory<>();
	private boolean started;

	/**
	 * Current node number, with the root at 1. For example, a right then a wrong answer from the
	 * root moves 1 to 2 to 5.
	 */
	private int graphModelStep = INITIAL_STEP;
	private int levelCurrent;
	/**
	 * Levels of correctly answered questions in answer order, handed to
	 * GrammarTestResultFragment.getLevelAndScore when saving.
	 */
	private List<Integer> listLevels = new ArrayList<>();
	private String question = "";
	/**
	 * Empty immutable list until the first question has loaded.
	 */
	private List<Pair<String, Boolean>> listPairAnswers = Collections.emptyList();

	private boolean isAnswerRight;

	private int rightAnswersCount;
	private int wrongAnswersCount;

	public void startCursorLoaderForNextQuestion(LoaderManager loaderManager, int loaderId, LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks) {
		// restartLoader drops any existing loader with this id, so a fresh query runs for the
		// current node instead of returning the previous result.
		loaderManager.restartLoader(loaderId, null, loaderCallbacks);

		started = true;
	}

	public CursorLoader onCreateLoader(Context appContext) {
		// Selects rows whose GraphItem.Number equals the current node; the sort argument asks for
		// random order and one row.
		return new CursorLoader(appContext, GrammarGraphModel.GRAPH_JOIN_TEST, null, "GraphItem.Number = " + graphModelStep, null, "RANDOM() LIMIT 1");
	}

	public void onLoadFinished(Cursor cursor) {
		GrammarTestModel grammarTestModel = testDaoFactory.newInstance(GrammarTestModel.class, cursor);
		createQuestionAndAnswers(grammarTestModel);
	}

	public boolean isStarted() {
		return started;
	}

	private void createQuestionAndAnswers(GrammarTestModel testModel) {
		question = testModel.getQuestion();
		levelCurrent = testModel.getLevel();
		Pair<String, Boolean> answer0 = new Pair<>(testModel.getAnswer0(), false);
		Pair<String, Boolean> answer1 = new Pair<>(testModel.getAnswer1(), false);
		Pair<String, Boolean> answer2 = new Pair<>(testModel.getAnswer2(), false);
		// The fourth answer is optional, so the list holds three or four entries.
		Pair<String, Boolean> answer3 = null;
		if (testModel.getAnswer3() != null) {
			answer3 = new Pair<>(testModel.getAnswer3(), false);
		}

		List<Pair<String, Boolean>> listAnswers = new ArrayList<>();
		listAnswers.add(answer0);
		listAnswers.add(answer1);
		listAnswers.add(answer2);
		if (answer3 != null) {
			listAnswers.add(answer3);
		}

		//Заменяем правильный ответ так, чтобы текст ответа был соответствующим позиции
		int correctAnswerPos = testModel.getCorrectAnswer() - 1;
		// getCorrectAnswer is 1-based. For example, 3 gives index 2, whose text is re-added at the
		// same index flagged true, so exactly one pair is marked correct before shuffling.
		String corText = listAnswers.get(correctAnswerPos).first;
		listAnswers.remove(correctAnswerPos);

		Pair<String, Boolean> answerCor = new Pair<>(corText, true);
		listAnswers.add(correctAnswerPos, answerCor);

		// Shuffling after marking keeps each flag with its text while the display order no longer
		// follows the stored order.
		Collections.shuffle(listAnswers);
		this.listPairAnswers = listAnswers;
	}

	public void clickToAnswer(int position) {
		// A negative position short-circuits to wrong without indexing the list.
		boolean correctAnswer = position >= 0 && this.listPairAnswers.get(position).second;
		if (correctAnswer) {
			this.isAnswerRight = true;
			rightAnswer();
		} else {
			this.isAnswerRight = false;
			wrongAnswer();
		}
	}

	private void rightAnswer() {
		// Child numbering of the tree: from node 3, a right answer goes to 6 and a wrong one to 7.
		graphModelStep = graphModelStep * 2;
		rightAnswersCount++;
		listLevels.add(this.levelCurrent);
	}

	private void wrongAnswer() {
		graphModelStep = graphModelStep * 2 + 1;
		wrongAnswersCount++;
	}

	/**
	 * Resets only the node; counts, levels and the started flag stay as they are.
	 */
	public void resetQuestionsTree() {
		graphModelStep = INITIAL_STEP;
	}

	public List<Pair<String, Boolean>> getAnswers() {
		return listPairAnswers;
	}

	public String getQuestion() {
		return question;
	}

	public int getRightAnswersCount() {
		return rightAnswersCount;
	}

	public int getWrongAnswersCount() {
		return wrongAnswersCount;
	}

	public int getProgressValue() {
		// Shows whichever stop condition is nearer. For example, 10 right and 3 wrong give 65
		// (13 answers of 20) and 3 wrong gives 42 (300 / 7 = 42.8), so 65 is returned. A test
		// ending at 15 right and 5 wrong shows 100.
		int percentAllAnswers = (int) ((rightAnswersCount + wrongAnswersCount) * 100.0 / ANSWERS_STOP_COUNT);
		int percentWrongAnswers = (int) (wrongAnswersCount * 100.0 / INCORRECT_ANSWERS_STOP_COUNT);
		return Math.max(percentAllAnswers, percentWrongAnswers);
	}

	public boolean isTestEnded() {
		// Ends at 7 wrong answers or 20 answers in total, whichever comes first. For example, 5
		// right and 7 wrong ends after 12 answers.
		return (getWrongAnswersCount() >= INCORRECT_ANSWERS_STOP_COUNT) || (getRightAnswersCount() + getWrongAnswersCount() >= ANSWERS_STOP_COUNT);
	}

	public boolean isAnswerRight() {
		return isAnswerRight;
	}

	public void saveLevelScoreInPrefs(Context appContext) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
		// apply updates the in-memory preferences at once and writes them to disk in the
		// background.
		android.util.Pair<Integer, Integer> levelAndScore = GrammarTestResultFragment.getLevelAndScore(listLevels);
		preferences.edit()
				.putInt("com.quavolio.android.preferences.LANG_LEVEL", levelAndScore.first)
				.putInt("com.quavolio.android.preferences.LANG_LEVEL_SCORE", levelAndScore.second)
				.apply();
	}

	public void saveLevelFinishNode(Context appContext) {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
		// The stored node is the one reached after the last answer, a child of the last question
		// asked rather than that question itself.
		preferences.edit()
				.putInt("com.quavolio.android.preferences.LANG_LEVEL_FINISH_NODE", graphModelStep)
				.apply();
	}
}
