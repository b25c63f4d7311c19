package com.quavolio.android.clean.presentation.base.trainings.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.quavolio.android.R;
import com.quavolio.android.app.TestLeoApp;
import com.quavolio.android.app.TestWaitsKt;
import com.quavolio.android.app.activity.DashboardActivity;
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType;
import com.quavolio.android.clean.presentation.base.trainings.view.finish.ReadingOrListeningTrainingFinishFragment;
import com.quavolio.android.clean.presentation.insert_words_training.InsertWordsTrainingFragment;
import com.quavolio.android.neo.app.activity.SplashScreenActivity;
import com.quavolio.server.SignUpRoutes;
import com.quavolio.server.TextTrainingsRoutes;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * A40, A42: the insert-words training (opened as its link opens it) shows the set the server holds,
 * its start runs the training flow on the set's text with the insert-words screen and blanks on the
 * text's lines, whose answers stand side by side at a phone's size, and the text answered right ends
 * on the finish screen with the server's result.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingAndListeningTrainingsActivityTest {

  private static Fragment find(FragmentManager manager, Class<?> type) {
    for (Fragment fragment : manager.getFragments()) {
      if (type.isInstance(fragment)) {
        return fragment;
      }
      Fragment inner = find(fragment.getChildFragmentManager(), type);
      if (inner != null) {
        return inner;
      }
    }
    return null;
  }

  /** The next started activity of class [type], the others before it passed over; null when none. */
  private static Intent next(ShadowApplication app, Class<?> type) {
    for (Intent started = app.getNextStartedActivity(); started != null; started = app.getNextStartedActivity()) {
      if (started.getComponent() != null && type.getName().equals(started.getComponent().getClassName())) {
        return started;
      }
    }
    return null;
  }

  /** The set-word link given to the launcher opens the trainings' start screen, whose back icon leaves them. */
  @Test
  @Config(qualifiers = "w360dp-h760dp-xxhdpi")
  public void theSetWordLinksStartScreenIsLeftByItsBackIcon() throws Exception {
    SignUpRoutes.setPremiumLevel("a41@x.org", "lite");
    assertTrue(TestWaitsKt.signIn("a41@x.org", "secret42"));
    TextTrainingsRoutes.addSet(2, 21, "Everyday phrases", 201);
    TextTrainingsRoutes.addText(201, "We go to run.", 3, 60);
    ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/training/set_word"))
        .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
    Intent dashboard;
    try (ActivityController<SplashScreenActivity> c = Robolectric.buildActivity(SplashScreenActivity.class, link).setup()) {
      dashboard = TestWaitsKt.waitFor(Duration.ZERO, () -> next(app, DashboardActivity.class));
    }
    Intent trainings;
    try (ActivityController<DashboardActivity> c = Robolectric.buildActivity(DashboardActivity.class, dashboard).setup()) {
      trainings = TestWaitsKt.waitFor(Duration.ZERO, () -> next(app, ReadingAndListeningTrainingsActivity.class));
    }
    try (ActivityController<ReadingAndListeningTrainingsActivity> c =
        Robolectric.buildActivity(ReadingAndListeningTrainingsActivity.class, trainings).setup()) {
      assertTrue(TestWaitsKt.waitUntil(Duration.ZERO, () -> {
        TextView name = c.get().findViewById(R.id.textName);
        return name != null && "Everyday phrases".contentEquals(name.getText());
      }));
      TestWaitsKt.layOut(c.get());
      TestWaitsKt.tapAt(c.get().findViewById(R.id.imageBack));
      assertTrue(c.get().isFinishing());
    }
  }

  @Test
  @Config(qualifiers = "w360dp-h760dp-xxhdpi")
  public void insertWordsStartsOnTheSetsText() throws Exception {
    assertTrue(TestWaitsKt.signIn("a40@x.org", "secret42"));
    TextTrainingsRoutes.addSet(2, 21, "Everyday phrases", 201);
    // Lines long enough to fill more than one line; "run" is the only word long enough to be cut, so any order is right.
    TextTrainingsRoutes.addText(201, String.join("", java.util.Collections.nCopies(100, "We go to run. ")).trim(), 3, 60);

    try (ActivityController<ReadingAndListeningTrainingsActivity> c =
        Robolectric.buildActivity(ReadingAndListeningTrainingsActivity.class,
            ReadingAndListeningTrainingsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                ReadingOrListeningTrainingType.INSERT_WORDS, false)).setup()) {
      TextView name = null;
      for (int i = 0; i < 100; i++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        name = c.get().findViewById(R.id.textName);
        if (name != null && "Everyday phrases".contentEquals(name.getText())) {
          break;
        }
        Thread.sleep(50);
      }
      assertEquals("Everyday phrases", name == null ? null : name.getText().toString());

      c.get().findViewById(R.id.buttonSuccess).performClick();
      Fragment insertWords = null;
      for (int i = 0; i < 100 && (insertWords == null || insertWords.getView() == null); i++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        insertWords = find(c.get().getSupportFragmentManager(), InsertWordsTrainingFragment.class);
        Thread.sleep(50);
      }
      assertNotNull("no insert-words screen: " + c.get().getSupportFragmentManager().getFragments(),
          insertWords == null ? null : insertWords.getView());

      // The text list is as wide as the screen, so its lines get their blanks, and their answers
      // stand side by side on the screen.
      RecyclerView answers = insertWords.getView().findViewById(R.id.recyclerAnswers);
      assertTrue(TestWaitsKt.waitUntil(Duration.ofMillis(50), () -> answers.getChildCount() >= 2));
      TestWaitsKt.layOut(c.get());
      View first = answers.getChildAt(0);
      View second = answers.getChildAt(1);
      assertTrue(first.getRight() + " " + second.getLeft(), first.getWidth() > 0 && first.getRight() <= second.getLeft()
          && second.getRight() <= answers.getWidth() && first.getTop() == second.getTop());
      View check = insertWords.getView().findViewById(R.id.buttonCheck);
      for (int i = 0; i < 20 && !check.isEnabled(); i++) {
        int left = answers.getAdapter().getItemCount();
        TestWaitsKt.layOut(c.get());
        TestWaitsKt.tapAt(answers.getChildAt(0));
        assertTrue(TestWaitsKt.waitUntil(Duration.ofMillis(50), () -> answers.getAdapter().getItemCount() < left || check.isEnabled()));
      }
      check.performClick();

      // Right at the first check: the finish screen sends the result and shows the set trained.
      assertTrue(TestWaitsKt.waitUntil(Duration.ofMillis(50), () -> {
        Fragment finish = find(c.get().getSupportFragmentManager(), ReadingOrListeningTrainingFinishFragment.class);
        return finish != null && finish.getView() != null
            && TestWaitsKt.texts(finish.getView()).stream().anyMatch(shown -> shown.contains("Everyday phrases"));
      }));
      assertTrue(TestLeoApp.server().requests().contains("POST /api/v1/trainings/result"));
    }
  }
}
