package com.quavolio.android.app.fragment.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quavolio.android.R;
import com.quavolio.android.app.TestWaitsKt;
import com.quavolio.android.app.TestWaitsKt;
import com.quavolio.android.app.fragment.PopupFragment;
import com.quavolio.android.app.activity.DashboardActivity;
import com.quavolio.android.app.activity.SurveyActivity;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.manager.survey.SurveyManager;
import com.quavolio.server.SurveyRoutes;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A28: the whole survey the router opens loads the catalog and pages through its skills, refuses
 * to finish without an interest with a message, then sends the answers and returns to the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class WholeSurveyTest {

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void answersAreSentOnceAnInterestIsPicked() throws Exception {
        assertTrue(TestWaitsKt.signIn("a28@x.org", "secret42"));
        int userId = LoginManager.getInstance().getLoginModel().getUserId();
        for (String skill : new String[]{"Speaking", "Writing", "Listening", "Reading", "Vocabulary"}) {
            SurveyRoutes.addSkill(skill.toLowerCase(), skill, "None", "Some", "Good");
        }
        SurveyRoutes.addIntensity("Light", 0.5);
        SurveyRoutes.addIntensity("Regular", 1);
        SurveyRoutes.addIntensity("Intense", 2);
        SurveyRoutes.addInterestGroup("Hobbies", 7, "Music");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyActivity.class)
                .putExtra("intent_type_extra_key", SurveyActivity.IntentType.WHOLE_SURVEY);
        SurveyActivity activity = Robolectric.buildActivity(SurveyActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        await(() -> pager.getAdapter() != null);
        assertEquals(3, SurveyManager.getInstance().getIntensityModelList().size());

        for (int page = 1; page < 8; page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(TestWaitsKt.texts(pager).contains("Vocabulary"));

        ViewGroup indicator = activity.findViewById(R.id.page_indicator);
        indicator.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("sent without an interest", SurveyRoutes.answers(userId));
        PopupFragment popup = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PopupFragment) popup = (PopupFragment) f;
        }
        assertNotNull("no message without an interest", popup);
        assertTrue(TestWaitsKt.texts(popup.getDialog().getWindow().getDecorView())
                .contains(activity.getString(R.string.no_selected_interests)));

        // What a tap on "Music" on the interests page stores.
        SurveyManager.getInstance().getSurveyDataSaver().addInterestId(7);
        indicator.getChildAt(2).performClick();
        await(activity::isFinishing);

        JSONObject answers = SurveyRoutes.answers(userId);
        assertNotNull(answers);
        assertEquals(7, answers.getJSONArray("interests").getInt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && !DashboardActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("the dashboard was not opened", next);
        assertTrue(SurveyManager.getInstance().isSuccessSurveyPassing(activity));
    }
}
