/*
 * Logs a user in at level 2 through LoginManager, opens LevelChangeActivity, taps the fourth level
 * row and confirms with the set-level menu action. It then reads the stored level back from the
 * same LoginManager singleton.
 */
package com.quavolio.android.clean.presentation.level_change.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.model.LoginModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The level screen the profile opens checks the user's level and stores the one picked. */
@RunWith(RobolectricTestRunner.class)
public class LevelChangeActivityTest {

    @Test
    public void pickedLevelIsStoredOnTheLoginModel() {
        LoginModel login = new LoginModel();
        login.setLangLevel(2);
        login.setPremiumLevel("none");
        // The login is made before the activity is built, so the screen finds this model.
        LoginManager.getInstance().login(login, false);

        LevelChangeActivity activity = Robolectric.buildActivity(LevelChangeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView levels = activity.findViewById(R.id.recycler_level);
        assertEquals(5, levels.getAdapter().getItemCount());
        // measure(0, 0) passes unspecified measure specs, and the explicit 480 by 2000 px layout
        // lets all five rows get view holders without a window.
        levels.measure(0, 0);
        levels.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder fourth = levels.findViewHolderForAdapterPosition(3);
        // Adapter position 3 is expected to be stored as level 4.
        fourth.itemView.performClick();

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_set_level));

        assertEquals(4, LoginManager.getInstance().getLoginModel().getLangLevel());
        assertTrue(activity.isFinishing());
    }
}
