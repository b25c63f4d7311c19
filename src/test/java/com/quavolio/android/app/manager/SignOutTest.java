package com.quavolio.android.app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import com.quavolio.android.app.activity.DashboardActivityTest;
import com.quavolio.android.app.activity.GlossaryListActivity;
import com.quavolio.android.app.activity.LoginActivity;
import com.quavolio.android.utils.ActivityUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A37: signing out forgets the user and the settings (ActivityUtils.onLogoutFinished clears the default
 * preferences before AccountUtils reads the e-mail it would keep) and sends to login.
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
  }
}
