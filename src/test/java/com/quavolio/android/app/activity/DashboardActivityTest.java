package com.quavolio.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavolio.android.R;
import com.quavolio.android.app.ShadowGoogleApiAvailability;
import com.quavolio.android.app.TestLeoApp;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.neo.app.activity.SplashScreenActivity;
import com.quavolio.modules.features.jungle.presentation.view.fragment.NeoJungleMainScreenFragment;
import com.quavolio.modules.features.leo_chat.presentation.LeoChatFragment;
import com.quavolio.android.app.TestWaitsKt;
import com.quavolio.modules.features.dashboard.presentation.view.fragment.HomeTabFragment;
import com.quavolio.android.neo.app.fragment.dashboard.NeoStudyFragment;
import com.quavolio.modules.features.leosprint.presentation.LeoSprintActivity;
import com.quavolio.android.neo.app.activity.WordTrainingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import java.util.List;

/**
 * The dashboard a signed-in user reaches from the launcher opens on the home tab; each tab of its
 * bar shows its screen, the jungle and Leo chat tabs once Remote Config switches them on; the home tab
 * shows no error view without an error; the Learn tab's cards say what they open, and a tap on a
 * card's word opens it. At a phone's size the toolbar stands at the top and the tab bar at the bottom,
 * and each tab opens its screen when tapped where it is. The offline dictionary offered is downloaded.
 */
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

  /** The top and bottom of this view on the screen. */
  private static int[] place(View view) {
    int[] xy = new int[2];
    view.getLocationOnScreen(xy);
    return new int[] {xy[1], xy[1] + view.getHeight()};
  }

  /** Taps the tab of this menu item where a finger finds it on the laid-out screen. */
  private static void tapTab(DashboardActivity activity, BottomNavigationView bar, int item) {
    TestWaitsKt.layOut(activity);
    TestWaitsKt.tapAt(bar.findViewById(item));
  }

  /** Taps the shown view whose text is this word; the screen that opened. */
  private static String tap(DashboardActivity activity, View root, String word) {
    while (shadowOf(activity).getNextStartedActivity() != null) continue;
    TestWaitsKt.tapText(root, word);
    return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
  }

  @Test
  @Config(shadows = ShadowGoogleApiAvailability.class, qualifiers = "w360dp-h760dp-xxhdpi")
  public void aDashboardStoppedBeforeItsLearnTabOpensComesBackWithAScreen() throws InterruptedException {
    signIn();
    Intent start = DashboardActivity.createStartIntentForStudyTab(RuntimeEnvironment.getApplication());
    Bundle state = new Bundle();
    try (ActivityController<DashboardActivity> dashboard =
        Robolectric.buildActivity(DashboardActivity.class, start).create().start().resume()) {
      dashboard.pause().stop().saveInstanceState(state);
    }
    try (ActivityController<DashboardActivity> dashboard =
        Robolectric.buildActivity(DashboardActivity.class, start).setup(state)) {
      assertTrue(String.valueOf(shown(dashboard.get())), shown(dashboard.get()) instanceof HomeTabFragment);
    }
  }

  @Test
  @Config(shadows = ShadowGoogleApiAvailability.class, qualifiers = "w360dp-h760dp-xxhdpi")
  public void eachTabShowsItsScreen() throws InterruptedException {
    signIn();
    // The console switches both tabs on; the launcher's fetch brings the values to the app.
    FirebaseRemoteConfig.setServerValue("android_jungle_tabbar_jungle", "true");
    FirebaseRemoteConfig.setServerValue("android_leo_chat_tabbar_leo_chat", "true");
    Intent start = null;
    try (ActivityController<SplashScreenActivity> launcher =
        Robolectric.buildActivity(SplashScreenActivity.class).setup()) {
      for (int i = 0; i < 100 && start == null; i++) {
        run(1);
        start = shadowOf(launcher.get()).getNextStartedActivity();
      }
    }
    assertEquals(DashboardActivity.class.getName(), start.getComponent().getClassName());
    try (ActivityController<DashboardActivity> dashboard =
        Robolectric.buildActivity(DashboardActivity.class, start).setup()) {
      DashboardActivity activity = dashboard.get();
      BottomNavigationView bar = activity.findViewById(R.id.bottomnavigationDashboardMainScreenTab);
      assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof HomeTabFragment);
      // The home tab's own error view has no error to show.
      assertFalse(activity.findViewById(R.id.errorViewDashboard).isShown());
      assertTrue(bar.getMenu().findItem(R.id.action_start_jungle).isVisible());
      assertTrue(bar.getMenu().findItem(R.id.action_start_leo_chat).isVisible());
      // The toolbar tops the screen, in the app bar; the tab bar ends it, below the tab's screen.
      TestWaitsKt.layOut(activity);
      int[] toolbar = place(activity.findViewById(R.id.toolbarDashboard));
      int[] screen = place(activity.findViewById(R.id.container_main_fragment));
      assertEquals(0, place(activity.findViewById(R.id.appbar))[0]);
      assertTrue(toolbar[0] + "-" + toolbar[1], toolbar[1] > toolbar[0] && toolbar[1] <= screen[0]);
      assertTrue(screen[1] <= place(bar)[0]);
      assertEquals(2280, place(bar)[1]);

      tapTab(activity, bar, R.id.action_start_jungle);
      assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof NeoJungleMainScreenFragment);

      tapTab(activity, bar, R.id.action_start_study);
      assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof NeoStudyFragment);
      View cards = shown(activity).requireView().findViewById(R.id.trainingNavigation);
      assertEquals(List.of("Word trainings", "Grammar trainings", "Grammar courses", "Thematic courses",
          "Other courses", "Leo Sprint", "Reading", "Listening"), TestWaitsKt.texts(cards).subList(0, 8));
      assertEquals(WordTrainingsActivity.class.getName(), tap(activity, cards, "Word trainings"));
      assertEquals(LeoSprintActivity.class.getName(), tap(activity, cards, "Leo Sprint"));

      tapTab(activity, bar, R.id.action_start_leo_chat);
      assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof LeoChatFragment);
      run(20);
      assertTrue(TestLeoApp.server().requests().toString(),
          TestLeoApp.server().requests().stream().anyMatch(r -> r.startsWith("GET /api/v1/leo-chat/dictionary")));

      tapTab(activity, bar, R.id.action_start_home);
      assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof HomeTabFragment);
    }
  }

  /** The offline dictionary the user's account offers, not yet on the device, is downloaded when the dashboard opens. */
  @Test
  @Config(shadows = ShadowGoogleApiAvailability.class)
  public void theOfferedOfflineDictionaryIsDownloaded() {
    signIn();
    String link = TestLeoApp.server().url() + "/dict/en.zip?4";
    LoginModel user = LoginManager.getInstance().getLoginModel();
    user.setOfflineDictLink(link);
    LoginManager.getInstance().commitChanges(user);
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
    Robolectric.buildActivity(DashboardActivity.class).setup();
    DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
    assertEquals(1, shadowOf(downloads).getRequestCount());
    assertEquals(link, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
  }
}
