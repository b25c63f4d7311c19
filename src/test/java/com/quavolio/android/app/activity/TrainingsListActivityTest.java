package com.quavolio.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.quavolio.android.view.TrainingListItem;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A17: the legacy trainings list shows the word trainings of the app's resources, by name. */
@RunWith(RobolectricTestRunner.class)
public class TrainingsListActivityTest {

  private static void collectTitles(View view, List<String> out) {
    if (view instanceof TrainingListItem && ((TrainingListItem) view).getTrainingModel() != null) {
      out.add(((TrainingListItem) view).getTrainingModel().getName());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectTitles(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  @Test
  public void listShowsTheWordTrainings() throws InterruptedException {
    DashboardActivityTest.signIn();
    try (ActivityController<TrainingsListActivity> c =
        Robolectric.buildActivity(TrainingsListActivity.class).setup()) {
      List<String> titles = new ArrayList<>();
      for (int i = 0; i < 100 && titles.isEmpty(); i++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
        collectTitles(c.get().getWindow().getDecorView(), titles);
      }
      assertEquals(9, titles.size());
      assertEquals("Brainstorm", titles.get(0));
      assertTrue(titles.toString(), titles.contains("Word cards"));
      assertTrue(titles.toString(), titles.contains("Phrase puzzle"));
    }
  }
}
