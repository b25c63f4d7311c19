/*
 * Exercises the goals screen, with the goal groups served by GoalsRoutes. One test routes the goal
 * link from a LeoActivity and follows the started intent into GoalsActivity. It checks the group
 * list, then checks that the indicator's send tap records nothing until a group and a goal are
 * picked, and that goal 4 is recorded afterwards. The other tests log in from a JSON model. They
 * check that with no actual goal the super-goal view shows and sending records 999, and that
 * unreachable goal routes still show the pager or end the loading with a retry text.
 */
package com.quavolio.android.app.fragment.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quavolio.android.R;
import com.quavolio.android.app.TestLeoApp;
import com.quavolio.android.app.TestWaitsKt;
import com.quavolio.android.app.activity.GoalsActivity;
import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.app.manager.DashboardRoutingManager;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.server.GoalsRoutes;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The goals screen the router opens (once the user's skills are loaded) lists the groups and a
 * group's actual goals and sends the goal picked (nothing before); with no actual goal on offer it
 * sends the "super goal".
 */
@RunWith(RobolectricTestRunner.class)
public class GoalsFlowTest {

    /**
     * Up to 100 rounds of idling plus 50 ms sleep, about five seconds; it returns quietly on
     * timeout, and the assertions after it report the failure.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void aPickedGoalIsSentOnlyOncePicked() throws InterruptedException {
        assertTrue(TestWaitsKt.signIn("a29@x.org", "secret42"));
        int userId = LoginManager.getInstance().getLoginModel().getUserId();
        // Only goals flagged true are expected in the goal list below, so "Trip abroad" (id 4)
        // shows and "Old plan" (id 5) does not.
        GoalsRoutes.addGroup("Travel", 4, "Trip abroad", true, 5, "Old plan", false);
        GoalsRoutes.addGroup("Work", 6, "Interview", true);

        // The dashboard page's goals task goes through the router, which asks for the user's skills first.
        LeoActivity page = Robolectric.buildActivity(LeoActivity.class).setup().get();
        DashboardRoutingManager.getInstance().route(page, "quavolio://survey/goal");
        Intent[] opened = new Intent[1];
        // Polls until the page has started a screen; the router loads the user's skills before
        // that happens.
        assertTrue(TestWaitsKt.waitUntil(Duration.ZERO, () -> (opened[0] = shadowOf(page).getNextStartedActivity()) != null));
        assertEquals(GoalsActivity.class.getName(), opened[0].getComponent().getClassName());

        GoalsActivity activity = Robolectric.buildActivity(GoalsActivity.class, opened[0]).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        // The pager's first child is read only once it exists.
        await(() -> pager.getChildCount() > 0);
        ListView groupList = pager.getChildAt(0).findViewById(R.id.goal_list);
        assertEquals(Arrays.asList("Travel", "Work"), TestWaitsKt.texts(groupList));

        ViewGroup indicator = activity.findViewById(R.id.page_indicator);
        // The indicator's third child acts as send here and in each later tap.
        indicator.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing may be recorded for this user while no goal is picked.
        assertNull("sent with no goal picked", GoalsRoutes.chosen(userId));

        // Picking the first group, "Travel", fills the pager's second page with that group's
        // goals.
        groupList.performItemClick(groupList.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ListView goals = pager.getChildAt(1).findViewById(R.id.goal_list);
        assertEquals(Arrays.asList("Trip abroad"), TestWaitsKt.texts(goals));
        goals.performItemClick(goals.getChildAt(0), 0, 0);
        indicator.getChildAt(2).performClick();
        await(activity::isFinishing);
        // 4 is the id given to "Trip abroad" when the groups were added.
        assertEquals(Integer.valueOf(4), GoalsRoutes.chosen(userId));
    }

    @Test
    public void superGoalIsSentAndTheScreenCloses() throws InterruptedException {
        // The model's user_id 31 and lang_native ru match the paths made unreachable in the last
        // test, "/user/31/goal" and "/ru/survey/goals".
        LoginManager.getInstance().login("{\"user_id\":31,\"lang_native\":\"ru\"}", false);
        // Travel's only goal is flagged false, so no actual goal is on offer and the super-goal
        // layout should appear.
        GoalsRoutes.addGroup("Travel", 4, "Trip abroad", false);

        GoalsActivity activity = Robolectric.buildActivity(GoalsActivity.class).setup().get();
        View superGoal = activity.findViewById(R.id.super_goal_layout);
        await(() -> superGoal.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, superGoal.getVisibility());

        activity.findViewById(R.id.set_super_goal).performClick();
        await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // 999 is the goal id the super goal is recorded under.
        assertEquals(Integer.valueOf(999), GoalsRoutes.chosen(31));
    }

    @Test
    public void anUnreachableGoalRequestEndsTheLoading() throws InterruptedException {
        LoginManager.getInstance().login("{\"user_id\":31,\"lang_native\":\"ru\"}", false);
        GoalsRoutes.addGroup("Travel", 4, "Trip abroad", true);

        // Without the user's current goal, the goals on offer still show.
        TestLeoApp.server().setUnreachable("/user/31/goal");
        ViewPager pager = Robolectric.buildActivity(GoalsActivity.class).setup().get().findViewById(R.id.pager);
        await(() -> pager.getChildCount() > 0);
        assertTrue(pager.getChildCount() > 0);

        // Without the goals on offer, the screen offers to load again.
        TestLeoApp.server().setUnreachable("/ru/survey/goals");
        // The current-goal route stays unreachable from before; this second activity also loses
        // the goals route.
        GoalsActivity failed = Robolectric.buildActivity(GoalsActivity.class).setup().get();
        TextView again = failed.findViewById(R.id.no_connection);
        // The loading bar going away is what ends the wait, whatever the rest of the screen shows.
        await(() -> failed.findViewById(R.id.loading_bar).getVisibility() == View.GONE);
        assertEquals(View.GONE, failed.findViewById(R.id.loading_bar).getVisibility());
        assertEquals(failed.getString(R.string.try_load_again), again.getText().toString());
    }
}
