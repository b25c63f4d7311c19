package com.quavolio.android.app.fragment.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quavolio.android.R;
import com.quavolio.android.app.TestWaitsKt;
import com.quavolio.android.app.fragment.PopupFragment;
import com.quavolio.android.app.activity.DashboardActivity;
import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.app.activity.SurveyActivity;
import com.quavolio.android.app.manager.DashboardRoutingManager;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.manager.survey.SurveyManager;
import com.quavolio.server.SurveyRoutes;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The whole survey the router opens loads the catalog and pages through its skills, refuses
 * to finish without an interest with a message, then sends the sex tapped, the skill levels the
 * bars were dragged to and the interest tapped (on a phone in its group's list, on a tablet in its
 * group's grid) and returns to the dashboard. A skill link the router opens sends the rating the
 * bar was moved to, keeping the other skills' levels, and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WholeSurveyTest {

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Lifts a finger off the skill bar on this page at this share of its track. */
    private static void drag(ViewPager pager, String skill, float share) {
        View page = TestWaitsKt.withText(pager, skill);
        while (page.getParent() != pager) page = (View) page.getParent();
        lift(page.findViewById(R.id.seekBar), share);
    }

    /** Touches the bar at this share of its track and lifts the finger. */
    private static void lift(View bar, float share) {
        assertTrue(TestWaitsKt.waitUntil(Duration.ofMillis(20), () -> bar.getWidth() > 0));
        float x = bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long time = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(time, time, action, x, bar.getHeight() / 2f, 0);
            bar.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Signs in and offers the five skills to rate, in the order the survey pages them. */
    private static void signInWithSkills(String email) {
        assertTrue(TestWaitsKt.signIn(email, "secret42"));
        for (String skill : new String[]{"Speaking", "Writing", "Listening", "Reading", "Vocabulary"}) {
            SurveyRoutes.addSkill(skill.toLowerCase(), skill, "None", "Some", "Good");
        }
    }

    /**
     * Signs in, opens the survey the router opens, taps the sex by its word, drags the speaking bar
     * to its end and the writing bar to its middle when asked, and pages to its interests page.
     */
    private static SurveyActivity openOnInterests(String email, String sex, boolean dragSkills) throws Exception {
        signInWithSkills(email);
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
        TestWaitsKt.tapText(pager, sex);

        for (int page = 1; page < 8; page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            if (dragSkills && page == 2) drag(pager, "Speaking", 1);
            if (dragSkills && page == 3) drag(pager, "Writing", 0.5f);
        }
        assertTrue(TestWaitsKt.texts(pager).contains("Vocabulary"));
        return activity;
    }

    /** The list (phone) or grid (tablet) of the interests page, once it shows a row. */
    private static ViewGroup interests(SurveyActivity activity, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof InterestsSurveyFragment) {
                ViewGroup list = f.getView().findViewById(id);
                assertTrue(TestWaitsKt.waitUntil(Duration.ofMillis(20), () -> list.getChildCount() > 0));
                return list;
            }
        }
        throw new AssertionError("no interests page");
    }

    /** Taps "done"; the answers the stand-in got. */
    private static JSONObject sendAnswers(SurveyActivity activity) throws Exception {
        ((ViewGroup) activity.findViewById(R.id.page_indicator)).getChildAt(2).performClick();
        await(activity::isFinishing);
        return SurveyRoutes.answers(LoginManager.getInstance().getLoginModel().getUserId());
    }

    @Test
    public void answersAreSentOnceAnInterestIsPicked() throws Exception {
        SurveyActivity activity = openOnInterests("a28@x.org", "Male", true);
        int userId = LoginManager.getInstance().getLoginModel().getUserId();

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

        // The "Hobbies" group opens on a tap, and a tap on "Music" picks it.
        ExpandableListView list = (ExpandableListView) interests(activity, R.id.interests_list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(TestWaitsKt.waitUntil(Duration.ofMillis(20), () -> list.getChildCount() > 1));
        assertEquals("[Music]", TestWaitsKt.texts(list.getChildAt(1)).toString());
        list.getChildAt(1).performClick();

        JSONObject answers = sendAnswers(activity);
        assertNotNull(answers);
        assertEquals(7, answers.getJSONArray("interests").getInt(0));
        assertEquals(1, answers.getJSONObject("personal").getInt("sex"));
        JSONObject skills = answers.getJSONObject("skills");
        assertEquals(skills.toString(), 2, skills.getInt("speaking"));
        assertEquals(skills.toString(), 1, skills.getInt("writing"));
        assertEquals(skills.toString(), 0, skills.getInt("reading"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && !DashboardActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("the dashboard was not opened", next);
        assertTrue(SurveyManager.getInstance().isSuccessSurveyPassing(activity));
    }

    @Test
    @Config(qualifiers = "sw720dp")
    public void onATabletAnInterestIsPickedInTheGridOfItsGroup() throws Exception {
        SurveyActivity activity = openOnInterests("a28t@x.org", "Female", false);
        ViewGroup grid = interests(activity, R.id.interests_grid_view);
        CheckBox music = grid.getChildAt(0).findViewById(R.id.interests_grid_view_checkbox);
        assertEquals("Music", music.getText().toString());
        music.performClick();

        JSONObject answers = sendAnswers(activity);
        assertEquals(7, answers.getJSONArray("interests").getInt(0));
        assertEquals(2, answers.getJSONObject("personal").getInt("sex"));
    }

    /** Opens the dashboard's link to rate [skill], taps its bar at [at] of the track and taps "done". */
    private static void rate(String skill, float at) throws Exception {
        LeoActivity page = Robolectric.buildActivity(LeoActivity.class).setup().get();
        DashboardRoutingManager.getInstance().route(page, "quavolio://survey/skill/" + skill);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), opened.getComponent().getClassName());
        SurveyActivity activity = Robolectric.buildActivity(SurveyActivity.class, opened).setup().get();
        View bar = TestWaitsKt.waitFor(Duration.ofMillis(20), () -> activity.findViewById(R.id.seekBar));
        assertNotNull("no rating bar", bar);
        lift(bar, at);
        ((ViewGroup) activity.findViewById(R.id.page_indicator)).getChildAt(2).performClick();
        assertTrue("the page stayed", TestWaitsKt.waitUntil(Duration.ZERO, activity::isFinishing));
    }

    @Test
    public void aSkillLinkSavesTheRatingMovedTo() throws Exception {
        signInWithSkills("a28s@x.org");
        int userId = LoginManager.getInstance().getLoginModel().getUserId();

        rate("speaking", 1f);
        assertEquals(2, SurveyRoutes.answers(userId).getJSONObject("skills").getInt("speaking"));
        rate("listening", 0.5f);
        JSONObject skills = SurveyRoutes.answers(userId).getJSONObject("skills");
        assertEquals(1, skills.getInt("listening"));
        assertEquals(2, skills.getInt("speaking"));
    }
}
