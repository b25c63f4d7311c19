package com.quavolio.android.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavolio.android.clean.di.ComponentManager;
import com.quavolio.android.neo.app.activity.SplashScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Start (A01, A02, A03): LeoApp builds the app graph, and the launcher screen opens on it. */
@RunWith(RobolectricTestRunner.class)
public class LeoAppStartTest {
  @Test
  public void appBuildsItsGraphAndTheLauncherOpens() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof LeoApp);
    assertNotNull(ComponentManager.getInstance().getAppComponent());
    try (ActivityController<SplashScreenActivity> launcher =
        Robolectric.buildActivity(SplashScreenActivity.class).setup()) {
      assertNotNull(launcher.get().getWindow().getDecorView());
    }
  }
}
