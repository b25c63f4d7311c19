package com.quavolio.android.app.activity;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import com.quavolio.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A17, A20, A21: the legacy list and test screens open on their fragments for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensStartTest {

  @Test
  public void trainingsList() throws InterruptedException {
    DashboardActivityTest.signIn();
    try (ActivityController<TrainingsListActivity> c =
        Robolectric.buildActivity(TrainingsListActivity.class).setup()) {
      DashboardActivityTest.run(5);
      assertNotNull(c.get().getSupportFragmentManager().findFragmentById(R.id.fmt_trainings_list));
    }
  }

  @Test
  public void glossaryList() throws InterruptedException {
    DashboardActivityTest.signIn();
    try (ActivityController<GlossaryListActivity> c =
        Robolectric.buildActivity(GlossaryListActivity.class).setup()) {
      DashboardActivityTest.run(5);
      assertNotNull(c.get().getSupportFragmentManager().getFragments().get(0));
    }
  }

  @Test
  public void grammarTest() throws InterruptedException {
    DashboardActivityTest.signIn();
    try (ActivityController<GrammarTestActivity> c =
        Robolectric.buildActivity(GrammarTestActivity.class).setup()) {
      DashboardActivityTest.run(5);
      Fragment f = c.get().getSupportFragmentManager().getFragments().get(0);
      assertNotNull(f.getView());
    }
  }
}
