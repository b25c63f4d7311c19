/*
 * Seeds the server routes with two groups holding three interests, one of them already picked. It
 * then opens the interests screen from the intent that createIntent makes with the flag true. It
 * polls the main looper until the list fills, checks the first row, taps it, presses Back, and
 * polls again until the server holds two picked ids.
 */
package com.quavolio.android.clean.domain.interactors.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavolio.android.R;
import com.quavolio.android.clean.presentation.interests.view.InterestsActivity;
import com.quavolio.server.InterestsRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** The interests screen (as settings opens it) lists the server's interests; leaving it saves the pick. */
@RunWith(RobolectricTestRunner.class)
public class InterestsInteractorTest {
    @Test
    public void interestsAreListedAndThePickIsSavedOnLeaving() throws InterruptedException {
        // Group 1 holds interests 11 and 12 and group 2 holds 21, so three rows are expected.
        InterestsRoutes.addGroup(1, "Movies", 11, "Comedy", 12, "Drama");
        InterestsRoutes.addGroup(2, "Sport", 21, "Football");
        // Interest 12 starts picked, so tapping 11 should leave the server with [11, 12].
        InterestsRoutes.setPicked(Arrays.asList(12));
        Intent intent = InterestsActivity.createIntent(RuntimeEnvironment.getApplication(), true);

        // try-with-resources closes the controller, which destroys the activity at the end.
        try (ActivityController<InterestsActivity> controller =
                     Robolectric.buildActivity(InterestsActivity.class, intent).setup().visible()) {
            RecyclerView list = controller.get().findViewById(R.id.level_list);
            // Up to 100 rounds of idle plus 50 ms sleep, about 5 s: idle runs posted main-thread
            // work, and the sleep gives background loading time to finish.
            for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertEquals(3, list.getAdapter().getItemCount());
            // The list is measured and laid out at 1080×1920 so holders are bound;
            // findViewHolderForAdapterPosition gives null for a position that is not laid out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
            assertEquals("Comedy", ((TextView) first.itemView.findViewById(R.id.text)).getText().toString());

            // The first row is Comedy, id 11; leaving by Back is what sends the pick, so the click
            // alone is not checked against the server.
            first.itemView.performClick();
            controller.get().onBackPressed();
            // Same polling as above, this time until at least two ids are picked.
            for (int i = 0; i < 100 && InterestsRoutes.picked().size() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertEquals(Arrays.asList(11, 12), InterestsRoutes.picked());
        }
    }
}
