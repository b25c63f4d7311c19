package com.quavolio.android.clean.domain.interactors.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.quavolio.android.app.TestWaitsKt.layOut;
import static com.quavolio.android.app.TestWaitsKt.tapAt;
import static com.quavolio.android.app.TestWaitsKt.withText;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestActivity;
import com.quavolio.server.WelcomeTestRoutes;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

/**
 * A36: the level test as the profile starts it: the questions come from the server, the first
 * blank is chosen, each tapped answer fills a blank, "next" ends the one-step test at the level its
 * error conditions give, and the answers are sent.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTestQuestionsFlowTest {

    private static void waitFor(Callable<Boolean> done, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(50);
        }
        assertTrue("timed out", done.call());
    }

    private static void tapAnswer(WelcomeTestActivity activity, String answer) throws Exception {
        waitFor(() -> variant(activity, answer) != null && variant(activity, answer).isEnabled(), 5000);
        View tapped = variant(activity, answer);
        tapped.performClick();
        // As a user sees it: the answer shows (the screen draws the question's new answers) before
        // the next tap; a tap on the old answers would answer the same blank again.
        waitFor(() -> variant(activity, answer) != tapped, 5000);
    }

    private static View variant(WelcomeTestActivity activity, String answer) {
        ViewGroup grid = activity.findViewById(R.id.layoutAnswerVariants);
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            if (answer.equals(((TextView) grid.getChildAt(i)).getText().toString())) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void answersLeadToTheLevelOfTheMatchingConditionAndAreSent() throws Exception {
        LoginManager.getInstance().login("{\"user_id\":7,\"lang_native\":\"ru\"}", false);
        WelcomeTestRoutes.addStep("welcome", new JSONObject("{\"step_id\":3,\"questions\":[{\"id\":31,"
                + "\"question\":\"She ___ a doctor and they ___ students.\",\"order\":1,\"time_per_seconds\":60,"
                + "\"answers\":[{\"question_num\":1,\"answer\":\"is\",\"order\":1,\"is_correct\":true},"
                + "{\"question_num\":1,\"answer\":\"are\",\"order\":2,\"is_correct\":false},"
                + "{\"question_num\":2,\"answer\":\"is\",\"order\":1,\"is_correct\":false},"
                + "{\"question_num\":2,\"answer\":\"are\",\"order\":2,\"is_correct\":true}]}],"
                + "\"conditions\":[{\"errors_on_first_count\":0,\"errors_on_second_count\":0,\"user_level\":4,\"user_level_name\":\"Intermediate\"},"
                + "{\"total\":2,\"user_level\":2,\"user_level_name\":\"Elementary\"}]}"));

        WelcomeTestActivity activity = Robolectric.buildActivity(WelcomeTestActivity.class,
                WelcomeTestActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        waitFor(() -> activity.findViewById(R.id.buttonStartWelcomeTest).isEnabled(), 15000);
        activity.findViewById(R.id.buttonStartWelcomeTest).performClick();

        waitFor(() -> activity.findViewById(R.id.textQuestionNum) != null, 5000);
        assertEquals("Question 1 of 15", ((TextView) activity.findViewById(R.id.textQuestionNum)).getText().toString());
        // Back pauses the test; the pause's "Continue" brings the question back.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> activity.findViewById(R.id.buttonContinue) != null, 5000);
        layOut(activity);
        assertEquals(activity.findViewById(R.id.buttonContinue), withText(activity.getWindow().getDecorView(), "Continue"));
        tapAt(activity.findViewById(R.id.buttonContinue));
        waitFor(() -> activity.findViewById(R.id.buttonContinue) == null, 5000);
        tapAnswer(activity, "is");
        tapAnswer(activity, "is");
        waitFor(() -> activity.findViewById(R.id.buttonNextQuestion).isEnabled(), 5000);
        activity.findViewById(R.id.buttonNextQuestion).performClick();

        waitFor(() -> !WelcomeTestRoutes.results().isEmpty(), 5000);
        JSONObject sent = WelcomeTestRoutes.results().get(0);
        assertEquals("Elementary", sent.getString("level_to"));
        JSONObject question = sent.getJSONArray("questions").getJSONObject(0);
        assertEquals(31, question.getLong("question_id"));
        assertEquals("[\"is\",\"is\"]", question.getJSONArray("answers").toString());
        waitFor(() -> activity.findViewById(R.id.textLevelUntranslated) != null
                && "Elementary".equals(((TextView) activity.findViewById(R.id.textLevelUntranslated)).getText().toString()), 15000);
    }
}
