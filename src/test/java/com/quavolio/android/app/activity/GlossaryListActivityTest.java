/*
 * Drives the glossary screens against the test server: a new account signs in, glossaries and
 * words are placed on the server, then the list screen is built and polled until its rows are
 * bound. The intent started by a click on the Kitchen row builds the words screen, which is polled
 * the same way and checked against the words stored locally. collect walks the view tree for bound
 * rows, waitForRows repeats that while the main looper advances, and storedWords counts the
 * content provider's rows.
 */
package com.quavolio.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import com.quavolio.android.content.model.GlossaryWordsModel;
import com.quavolio.android.app.TestLeoApp;
import com.quavolio.android.view.GlossaryListItem;
import com.quavolio.android.view.WordItemView;
import com.quavolio.android.app.fragment.ProfileFragmentTest;
import com.quavolio.android.react.modules.LLWordsBridgeModuleTest;
import com.quavolio.server.LegacyAccountRoutes;
import com.quavolio.server.SignUpRoutes;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** For a new user (empty dictionary) the glossaries the server holds are listed, and a tap on one shows its words. */
@RunWith(RobolectricTestRunner.class)
public class GlossaryListActivityTest {

  /**
   * Depth-first, so rows come out in child order; the assertions compare ordered lists.
   */
  private static void collect(View view, List<View> out) {
    // A row counts only once its model is bound, so recycled or still-empty item views are
    // skipped.
    if (view instanceof GlossaryListItem && ((GlossaryListItem) view).getGlossaryModel() != null
        || view instanceof WordItemView && ((WordItemView) view).getWordModel() != null) {
      out.add(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  /**
   * Runs up to 100 rounds, each advancing the main looper by 100 ms of virtual time and sleeping
   * 50 ms so background work can post its results. It may return fewer than count rows, and the
   * caller's assertions then fail.
   */
  private static List<View> waitForRows(View root, int count) throws InterruptedException {
    List<View> rows = new ArrayList<>();
    for (int i = 0; i < 100 && rows.size() < count; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
      // Cleared each round so a row rebound between rounds is not counted twice.
      rows.clear();
      collect(root, rows);
    }
    return rows;
  }

  /**
   * A null cursor counts as zero words; try-with-resources closes a non-null cursor and skips a
   * null one.
   */
  private static int storedWords(int glossaryId) {
    try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(GlossaryWordsModel.BASE,
        null, "glossary_id=?", new String[] {String.valueOf(glossaryId)}, null)) {
      return c == null ? 0 : c.getCount();
    }
  }

  @Test
  public void listsTheGlossariesAndOpensTheWordsOfTheTappedOne() throws InterruptedException {
    // A new user: the dictionary the server holds is empty.
    SignUpRoutes.addAccount("a20@x.org", "pass20");
    ProfileFragmentTest.signInThroughLogin("a20@x.org", "pass20");
    // Lets the services started at sign-in finish before the glossaries are added.
    LLWordsBridgeModuleTest.runStartedServices();
    LegacyAccountRoutes.addGlossary(7, "Kitchen", 2, false);
    LegacyAccountRoutes.addGlossary(8, "Travel", 1, false);
    // This third glossary, added with its last flag true, must not appear among the listed names.
    LegacyAccountRoutes.addGlossary(9, "Irregular verbs", 1, true);
    LegacyAccountRoutes.addGlossaryWord(7, 101, "spoon", "lozhka");
    LegacyAccountRoutes.addGlossaryWord(7, 102, "kettle", "chaynik");
    LegacyAccountRoutes.addGlossaryWord(8, 201, "ticket", "bilet");

    Intent opened;
    try (ActivityController<GlossaryListActivity> c =
        Robolectric.buildActivity(GlossaryListActivity.class).setup()) {
      // Waits for two rows, the number of glossaries expected on the list.
      List<View> rows = waitForRows(c.get().getWindow().getDecorView(), 2);
      List<String> names = new ArrayList<>();
      View kitchen = null;
      for (View row : rows) {
        String name = ((GlossaryListItem) row).getGlossaryModel().getName();
        names.add(name);
        if (name.equals("Kitchen")) {
          kitchen = row;
        }
      }
      assertEquals("[Kitchen, Travel]", names.toString());
      assertTrue(TestLeoApp.server().requests().toString(),
          TestLeoApp.server().requests().stream().anyMatch(r -> r.startsWith("GET /me/wordset")));
      AbsListView list = c.get().findViewById(android.R.id.list);
      // The click goes through the list with the row's real position and id, as a tap would.
      int position = list.getPositionForView(kitchen);
      list.performItemClick(kitchen, position, list.getItemIdAtPosition(position));
      // The activity started by the click, read before the list activity is closed.
      opened = shadowOf(c.get()).getNextStartedActivity();
    }
    assertNotNull(opened);
    assertEquals(GlossaryWordsActivity.class.getName(), opened.getComponent().getClassName());

    // The words screen fetches the glossary's words and lists them once they are stored.
    try (ActivityController<GlossaryWordsActivity> w =
        Robolectric.buildActivity(GlossaryWordsActivity.class, opened).setup()) {
      List<String> words = new ArrayList<>();
      for (View row : waitForRows(w.get().getWindow().getDecorView(), 2)) {
        words.add(((WordItemView) row).getWordModel().getValue());
      }
      assertEquals("[spoon, kettle]", words.toString());
      // Both Kitchen words must be in the local store, not just on screen; Travel's word is not
      // counted because only glossary 7 is queried.
      assertEquals(2, storedWords(7));
    }
  }
}
