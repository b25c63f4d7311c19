/*
 * Checks that the process runs LeoApp with its app component built. Then it starts the launcher
 * and polls for the screen it opens, expecting WelcomeActivity.
 */
package com.quavolio.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.quavolio.android.clean.di.ComponentManager;
import com.quavolio.android.neo.app.activity.SplashScreenActivity;
import com.quavolio.modules.features.welcome.presentation.WelcomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Start: LeoApp builds the app graph, the launcher opens on it and, after its
 * timer and config fetch, sends a user who never signed in to the welcome screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LeoAppStartTest {
  @Test
  public void launcherSendsANewUserToWelcome() throws InterruptedException {
    // instanceof also accepts subclasses, such as the test app that extends LeoApp.
    assertTrue(RuntimeEnvironment.getApplication() instanceof LeoApp);
    assertNotNull(ComponentManager.getInstance().getAppComponent());
    try (ActivityController<SplashScreenActivity> launcher =
        Robolectric.buildActivity(SplashScreenActivity.class).setup()) {
      Intent next = null;
      // At most 100 rounds of idle plus a 100 ms sleep, about 10 s, since the launcher waits on
      // work that ends on other threads.
      for (int i = 0; i < 100 && next == null; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the loop keeps the first screen
        // started.
        next = shadowOf(launcher.get()).getNextStartedActivity();
        Thread.sleep(100);
      }
      assertNotNull("the launcher started no screen", next);
      // Only the target class name is compared, not extras or flags.
      assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }
  }
}
