package com.quavolio.android.clean.domain.interactors.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.quavolio.android.app.TestWaitsKt.layOut;
import static com.quavolio.android.app.TestWaitsKt.signIn;
import static com.quavolio.android.app.TestWaitsKt.tapAt;
import static com.quavolio.android.app.TestWaitsKt.withText;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.TestWaitsKt;
import com.quavolio.android.app.activity.DashboardActivity;
import com.quavolio.android.app.activity.PaymentActivity;
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestActivity;
import com.quavolio.android.neo.app.activity.SplashScreenActivity;
import com.quavolio.modules.features.user_profile.presentation.view.activity.ProfileActivity;
import com.quavolio.server.SignUpRoutes;
import com.quavolio.server.WelcomeTestRoutes;

import java.time.Duration;
import java.util.concurrent.Callable;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The level test as the profile starts it, from the program's start: the questions come from
 * the server, the first blank is chosen, each answer tapped at its place fills a blank, Back pauses
 * the test over the question and "Continue" goes on, "next" ends the one-step test at the level its
 * error conditions give, and the answers are sent. A user without gold who already has a level is
 * offered premium instead, and "Take the test" opens the store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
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

    /** The next screen started of this class, passing over others (the dashboard's paywall may open late). */
    private static Intent started(Class<?> screen) {
        return TestWaitsKt.waitFor(Duration.ZERO, () -> {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(next.getComponent().getClassName())) return next;
            }
            return null;
        });
    }

    /** Signs [email] in, opens the launcher, taps the dashboard's avatar and the profile's "Test my level"; the test's screen. */
    private static Intent testMyLevel(String email) {
        assertTrue(signIn(email, "secret42"));
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class, started(DashboardActivity.class)).setup().get();
        layOut(dashboard);
        tapAt(dashboard.findViewById(R.id.imgAvatarDashboard));
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, started(ProfileActivity.class)).setup().get();
        layOut(profile);
        tapAt(withText(profile.getWindow().getDecorView(), "Test my level"));
        return started(WelcomeTestActivity.class);
    }

    /** Taps the [index]th answer variant where it shows, once the question's answers can be tapped; its text. */
    private static String tapVariant(WelcomeTestActivity activity, int index) throws Exception {
        waitFor(() -> variants(activity) != null && variants(activity).getChildCount() > index
                && variants(activity).getChildAt(index).isEnabled(), 5000);
        View tapped = variants(activity).getChildAt(index);
        layOut(activity);
        tapAt(tapped);
        // As a user sees it: the answer shows (the screen draws the question's new answers) before the next tap.
        waitFor(() -> variants(activity).getChildAt(index) != tapped, 5000);
        return ((TextView) tapped).getText().toString();
    }

    private static ViewGroup variants(WelcomeTestActivity activity) {
        return activity.findViewById(R.id.layoutAnswerVariants);
    }

    @Test
    public void answersLeadToTheLevelOfTheMatchingConditionAndAreSent() throws Exception {
        WelcomeTestRoutes.addStep("welcome", new JSONObject("{\"step_id\":3,\"questions\":[{\"id\":31,"
                + "\"question\":\"She ___ a doctor and they ___ students.\",\"order\":1,\"time_per_seconds\":60,"
                + "\"answers\":[{\"question_num\":1,\"answer\":\"is\",\"order\":1,\"is_correct\":true},"
                + "{\"question_num\":1,\"answer\":\"are\",\"order\":2,\"is_correct\":false},"
                + "{\"question_num\":2,\"answer\":\"is\",\"order\":1,\"is_correct\":false},"
                + "{\"question_num\":2,\"answer\":\"are\",\"order\":2,\"is_correct\":true}]}],"
                + "\"conditions\":[{\"errors_on_first_count\":0,\"errors_on_second_count\":0,\"user_level\":4,\"user_level_name\":\"Intermediate\"},"
                + "{\"total\":2,\"user_level\":2,\"user_level_name\":\"Elementary\"}]}"));

        WelcomeTestActivity activity = Robolectric.buildActivity(WelcomeTestActivity.class, testMyLevel("new@example.com")).setup().get();
        waitFor(() -> activity.findViewById(R.id.buttonStartWelcomeTest).isEnabled(), 15000);
        layOut(activity);
        tapAt(activity.findViewById(R.id.buttonStartWelcomeTest));

        waitFor(() -> activity.findViewById(R.id.textQuestionNum) != null, 5000);
        assertEquals("Question 1 of 15", ((TextView) activity.findViewById(R.id.textQuestionNum)).getText().toString());
        assertEquals("are", tapVariant(activity, 1));
        // Back pauses the test, the pause covering the question; its "Continue" brings the question back.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> activity.findViewById(R.id.buttonContinue) != null, 5000);
        layOut(activity);
        assertNotNull(((View) activity.findViewById(R.id.buttonContinue).getParent()).getBackground());
        tapAt(withText(activity.getWindow().getDecorView(), "Continue"));
        waitFor(() -> activity.findViewById(R.id.buttonContinue) == null, 5000);
        assertEquals("are", tapVariant(activity, 1));
        waitFor(() -> activity.findViewById(R.id.buttonNextQuestion).isEnabled(), 5000);
        layOut(activity);
        tapAt(activity.findViewById(R.id.buttonNextQuestion));

        waitFor(() -> !WelcomeTestRoutes.results().isEmpty(), 5000);
        JSONObject sent = WelcomeTestRoutes.results().get(0);
        assertEquals("Elementary", sent.getString("level_to"));
        JSONObject question = sent.getJSONArray("questions").getJSONObject(0);
        assertEquals(31, question.getLong("question_id"));
        assertEquals("[\"are\",\"are\"]", question.getJSONArray("answers").toString());
        waitFor(() -> activity.findViewById(R.id.textLevelUntranslated) != null
                && "Elementary".equals(((TextView) activity.findViewById(R.id.textLevelUntranslated)).getText().toString()), 15000);
    }

    @Test
    public void aUserWithALevelAndNoGoldIsOfferedPremium() throws Exception {
        SignUpRoutes.addAccount("known@example.com", "secret42");
        WelcomeTestRoutes.setLevel("known@example.com", 3, "Elementary");

        WelcomeTestActivity activity = Robolectric.buildActivity(WelcomeTestActivity.class, testMyLevel("known@example.com")).setup().get();
        layOut(activity);
        tapAt(withText(activity.getWindow().getDecorView(), "Take the test"));
        waitFor(() -> activity.isFinishing(), 5000);
        // The test's own way to the store, not the dashboard's paywall (which names its source).
        Intent store;
        do {
            store = started(PaymentActivity.class);
        } while (store.getExtras() != null && !store.getExtras().isEmpty());
    }
}
