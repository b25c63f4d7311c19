/*
 * Drives the trainings list that a word-set reminder opens, against the test server. openReminder
 * registers an account with three dictionary words and a word set 9 of two words, then signs in.
 * It opens the word-set list once so the sets are fetched and stored, then opens the trainings
 * list with the reminder intent. collect walks the view tree, maps each training row's name to its
 * word count and keeps the Brainstorm row in a static field. openReminder taps that row and keeps
 * the started intent in another static field, which the tests read after it returns.
 */
package com.quavolio.android.app.activity;

import static com.quavolio.android.app.TestWaitsKt.layOut;
import static com.quavolio.android.app.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import com.quavolio.android.R;
import com.quavolio.android.app.TestLeoApp;
import com.quavolio.android.app.fragment.ProfileFragmentTest;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.react.modules.LLWordsBridgeModuleTest;
import com.quavolio.android.utils.NotificationsUtils;
import com.quavolio.android.view.TrainingListItem;
import com.quavolio.server.LegacyAccountRoutes;
import com.quavolio.server.SignUpRoutes;
import com.quavolio.server.UserDictRoutes;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The trainings list that a word-set reminder opens, for a user whose dictionary and word sets
 * came from the server: the reminder's word set is chosen and the trainings count its words.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingsListActivityTest {

  /**
   * Overwritten on every walk by collect, so it holds the Brainstorm row of the last walk, which
   * openReminder then taps.
   */
  private static View brainstorm;
  /**
   * Intent started by the tap on Brainstorm, left here for the test that checks which word set the
   * training gets.
   */
  private static Intent started;

  /** Training name to its word count, as the rows show them. */
  private static void collect(View view, Map<String, Integer> out) {
    // Rows without a model are skipped. A later row with the same name overwrites the earlier
    // count, since out is keyed by name.
    if (view instanceof TrainingListItem && ((TrainingListItem) view).getTrainingModel() != null) {
      out.put(((TrainingListItem) view).getTrainingModel().getName(),
          ((TrainingListItem) view).getTrainingModel().getWordsCount());
      if ("Brainstorm".equals(((TrainingListItem) view).getTrainingModel().getName())) {
        brainstorm = view;
      }
    }
    // Recurses through every group, so rows nested at any depth under the decor view are found.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  /** Signs in a user with three dictionary words, syncs the word sets, opens the reminder for [wordSetId]. */
  private static Map<String, Integer> openReminder(int wordSetId, boolean stored) throws Exception {
    // Three words, ids 1 to 3, all added to the dictionary: a trainings count of 3 means the
    // dictionary was counted, not a word set.
    SignUpRoutes.addAccount("a17@x.org", "pass17");
    for (int id = 1; id <= 3; id++) {
      UserDictRoutes.addWord(id, "word" + id, 100 + id, "slovo" + id, "http://media.example/word" + id + ".mp3");
      UserDictRoutes.addToDictionary(id);
    }
    // Word set 9 gets the two words added below, so a list counting that set shows 2 instead of
    // the dictionary's 3.
    LegacyAccountRoutes.addGlossary(9, "Irregular verbs", 2, true);
    LegacyAccountRoutes.addGlossaryWord(9, 901, "went", "poshyol");
    LegacyAccountRoutes.addGlossaryWord(9, 902, "saw", "uvidel");
    ProfileFragmentTest.signInThroughLogin("a17@x.org", "pass17");
    LLWordsBridgeModuleTest.runStartedServices();
    // The user has looked at the word sets once, which stores them.
    try (ActivityController<GlossaryListActivity> glossaries =
        Robolectric.buildActivity(GlossaryListActivity.class).setup()) {
      assertTrue(waitUntil(Duration.ofMillis(100), () -> TestLeoApp.server().requests().stream()
          .anyMatch(r -> r.startsWith("GET /me/wordset"))));
      // The answer is stored in the background; the reminder finds the word set once it is there.
      assertTrue(waitUntil(Duration.ofMillis(100), () -> {
        try (android.database.Cursor wordSets = RuntimeEnvironment.getApplication().getContentResolver()
            .query(com.quavolio.android.content.model.GlossaryModel.BASE, null, null, null, null)) {
          return wordSets != null && wordSets.getCount() > 0;
        }
      }));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // Built only after the sets are stored; the list opened with it looks the set up and selects
    // it.
    Intent reminder = NotificationsUtils.createAction(RuntimeEnvironment.getApplication(),
        LoginManager.getInstance().getLoginModel(), 1, wordSetId);
    Map<String, Integer> rows = new LinkedHashMap<>();
    try (ActivityController<TrainingsListActivity> c =
        Robolectric.buildActivity(TrainingsListActivity.class, reminder).setup()) {
      Spinner spinner = c.get().findViewById(R.id.glossary_spinner);
      // Polled because the spinner selection and counts fill in asynchronously. rows is cleared
      // each pass, so no count from an earlier walk lingers. A stored set must be the selected id.
      // An unknown one, such as 77, leaves the first item selected.
      boolean shown = waitUntil(Duration.ofMillis(100), () -> {
        rows.clear();
        collect(c.get().getWindow().getDecorView(), rows);
        return spinner.getSelectedItemId() == (stored ? wordSetId : spinner.getItemIdAtPosition(0))
            && rows.getOrDefault("Brainstorm", 0) > 0;
      });
      assertTrue(rows + " selected " + spinner.getSelectedItemId(), shown);
      // The toolbar spans the screen.
      layOut(c.get());
      // Checked after layOut, since the toolbar has no width until it has been laid out.
      assertEquals(c.get().getResources().getDisplayMetrics().widthPixels, c.get().findViewById(R.id.toolbar).getWidth());
      // Taps the Brainstorm row found by the last walk inside the wait, which is the one now on
      // screen.
      brainstorm.performClick();
      started = shadowOf(c.get()).getNextStartedActivity();
    }
    return rows;
  }

  @Test
  public void wordSetReminderCountsTheWordsOfTheWordSet() throws Exception {
    // Set 9 is stored, so nine training rows show, and Brainstorm and Word puzzle count its two
    // words, not the dictionary's three.
    Map<String, Integer> rows = openReminder(9, true);
    assertEquals(9, rows.size());
    assertEquals(Integer.valueOf(2), rows.get("Brainstorm"));
    assertEquals(Integer.valueOf(2), rows.get("Word puzzle"));
    // A tap on Brainstorm trains the word set's words.
    assertEquals(TrainingActivity.class.getName(), started.getComponent().getClassName());
    // The id of the word set must reach the training under this extra; 0 is the default, so a
    // missing extra fails here.
    assertEquals(9, started.getIntExtra("TrainingActivity_GLOSSARY_ID", 0));
  }

  @Test
  public void reminderForAnUnknownWordSetCountsTheDictionary() throws Exception {
    // Set 77 was never added: the first spinner item stays selected and Brainstorm counts all
    // three dictionary words.
    Map<String, Integer> rows = openReminder(77, false);
    assertEquals(Integer.valueOf(3), rows.get("Brainstorm"));
  }
}
