/*
 * Shows the outcome of one answer in the widget game and moves play forward. init reads the
 * choice, score, streak and bonus step from the shared preferences, updates them, redraws every
 * instance with a correct or incorrect look, and 50 ms later broadcasts the continue action from a
 * one-thread executor. The action buttons are hidden and the shared lock is held for 50 ms.
 */
package com.quavolio.android.app.appwidget.states;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.RemoteViews;

import com.quavolio.android.Consts;
import com.quavolio.android.R;

import java.util.Random;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TrainingStepResultState<T extends AppWidgetProvider> extends State<T> {

    public TrainingStepResultState(Class<T> cls) {
        super(cls);
    }

    public void init(final Context context) {
        int resourceId = R.layout.widget_leosprint_training;
        RemoteViews rv = new RemoteViews(context.getPackageName(), resourceId);
        rv.setViewVisibility(R.id.btn_no, View.INVISIBLE);
        rv.setViewVisibility(R.id.btn_yes, View.INVISIBLE);
        lockActionButtonsForSometime();
        // Saved before the finished check, so the state name is recorded even when nothing else
        // runs.
        setStringValue(context, "state", getClass().getName());
        if (getIntValue(context, "finished") == 1) {
            return;
        }
        int chosen = getIntValue(context, "chosen");
        int score = getIntValue(context, "score");
        // Streak after this answer if correct; it also picks the progress slot, so with 1 stored
        // "image_correct_2" is marked.
        int correctAnswersCount = getIntValue(context, "correct_answers_count") + 1;
        int bonusStep = getIntValue(context, "bonus_step");
        String packageName = context.getPackageName();

        int resultResourceId = context.getResources().getIdentifier("image_correct_" + correctAnswersCount, "id", packageName);
        if (chosen == 1) {// correct answer
            playSound(context, R.raw.correct);
            // The multiplier uses the bonus step before any increase below.
            setIntValue(context, "score", score + Consts.LeoSprint.Widget.getBonusMultiplier(bonusStep));
            setIntValue(context, "correct_answers_count", correctAnswersCount);

            // Example: 2 stored plus this answer makes 3, so the streak resets to 0; bonus_step
            // below 3 rises by one with bonus_awarded 1, while at 3 it stays with bonus_awarded 0.
            if (correctAnswersCount >= 3) {
                playSound(context, R.raw.bonus);
                boolean awardBonus = bonusStep < 3;
                setIntValue(context, "correct_answers_count", 0);
                setIntValue(context, "bonus_step", awardBonus ? bonusStep + 1 : bonusStep);
                setIntValue(context, "bonus_awarded", awardBonus ? 1 : 0);
                // nextInt(100) yields 0..99, so 51 of 100 values pick -0.15; the stored percentage
                // is then 42 or 57 after truncation.
                double sign = new Random(System.currentTimeMillis()).nextInt(100) <= 50 ? -0.15 : 0.15;
                setIntValue(context, "current_percentage", (int) ((1 + sign) * 50));
                if (awardBonus) {
                    saveStat(context, "ls_bonus_" + (bonusStep + 1));
                }
            }

            rv.setImageViewResource(resultResourceId, R.drawable.wdgt_ic_progress_correct_small);
            rv.setInt(R.id.layout_root, "setBackgroundResource", R.drawable.bg_wdgt_correct);
            saveCorrectAnswerModels(context);
            saveStat(context, "ls_correct");

        } else if (chosen == 2) {// wrong answer
            playSound(context, R.raw.incorrect);
            setIntValue(context, "correct_answers_count", 0);
            setIntValue(context, "bonus_step", 0);
            setIntValue(context, "current_percentage", 50);
            rv.setImageViewResource(resultResourceId, R.drawable.wdgt_ic_progress_incorrect_small);
            rv.setInt(R.id.layout_root, "setBackgroundResource", R.drawable.bg_wdgt_incorrect);
            saveStat(context, "ls_incorrect");
        } else {
            send(context, "com.quavolio.android.intent.extra.WDGT_LEOSPRINT_CONTINUE_TRAINING");
        }

        rv.setTextViewText(R.id.text_score, String.valueOf(getIntValue(context, "score")));
        updateWidgets(context, rv);

        if (chosen == 1 || chosen == 2) {
            scheduleNextStep(context);
        }
    }

    /**
     * The lock is cleared 50 ms later on the calling thread's Looper.
     */
    private void lockActionButtonsForSometime() {
        lockActionButtons();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                unlockActionButtons();
            }
        }, 50);
    }

    private void scheduleNextStep(final Context context) {
        // The continue broadcast is sent from this executor's worker thread, not the thread that
        // ran init.
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        scheduledThreadPoolExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                send(context, "com.quavolio.android.intent.extra.WDGT_LEOSPRINT_CONTINUE_TRAINING");
            }
        }, 50, TimeUnit.MILLISECONDS);
        // Already scheduled delayed tasks still run after shutdown; the thread then ends.
        scheduledThreadPoolExecutor.shutdown();
    }

    /**
     * Appends the word id and training state, each comma-terminated, to two parallel strings, so
     * entry i of one matches entry i of the other.
     */
    private void saveCorrectAnswerModels(Context context) {
        int wordId = getIntValue(context, "word_id");
        int state = getIntValue(context, "training_state");
        String oldWordsIdString = getStringValue(context, "answered_words_id");
        String newWordsIdString = oldWordsIdString + wordId + ",";
        String oldStatesString = getStringValue(context, "answered_training_states");
        String newStatesString = oldStatesString + state + ",";
        setStringValue(context, "answered_words_id", newWordsIdString);
        setStringValue(context, "answered_training_states", newStatesString);

    }
}
