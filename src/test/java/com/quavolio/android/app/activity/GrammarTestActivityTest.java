package com.quavolio.android.app.activity;

import static com.quavolio.android.app.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.quavolio.android.R;
import com.quavolio.android.app.TestWaitsKt;
import com.quavolio.android.utils.GrammarTestUtils;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/**
 * The grammar placement test walks the bundled graph question by question until it ends (7
 * wrong answers here) and shows the level that the right answers give; a skip counts as wrong. Each question
 * shows above its answers, with Answer and Skip below them, and the overall bar fills as they are answered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class GrammarTestActivityTest {

  /** The top and bottom of this shown view on the screen. */
  private static int[] place(View view) {
    assertTrue(view.toString(), view.isShown() && view.getHeight() > 0 && view.getWidth() > 0);
    int[] xy = new int[2];
    view.getLocationOnScreen(xy);
    return new int[] {xy[1], xy[1] + view.getHeight()};
  }

  /**
   * Answers the first questions with the given right answers, tapped as a user does, and skips the rest; then hands
   * the result screen to {@code atResult}. The questions asked.
   */
  private static List<String> takeTest(String level, Consumer<GrammarTestActivity> atResult, String... rightAnswers)
      throws InterruptedException {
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
    List<Integer> filled = new ArrayList<>();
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
        filled.add(((ProgressBar) activity.findViewById(R.id.progress_overall)).getProgress());
        TestWaitsKt.layOut(activity);
        RadioGroup answers = activity.findViewById(R.id.test_radio_group);
        int[] question = place(activity.findViewById(R.id.text_question));
        int[] answer = place(activity.findViewById(R.id.button_answer));
        assertTrue(question[1] <= place(answers)[0] && place(answers)[1] <= answer[0]
            && answer[1] <= place(activity.findViewById(R.id.button_skip))[0]);
        for (int i = 0; asked.size() <= rightAnswers.length && i < answers.getChildCount(); i++) {
          if (((RadioButton) answers.getChildAt(i)).getText().equals(rightAnswers[asked.size() - 1])) {
            TestWaitsKt.tapAt(answers.getChildAt(i));
          }
        }
        // Cleared first: the tap may bring the next question at once.
        ((TextView) activity.findViewById(R.id.text_question)).setText("");
        TestWaitsKt.tapAt(activity.findViewById(asked.size() <= rightAnswers.length ? R.id.button_answer : R.id.button_skip));
      }
      assertTrue(waitUntil(Duration.ofMillis(100),
          () -> level.equals(((TextView) activity.findViewById(R.id.text_level)).getText().toString())));
      // The bar starts empty and fills, never going back, as the questions are answered.
      assertEquals(0, (int) filled.get(0));
      for (int i = 1; i < filled.size(); i++) {
        assertTrue(filled.toString(), filled.get(i) >= filled.get(i - 1));
      }
      assertTrue(filled.toString(), filled.get(filled.size() - 1) > 0);
      atResult.accept(activity);
    }
    return asked;
  }

  /** The angle in degrees that the view's animation has turned it to once it has ended. */
  private static float endAngle(View view) {
    Animation turn = view.getAnimation();
    assertNotNull(turn);
    Transformation end = new Transformation();
    turn.setStartTime(0);
    turn.getTransformation(turn.computeDurationHint(), end);
    float[] m = new float[9];
    end.getMatrix().getValues(m);
    return (float) Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X]));
  }

  @Test
  public void threeRightAnswersThenSkipsEndAfterTenQuestionsAtElementary() throws InterruptedException {
    List<String> asked = takeTest("Elementary", activity -> {
      // Level 2 scores 20: the gauge and the arrow show, turned from their start edges by the score.
      TestWaitsKt.layOut(activity);
      View gauge = activity.findViewById(R.id.image_progress_bar);
      View arrow = activity.findViewById(R.id.image_progress_arrow);
      place(gauge);
      place(arrow);
      assertEquals(-154f + 20 * 128f / 95, endAngle(gauge), 0.01f);
      assertEquals(-66.5f + 20 * 133f / 95, endAngle(arrow), 0.01f);
      // "Share" stands in the bar above the result and shares the level.
      shadowOf(Looper.getMainLooper()).idle();
      TestWaitsKt.layOut(activity);
      View share = TestWaitsKt.withText(activity.getWindow().getDecorView(), "Share");
      assertNotNull(share);
      assertTrue(place(share)[1] <= place(activity.findViewById(android.R.id.content))[0]);
      TestWaitsKt.tapAt(share);
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      assertEquals("My grammar test result: level 2, score 20",
          chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }, "an", "goes", "are");
    assertEquals(10, asked.size());
    assertEquals("This is ___ apple.", asked.get(0));
    assertEquals("I ___ TV when you called.", asked.get(3));
  }

  /** The app dies while the dashboard unpacks the database: the next start unpacks it again, and then it is ready. */
  @Test
  public void anUnpackingCutShortIsDoneAgainOnTheNextStart() {
    Application app = RuntimeEnvironment.getApplication();
    PausedExecutorService background = new PausedExecutorService();
    ShadowPausedAsyncTask.overrideExecutor(background);
    GrammarTestUtils.initDb(app);
    // The unpacking never ran: the database still needs it.
    background.shutdownNow();
    assertTrue(GrammarTestUtils.isDbNeedsUpdate(app));
    background = new PausedExecutorService();
    ShadowPausedAsyncTask.overrideExecutor(background);
    GrammarTestUtils.initDb(app);
    background.runAll();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(GrammarTestUtils.isDbReady(app));
    assertFalse(GrammarTestUtils.isDbNeedsUpdate(app));
  }

  @Test
  public void onlySkipsEndAfterSevenQuestionsAtBeginner() throws InterruptedException {
    List<String> asked = takeTest("Beginner", activity -> {});
    assertEquals(7, asked.size());
    assertEquals("She ___ to school every day.", asked.get(1));
  }
}
