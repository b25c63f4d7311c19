package com.quavolio.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.quavolio.android.R;
import com.quavolio.android.utils.GrammarTestUtils;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A21: the grammar placement test asks the question of the first node of the bundled grammar
 * database, and a skipped (wrong) answer leads to the question of node 3.
 */
@RunWith(RobolectricTestRunner.class)
public class GrammarTestActivityTest {

  private static String waitForQuestion(GrammarTestActivity activity, String other)
      throws InterruptedException {
    String text = "";
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      TextView question = activity.findViewById(R.id.text_question);
      text = question == null ? "" : String.valueOf(question.getText());
      if (!text.isEmpty() && !text.equals(other)) {
        break;
      }
      Thread.sleep(20);
    }
    return text;
  }

  @Test
  public void asksTheFirstQuestionAndFollowsASkipToTheWrongBranch() throws InterruptedException {
    DashboardActivityTest.signIn();
    Application app = RuntimeEnvironment.getApplication();
    // The dashboard unpacks the bundled database this way when it starts.
    assertTrue(GrammarTestUtils.isDbNeedsUpdate(app));
    GrammarTestUtils.initDb(app);
    for (int i = 0; i < 100 && !GrammarTestUtils.isDbReady(app); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    try (ActivityController<GrammarTestActivity> c =
        Robolectric.buildActivity(GrammarTestActivity.class).setup()) {
      String first = waitForQuestion(c.get(), "");
      assertEquals("She ___ to school every day.", first);
      assertEquals(4, ((RadioGroup) c.get().findViewById(R.id.test_radio_group)).getChildCount());

      c.get().findViewById(R.id.button_skip).performClick();
      assertEquals("This is ___ apple.", waitForQuestion(c.get(), first));
    }
  }
}
