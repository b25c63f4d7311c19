/*
 * Checks that the insert-space start screen, built from a plain intent, shows the seeded set's
 * name, and that its success button starts InsertSpaceTrainingActivity, which draws the first
 * text's letters. Waiting is done by hand: each loop round idles the main looper for 50 ms and
 * sleeps 50 ms, for at most 100 rounds, so background loads get time to deliver. The drawn helper
 * renders a view onto a bitmap canvas and joins the text Robolectric's shadow canvas recorded.
 */
package com.quavolio.android.clean.presentation.insert_space_training.view.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.quavolio.android.R;
import com.quavolio.android.app.TestWaitsKt;
import com.quavolio.android.app.TestWaitsKt;
import com.quavolio.android.clean.presentation.insert_space_training.view.training.InsertSpaceTrainingActivity;
import com.quavolio.server.TextTrainingsRoutes;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The insert-spaces start screen (opened by its link) shows the first set of the training
 * the server holds, and its start button loads the set's text and opens the training, which shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class InsertSpaceTrainingStartActivityTest {

  @Test
  public void showsTheSetAndStartsItsTraining() throws Exception {
    assertTrue(TestWaitsKt.signIn("a41@x.org", "secret42"));
    // Set 11 lists texts 101 and 102, and the training below is expected to draw 101.
    TextTrainingsRoutes.addSet(3, 11, "Short stories", 101, 102);
    TextTrainingsRoutes.addText(101, "The cat sat on the mat", 3, 60);
    TextTrainingsRoutes.addText(102, "A dog ran home", 3, 60);

    Intent start = new Intent(RuntimeEnvironment.getApplication(), InsertSpaceTrainingStartActivity.class);
    try (ActivityController<InsertSpaceTrainingStartActivity> c =
        Robolectric.buildActivity(InsertSpaceTrainingStartActivity.class, start).setup()) {
      TextView name = c.get().findViewById(R.id.textview_name);
      // contentEquals compares the CharSequence as it stands, so the loop ends as soon as the name
      // appears, or after 100 rounds.
      for (int i = 0; i < 100 && !"Short stories".contentEquals(name.getText()); i++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
      }
      assertEquals("Short stories", name.getText().toString());

      c.get().findViewById(R.id.button_success).performClick();
      Intent next = null;
      for (int i = 0; i < 100 && next == null; i++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Returns and removes the next started intent; it stays null until the click's work starts
        // the training.
        next = shadowOf(c.get()).getNextStartedActivity();
        Thread.sleep(50);
      }
      // The ternary turns a missing intent into a null class name, so a timeout fails as an
      // assertion instead of a NullPointerException.
      assertEquals(InsertSpaceTrainingActivity.class.getName(),
          next == null ? null : next.getComponent().getClassName());

      // The training draws the letters of the set's first text, run together.
      InsertSpaceTrainingActivity training = Robolectric.buildActivity(InsertSpaceTrainingActivity.class, next).setup().get();
      View line = training.findViewById(R.id.insertSpaceView);
      // Waits until the line has drawn anything, so the exact comparison below does not run
      // against an empty first drawing.
      assertTrue(TestWaitsKt.waitUntil(Duration.ZERO, () -> drawn(line).length() > 0));
      // This is the first text with its spaces removed: "The cat sat on the mat" gives
      // "Thecatsatonthemat".
      assertEquals("Thecatsatonthemat", drawn(line));
    }
  }

  private static String drawn(View view) {
    // The height is clamped to at least 1 because Bitmap.createBitmap rejects a zero size.
    Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
    view.draw(canvas);
    StringBuilder text = new StringBuilder();
    // Each drawText call on the canvas is one history event, and joining them in call order turns
    // letters drawn one at a time into one string.
    for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
      text.append(shadowOf(canvas).getDrawnTextEvent(i).text);
    }
    return text.toString();
  }
}
