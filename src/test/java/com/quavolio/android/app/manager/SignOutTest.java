package com.quavolio.android.app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import com.quavolio.android.app.TestWaitsKt;
import com.quavolio.android.app.activity.DashboardActivityTest;
import com.quavolio.android.app.activity.GlossaryListActivity;
import com.quavolio.android.app.activity.LoginActivity;
import com.quavolio.android.neo.app.activity.SplashScreenActivity;
import com.quavolio.android.utils.ActivityUtils;
import com.quavolio.modules.features.welcome.presentation.WelcomeActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A37: signing out forgets the user and the settings (ActivityUtils.onLogoutFinished clears the default
 * preferences before AccountUtils reads the e-mail it would keep) and sends to login; the launcher
 * started again then opens the welcome screen, as for nobody signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

  @Test
  public void signOutForgetsTheUserAndTheSettings() {
    DashboardActivityTest.signIn();
    assertTrue(LoginManager.getInstance().isLoggedIn());
    GlossaryListActivity screen = Robolectric.buildActivity(GlossaryListActivity.class).setup().get();
    screen.getSettingsManager().getPrefs().edit()
        .putString("com.quavolio.android.preferences.EMAIL", "ann@example.org").commit();

    ActivityUtils.onLogoutFinished(screen);

    assertFalse(LoginManager.getInstance().isLoggedIn());
    assertNull(LoginManager.getInstance().getLoginModel());
    assertNull(screen.getSettingsManager().getPrefs()
        .getString("com.quavolio.android.preferences.EMAIL", null));
    assertTrue(screen.isFinishing());
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(WelcomeActivity.class.getName(), launcherOpens());
  }

  /** The class of the screen the launcher opens when started now. */
  public static String launcherOpens() {
    try (ActivityController<SplashScreenActivity> launcher =
        Robolectric.buildActivity(SplashScreenActivity.class).setup()) {
      Intent[] next = new Intent[1];
      assertTrue("the launcher started no screen", TestWaitsKt.waitUntil(Duration.ZERO,
          () -> (next[0] = shadowOf(launcher.get()).getNextStartedActivity()) != null));
      return next[0].getComponent().getClassName();
    }
  }
}
