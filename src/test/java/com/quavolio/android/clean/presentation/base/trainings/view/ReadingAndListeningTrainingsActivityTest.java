package com.quavolio.android.clean.presentation.base.trainings.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.quavolio.android.R;
import com.quavolio.android.app.TestLeoApp;
import com.quavolio.android.app.TestWaitsKt;
import com.quavolio.android.app.activity.DashboardActivity;
import com.quavolio.android.clean.presentation.base.trainings.view.finish.ReadingOrListeningTrainingFinishFragment;
import com.quavolio.android.clean.presentation.base.trainings.view.training_translate.TrainingTranslateFragment;
import com.quavolio.android.clean.presentation.base.trainings.view.checking_failed.ReadingOrListeningTrainingCheckingFailedFragment;
import com.quavolio.android.clean.presentation.insert_words_training.InsertWordsTrainingFragment;
import com.quavolio.android.neo.app.activity.SplashScreenActivity;
import com.quavolio.server.SignUpRoutes;
import com.quavolio.server.TextTrainingsRoutes;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * The insert-words training (opened as its link opens it) shows the set the server holds,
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

  /** The colour a blank of the insert-words text shows. */
  private static int colour(View blank) {
    return ((GradientDrawable) blank.getBackground().getCurrent()).getColor().getDefaultColor();
  }

  /**
   * Insert words from the set-word link on a text of many lines: each empty blank has width, the selected one shown
   * apart; a blank tapped at its place is chosen and takes the answer tapped next; the answers stand side by side, and the
   * text answered right ends on the finish screen with the server's result.
   */
  @Test
  @Config(qualifiers = "w360dp-h760dp-xxhdpi")
  public void insertWordsStartsOnTheSetsText() throws Exception {
    // Lines long enough to fill the screen; "run" is the only word long enough to be cut, so any order is right.
    try (ActivityController<ReadingAndListeningTrainingsActivity> c =
        startFromLink("a40@x.org", String.join("", java.util.Collections.nCopies(100, "We go to run. ")).trim(), 60)) {
      ReadingAndListeningTrainingsActivity activity = c.get();
      View stage = await(activity, InsertWordsTrainingFragment.class);
      RecyclerView text = stage.findViewById(R.id.recyclerTextWithBlanks);
      RecyclerView answers = stage.findViewById(R.id.recyclerAnswers);
      assertTrue(TestWaitsKt.waitUntil(Duration.ofMillis(50), () -> answers.getChildCount() >= 2));
      TestWaitsKt.layOut(activity);
      View first = answers.getChildAt(0);
      View second = answers.getChildAt(1);
      assertTrue(first.getRight() + " " + second.getLeft(), first.getWidth() > 0 && first.getRight() <= second.getLeft()
          && second.getRight() <= answers.getWidth() && first.getTop() == second.getTop());

      List<View> blanks = new ArrayList<>();
      for (int i = 0; i < text.getChildCount(); i++) {
        View blank = text.getChildAt(i).findViewById(R.id.textBlankItem);
        if (blank != null) {
          assertTrue(blank.getWidth() + " x " + blank.getHeight(), blank.isShown() && blank.getWidth() > 0 && blank.getHeight() > 0);
          blanks.add(blank);
        }
      }
      assertTrue(blanks.size() >= 2 && blanks.get(0).isSelected());
      View last = null;
      for (View blank : blanks.subList(1, blanks.size())) {
        last = shownWhole(blank) ? blank : last;
      }
      assertTrue(last != null && !last.isSelected() && colour(blanks.get(0)) != colour(last));
      int chosen = text.getChildAdapterPosition((View) last.getParent());
      TestWaitsKt.tapAt(last);
      assertTrue(TestWaitsKt.waitUntil(Duration.ofMillis(50), () ->
          text.findViewHolderForAdapterPosition(chosen).itemView.findViewById(R.id.textBlankItem).isSelected()));
      TestWaitsKt.layOut(activity);
      String answer = ((TextView) answers.getChildAt(0).findViewById(R.id.textAnswer)).getText().toString();
      TestWaitsKt.tapAt(answers.getChildAt(0));
      assertTrue(answer, TestWaitsKt.waitUntil(Duration.ofMillis(50), () -> answer.contentEquals(
          ((TextView) text.findViewHolderForAdapterPosition(chosen).itemView.findViewById(R.id.textBlankItem)).getText())));

      answerAndCheck(activity, stage, null, false);
      // Right at the first check: the finish screen sends the result and shows the set trained.
      assertTrue(TestWaitsKt.waitUntil(Duration.ofMillis(50), () -> {
        Fragment finish = find(activity.getSupportFragmentManager(), ReadingOrListeningTrainingFinishFragment.class);
        return finish != null && finish.getView() != null
            && TestWaitsKt.texts(finish.getView()).stream().anyMatch(shown -> shown.contains("Everyday phrases"));
      }));
      assertTrue(TestLeoApp.server().requests().contains("POST /api/v1/trainings/result"));
    }
  }

  /** The shown view of the first fragment of class [type] in [activity], once there is one. */
  private static View await(ReadingAndListeningTrainingsActivity activity, Class<?> type) {
    return TestWaitsKt.waitFor(Duration.ofMillis(50), () -> {
      Fragment fragment = find(activity.getSupportFragmentManager(), type);
      return fragment == null || fragment.getView() == null || !fragment.getView().isShown() ? null : fragment.getView();
    });
  }

  /** Whether [view] is shown whole, with a size, within its window and on the phone's screen. */
  private static boolean shownWhole(View view) {
    Rect seen = new Rect();
    int[] place = new int[2];
    view.getLocationOnScreen(place);
    return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(seen)
        && seen.width() == view.getWidth() && seen.height() == view.getHeight()
        && place[1] >= 0 && place[1] + view.getHeight() <= view.getResources().getDisplayMetrics().heightPixels;
  }

  /**
   * [email] signs in; the insert-words set "Everyday phrases" holds [text] (3 lives, [seconds]); the set-word link
   * given to the launcher opens the trainings, whose Start is tapped: the trainings, on the insert-words screen.
   */
  private static ActivityController<ReadingAndListeningTrainingsActivity> startFromLink(String email, String text, long seconds)
      throws Exception {
    SignUpRoutes.setPremiumLevel(email, "lite");
    assertTrue(TestWaitsKt.signIn(email, "secret42"));
    TextTrainingsRoutes.addSet(2, 21, "Everyday phrases", 201);
    TextTrainingsRoutes.addText(201, text, 3, seconds);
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
    ActivityController<ReadingAndListeningTrainingsActivity> c =
        Robolectric.buildActivity(ReadingAndListeningTrainingsActivity.class, trainings).setup();
    View start = c.get().findViewById(R.id.buttonSuccess);
    assertTrue(TestWaitsKt.waitUntil(Duration.ZERO, () -> {
      TextView name = c.get().findViewById(R.id.textName);
      return name != null && "Everyday phrases".contentEquals(name.getText()) && start.isEnabled();
    }));
    TestWaitsKt.layOut(c.get());
    TestWaitsKt.tapAt(start);
    View stage = await(c.get(), InsertWordsTrainingFragment.class);
    RecyclerView answers = stage.findViewById(R.id.recyclerAnswers);
    assertTrue(TestWaitsKt.waitUntil(Duration.ofMillis(50), () -> answers.getChildCount() > 0));
    return c;
  }

  /**
   * Fills the blanks of the insert-words screen [stage] by taps on the answers and taps Check: with [wrong], each
   * blank gets an answer other than its word of [words] where one is left.
   */
  private static void answerAndCheck(ReadingAndListeningTrainingsActivity activity, View stage, List<String> words, boolean wrong) {
    RecyclerView text = stage.findViewById(R.id.recyclerTextWithBlanks);
    RecyclerView answers = stage.findViewById(R.id.recyclerAnswers);
    View check = stage.findViewById(R.id.buttonCheck);
    assertTrue(TestWaitsKt.waitUntil(Duration.ofMillis(50), () -> answers.getChildCount() > 0 || check.isEnabled()));
    while (!check.isEnabled()) {
      int left = answers.getAdapter().getItemCount();
      View answer = answers.getChildAt(0);
      for (int i = 0; i < text.getChildCount() && wrong; i++) {
        View blank = text.getChildAt(i).findViewById(R.id.textBlankItem);
        if (blank != null && blank.isSelected()) {
          String right = words.get(text.getChildAdapterPosition(text.getChildAt(i)) / 2);
          for (int j = answers.getChildCount() - 1; j >= 0; j--) {
            TextView shown = answers.getChildAt(j).findViewById(R.id.textAnswer);
            if (!right.contentEquals(shown.getText())) {
              answer = answers.getChildAt(j);
            }
          }
        }
      }
      TestWaitsKt.layOut(activity);
      TestWaitsKt.tapAt(answer);
      assertTrue(TestWaitsKt.waitUntil(Duration.ofMillis(50), () -> answers.getAdapter().getItemCount() < left || check.isEnabled()));
    }
    TestWaitsKt.layOut(activity);
    TestWaitsKt.tapAt(check);
  }

  /** The failed screen stands whole on the screen and names [reason]; its back leaves the training. */
  private static void failedNamesAndLeaves(ActivityController<ReadingAndListeningTrainingsActivity> c, int reason) {
    View failed = await(c.get(), ReadingOrListeningTrainingFailedFragment.class);
    TextView text = failed.findViewById(R.id.text);
    TestWaitsKt.layOut(c.get());
    assertEquals(c.get().getString(reason), text.getText().toString());
    assertTrue(shownWhole(failed) && shownWhole(text));
    TestWaitsKt.tapAt(failed.findViewById(R.id.backButton));
    assertTrue(c.get().isFinishing());
  }

  /** Insert words answered right ends on the finish with its XP; its results show the text whole over the finish, and their back leaves them. */
  @Test
  @Config(qualifiers = "w360dp-h760dp-xxhdpi")
  public void insertWordsResultsShowWholeOverTheFinishAndTheirBackLeaves() throws Exception {
    try (ActivityController<ReadingAndListeningTrainingsActivity> c = startFromLink("a68@x.org", "Tom and Ann ran far and sat down.", 60)) {
      ReadingAndListeningTrainingsActivity activity = c.get();
      // Eight words give one blank, so its one answer is right.
      answerAndCheck(activity, await(activity, InsertWordsTrainingFragment.class), null, false);
      View finish = await(activity, ReadingOrListeningTrainingFinishFragment.class);
      View seeResults = finish.findViewById(R.id.textSeeResults);
      // The eight words' XP on level 1 (0 up to level 2's 100) leave 92; the level bar's second part shows the 8.
      List<Integer> texts = List.of(R.id.addedXp, R.id.levelText, R.id.elapsed);
      ProgressBar bar = finish.findViewById(R.id.progress);
      assertTrue(TestWaitsKt.waitUntil(Duration.ofMillis(50), () -> seeResults.isShown() && bar.getSecondaryProgress() == 8
          && texts.stream().map(id -> ((TextView) finish.findViewById(id)).getText().toString()).collect(java.util.stream.Collectors.toList())
              .equals(List.of("+8 XP", "1", "92 XP to the next level"))));
      TestWaitsKt.layOut(activity);
      TestWaitsKt.tapAt(seeResults);

      View results = await(activity, TrainingTranslateFragment.class);
      ViewGroup flow = results.findViewById(R.id.flowUpText);
      assertTrue(TestWaitsKt.waitUntil(Duration.ofMillis(50), () -> flow.getChildCount() == 15));
      TestWaitsKt.layOut(activity);
      Rect over = new Rect();
      Rect under = new Rect();
      results.getGlobalVisibleRect(over);
      finish.getGlobalVisibleRect(under);
      assertTrue(over + " " + under, over.contains(under));
      for (int i = 0; i < flow.getChildCount(); i++) {
        assertTrue(TestWaitsKt.texts(flow).toString(), shownWhole(flow.getChildAt(i)));
      }
      TestWaitsKt.tapAt(results.findViewById(R.id.backButton));
      assertTrue(TestWaitsKt.waitUntil(Duration.ofMillis(50), () -> find(activity.getSupportFragmentManager(), TrainingTranslateFragment.class) == null));
      assertTrue(finish.isShown());
    }
  }

  /**
   * The timer-and-lives back pauses insert words: the time stands; Continue runs it on, and its end fails the
   * training with the time named; the failed screen's back leaves.
   */
  @Test
  @Config(qualifiers = "w360dp-h760dp-xxhdpi")
  public void insertWordsContinuedAfterThePauseFailsWhenTheTimeEnds() throws Exception {
    try (ActivityController<ReadingAndListeningTrainingsActivity> c = startFromLink("a69@x.org", "Tom and Ann ran far and sat down.", 8)) {
      ReadingAndListeningTrainingsActivity activity = c.get();
      TextView time = activity.findViewById(R.id.textTime);
      assertTrue(TestWaitsKt.waitUntil(Duration.ZERO, () -> time.isShown() && time.getText().toString().startsWith("0:0")));
      TestWaitsKt.layOut(activity);
      TestWaitsKt.tapAt(activity.findViewById(R.id.imageviewBack));
      View resume = await(activity, ReadingOrListeningTrainingPauseFragment.class).findViewById(R.id.btnContinue);
      TestWaitsKt.layOut(activity);
      TestWaitsKt.tapAt(resume);
      assertTrue(TestWaitsKt.waitUntil(Duration.ZERO, () -> find(activity.getSupportFragmentManager(), ReadingOrListeningTrainingPauseFragment.class) == null));
      failedNamesAndLeaves(c, R.string.training_failed_time_over);
    }
  }

  /** Three checks with wrong answers fail insert words with the lives named; the failed screen's back leaves. */
  @Test
  @Config(qualifiers = "w360dp-h760dp-xxhdpi")
  public void insertWordsFailsWhenTheLivesRunOut() throws Exception {
    // 200 sentences of one long word each, all different: more lines than the screen holds, each of which can get a blank.
    List<String> words = new ArrayList<>();
    for (int i = 0; i < 200; i++) {
      words.add(String.format("Sentence%03d%s.", i, "o".repeat(300)));
    }
    try (ActivityController<ReadingAndListeningTrainingsActivity> c = startFromLink("a70@x.org", String.join(" ", words), 600)) {
      ReadingAndListeningTrainingsActivity activity = c.get();
      for (int check = 0; check < 3; check++) {
        answerAndCheck(activity, await(activity, InsertWordsTrainingFragment.class), words, true);
        if (check < 2) {
          // The whole text stays, its lines past the screen too: its 200 words and the delimiters between them.
          RecyclerView text = find(activity.getSupportFragmentManager(), InsertWordsTrainingFragment.class).getView().findViewById(R.id.recyclerTextWithBlanks);
          assertEquals(399, text.getAdapter().getItemCount());
          View again = await(activity, ReadingOrListeningTrainingCheckingFailedFragment.class).findViewById(R.id.buttonRepeat);
          TestWaitsKt.layOut(activity);
          TestWaitsKt.tapAt(again);
          assertTrue(TestWaitsKt.waitUntil(Duration.ZERO, () ->
              find(activity.getSupportFragmentManager(), ReadingOrListeningTrainingCheckingFailedFragment.class) == null));
        }
      }
      failedNamesAndLeaves(c, R.string.training_failed_no_lives);
    }
  }

  /** The trainings' timer counts on the whole process: none is left running for the next test. */}
