package com.quavolio.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import com.quavolio.android.content.model.GlossaryWordsModel;
import com.quavolio.android.app.TestLeoApp;
import com.quavolio.android.view.GlossaryListItem;
import com.quavolio.android.view.WordItemView;
import com.quavolio.server.LegacyAccountRoutes;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A20: the glossaries the server holds are listed, and a tap on one shows its words. */
@RunWith(RobolectricTestRunner.class)
public class GlossaryListActivityTest {

  private static void collect(View view, List<View> out) {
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

  private static List<View> waitForRows(View root, int count) throws InterruptedException {
    List<View> rows = new ArrayList<>();
    for (int i = 0; i < 100 && rows.size() < count; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
      rows.clear();
      collect(root, rows);
    }
    return rows;
  }

  private static int storedWords(int glossaryId) {
    try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(GlossaryWordsModel.BASE,
        null, "glossary_id=?", new String[] {String.valueOf(glossaryId)}, null)) {
      return c == null ? 0 : c.getCount();
    }
  }

  @Test
  public void listsTheGlossariesAndOpensTheWordsOfTheTappedOne() throws InterruptedException {
    DashboardActivityTest.signIn();
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putBoolean("com.quavolio.android.preferences.DICT_READY", true).commit();
    LegacyAccountRoutes.addGlossary(7, "Food", 2, false);
    LegacyAccountRoutes.addGlossary(8, "Travel", 1, false);
    LegacyAccountRoutes.addGlossaryWord(7, 101, "apple", "yabloko");
    LegacyAccountRoutes.addGlossaryWord(7, 102, "bread", "khleb");
    LegacyAccountRoutes.addGlossaryWord(8, 201, "ticket", "bilet");

    Intent opened;
    try (ActivityController<GlossaryListActivity> c =
        Robolectric.buildActivity(GlossaryListActivity.class).setup()) {
      List<View> rows = waitForRows(c.get().getWindow().getDecorView(), 2);
      List<String> names = new ArrayList<>();
      View food = null;
      for (View row : rows) {
        String name = ((GlossaryListItem) row).getGlossaryModel().getName();
        names.add(name);
        if (name.equals("Food")) {
          food = row;
        }
      }
      assertEquals(2, names.size());
      assertNotNull(names.toString(), food);
      AbsListView list = c.get().findViewById(android.R.id.list);
      int position = list.getPositionForView(food);
      list.performItemClick(food, position, list.getItemIdAtPosition(position));
      opened = shadowOf(c.get()).getNextStartedActivity();
    }
    assertNotNull(opened);
    assertEquals(GlossaryWordsActivity.class.getName(), opened.getComponent().getClassName());

    // The words screen fetches the glossary's words into the database; its open list is not
    // refreshed under Robolectric, so the screen is opened once more (as on a return) to show them.
    try (ActivityController<GlossaryWordsActivity> w =
        Robolectric.buildActivity(GlossaryWordsActivity.class, opened).setup()) {
      for (int i = 0; i < 100 && storedWords(7) < 2; i++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
      }
      assertEquals(TestLeoApp.server().requests().toString(), 2, storedWords(7));
    }
    try (ActivityController<GlossaryWordsActivity> w =
        Robolectric.buildActivity(GlossaryWordsActivity.class, opened).setup()) {
      List<String> words = new ArrayList<>();
      for (View row : waitForRows(w.get().getWindow().getDecorView(), 2)) {
        words.add(((WordItemView) row).getWordModel().getValue());
      }
      assertEquals("[apple, bread]", words.toString());
    }
  }
}
