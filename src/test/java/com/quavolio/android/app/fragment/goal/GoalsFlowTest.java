package com.quavolio.android.app.fragment.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.GoalsActivity;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.server.GoalsRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A29: with no actual goal on offer, the goals screen the router opens sends the "super goal". */
@RunWith(RobolectricTestRunner.class)
public class GoalsFlowTest {

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void superGoalIsSentAndTheScreenCloses() throws InterruptedException {
        LoginManager.getInstance().login("{\"user_id\":31,\"lang_native\":\"ru\"}", false);
        GoalsRoutes.addGroup("Travel", 4, "Trip abroad", false);

        GoalsActivity activity = Robolectric.buildActivity(GoalsActivity.class).setup().get();
        View superGoal = activity.findViewById(R.id.super_goal_layout);
        await(() -> superGoal.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, superGoal.getVisibility());

        activity.findViewById(R.id.set_super_goal).performClick();
        await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(Integer.valueOf(999), GoalsRoutes.chosen(31));
    }
}
