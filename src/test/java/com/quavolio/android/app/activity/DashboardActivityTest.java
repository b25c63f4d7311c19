package com.quavolio.android.app.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavolio.android.R;
import com.quavolio.android.app.TestLeoApp;
import com.quavolio.modules.features.leo_chat.presentation.LeoChatFragment;
import com.quavolio.android.app.TestWaitsKt;
import com.quavolio.modules.features.dashboard.presentation.view.fragment.HomeTabFragment;
import com.quavolio.android.neo.app.fragment.dashboard.NeoStudyFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A04: the dashboard a signed-in user reaches opens on the home tab; each tab of its bar shows its screen. */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

  /**
   * Signs a user in on the login screen. The server keeps no XP title for this user, so the home
   * tab's progress map (whose animations never end) shows its error view instead.
   */
  public static void signIn() {
    assertTrue(TestWaitsKt.signIn("dana@example.com", "secret42"));
  }

  public static void run(int rounds) throws InterruptedException {
    for (int i = 0; i < rounds; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
  }

  private static Fragment shown(DashboardActivity activity) throws InterruptedException {
    for (int i = 0; i < 50; i++) {
      run(1);
      for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
        if (f.getId() == R.id.container_main_fragment && f.isVisible()) return f;
      }
    }
    return null;
  }

  @Test
  public void eachTabShowsItsScreen() throws InterruptedException {
    signIn();
    Intent start = DashboardActivity.createStartIntent(RuntimeEnvironment.getApplication());
    try (ActivityController<DashboardActivity> dashboard =
        Robolectric.buildActivity(DashboardActivity.class, start).setup()) {
      DashboardActivity activity = dashboard.get();
      BottomNavigationView bar = activity.findViewById(R.id.bottomnavigationDashboardMainScreenTab);
      assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof HomeTabFragment);

      bar.findViewById(R.id.action_start_study).performClick();
      assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof NeoStudyFragment);

      bar.findViewById(R.id.action_start_leo_chat).performClick();
      assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof LeoChatFragment);
      run(20);
      assertTrue(TestLeoApp.server().requests().toString(),
          TestLeoApp.server().requests().stream().anyMatch(r -> r.startsWith("GET /api/v1/leo-chat/dictionary")));

      bar.findViewById(R.id.action_start_home).performClick();
      assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof HomeTabFragment);
    }
  }
}
