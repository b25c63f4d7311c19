package com.quavolio.android.app.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.quavolio.android.R;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.modules.features.dashboard.presentation.view.fragment.HomeTabFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A04: the dashboard a signed-in user reaches opens on the home tab. */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

  public static void signIn() {
    LoginModel user = new LoginModel();
    user.setUserId(41);
    user.setUserToken("token-41");
    user.setLangNative("en");
    user.setTargetLanguage("en");
    user.setPremiumLevel("");
    LoginManager.getInstance().login(user, false);
  }

  public static void run(int rounds) throws InterruptedException {
    for (int i = 0; i < rounds; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
  }

  @Test
  public void startIntentOpensTheHomeTab() throws InterruptedException {
    signIn();
    Intent start = DashboardActivity.createStartIntent(RuntimeEnvironment.getApplication());
    try (ActivityController<DashboardActivity> dashboard =
        Robolectric.buildActivity(DashboardActivity.class, start).setup()) {
      run(10);
      Fragment shown =
          dashboard.get().getSupportFragmentManager().findFragmentById(R.id.container_main_fragment);
      assertTrue(String.valueOf(shown), shown instanceof HomeTabFragment);
    }
  }
}
