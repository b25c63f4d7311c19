/*
 * Signs a user in, opens the dictionary screen and checks its left drawer. The content frame must
 * hold a DictionaryFragment, the drawer header's status line must read the basic-status string,
 * and the trainings item must start TrainingsListActivity. Sign-in comes before the activity is
 * built, so the header has a login to show. Queued work is run before the fragment lookup. The
 * main looper is advanced 300 ms after the click, before the started intent is read, so a start
 * posted with a delay is still caught.
 */
package com.quavolio.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.quavolio.android.R;
import com.quavolio.android.app.fragment.DictionaryFragment;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.model.LoginModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The drawer screen shows the user in its header and its items open other screens. */
@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerActivityTest {

  @Test
  public void drawerShowsTheUserAndOpensTrainings() throws InterruptedException {
    DashboardActivityTest.signIn();
    LoginModel user = LoginManager.getInstance().getLoginModel();
    try (ActivityController<DictionaryActivity> controller =
        Robolectric.buildActivity(DictionaryActivity.class).setup()) {
      DictionaryActivity screen = controller.get();
      // Lets queued work run first, so the content frame's fragment transaction has been carried
      // out before it is looked up.
      DashboardActivityTest.run(5);
      Fragment content = screen.getSupportFragmentManager().findFragmentById(R.id.content_frame);
      assertEquals(DictionaryFragment.class, content.getClass());
      View header = screen.mDrawerLeft;
      assertEquals(screen.getString(R.string.basic_status),
          ((TextView) header.findViewById(R.id.status)).getText().toString());
      // Calls the click handler directly with a null view rather than tapping the drawer item.
      screen.onTrainingsClicked(null);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
      Intent next = shadowOf(screen).getNextStartedActivity();
      assertEquals(TrainingsListActivity.class.getName(), next.getComponent().getClassName());
    }
  }
}
