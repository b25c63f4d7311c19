package com.quavolio.android.app.activity;

import static com.quavolio.android.app.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.quavolio.android.R;
import com.quavolio.android.utils.GrammarTestUtils;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * A21: the grammar placement test walks the bundled graph question by question until it ends (7
 * wrong answers here) and shows the level that the right answers give; a skip counts as wrong.
 */
@RunWith(RobolectricTestRunner.class)
public class GrammarTestActivityTest {

  /** Answers the first questions with the given right answers and skips the rest; the questions asked. */
  private static List<String> takeTest(String level, String... rightAnswers) throws InterruptedException {
    DashboardActivityTest.signIn();
    Application app = RuntimeEnvironment.getApplication();
    // The dashboard unpacks the bundled database this way when it starts.
    assertTrue(GrammarTestUtils.isDbNeedsUpdate(app));
    GrammarTestUtils.initDb(app);
    // Read once the unpacking has ended (the task clears itself then), not from a half-written file.
    assertTrue(waitUntil(Duration.ZERO,
        () -> ReflectionHelpers.getStaticField(GrammarTestUtils.class, "sAsyncTask") == null));
    assertTrue(GrammarTestUtils.isDbReady(app));
    List<String> asked = new ArrayList<>();
    try (ActivityController<GrammarTestActivity> c =
        Robolectric.buildActivity(GrammarTestActivity.class).setup()) {
      GrammarTestActivity activity = c.get();
      while (true) {
        assertTrue(waitUntil(Duration.ofMillis(100), () -> activity.findViewById(R.id.text_level) != null
            || (activity.findViewById(R.id.button_skip).isEnabled()
                && !((TextView) activity.findViewById(R.id.text_question)).getText().toString().isEmpty())));
        if (activity.findViewById(R.id.text_level) != null) {
          break;
        }
        asked.add(((TextView) activity.findViewById(R.id.text_question)).getText().toString());
        RadioGroup answers = activity.findViewById(R.id.test_radio_group);
        for (int i = 0; asked.size() <= rightAnswers.length && i < answers.getChildCount(); i++) {
          if (((RadioButton) answers.getChildAt(i)).getText().equals(rightAnswers[asked.size() - 1])) {
            ((RadioButton) answers.getChildAt(i)).setChecked(true);
          }
        }
        activity.findViewById(asked.size() <= rightAnswers.length ? R.id.button_answer : R.id.button_skip).performClick();
        ((TextView) activity.findViewById(R.id.text_question)).setText("");
      }
      assertTrue(waitUntil(Duration.ofMillis(100),
          () -> level.equals(((TextView) activity.findViewById(R.id.text_level)).getText().toString())));
    }
    return asked;
  }

  @Test
  public void threeRightAnswersThenSkipsEndAfterTenQuestionsAtElementary() throws InterruptedException {
    List<String> asked = takeTest("Elementary", "an", "goes", "are");
    assertEquals(10, asked.size());
    assertEquals("This is ___ apple.", asked.get(0));
    assertEquals("I ___ TV when you called.", asked.get(3));
  }

  @Test
  public void onlySkipsEndAfterSevenQuestionsAtBeginner() throws InterruptedException {
    List<String> asked = takeTest("Beginner");
    assertEquals(7, asked.size());
    assertEquals("She ___ to school every day.", asked.get(1));
  }
}
