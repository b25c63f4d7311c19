/*
 * Stores two words straight into the local words table, one being learned and one known. It then
 * opens the dictionary screen and reads the words its list's cursor holds. The list is polled for
 * up to 50 rounds, stopping once any word is read. Each round runs queued work and looks for a
 * DictionaryWordsFragment, either at the top level or one level down in the child fragment
 * managers. It then unwraps a header adapter and reads every row of the cursor.
 */
package com.quavolio.android.app.fragment;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.cursoradapter.widget.CursorAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import com.quavolio.android.app.activity.DashboardActivityTest;
import com.quavolio.android.app.activity.DictionaryActivity;
import com.quavolio.android.content.LeoDbHelper;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.droidkit.utils.JsonUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user's dictionary lists the words the user is learning, not the known ones. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryWordsFragmentTest {

  /**
   * Goes through JsonUtils, so the row has WordModel's column names; known is stored as the string
   * "true" or "false". created_at is one minute ago, in seconds. replace drops any conflicting row
   * rather than failing.
   */
  private static void storeWord(SQLiteDatabase db, int id, String value, boolean known) throws Exception {
    JSONObject json = new JSONObject().put("word_id", id).put("word_value", value)
        .put("translate_value", value + "-t").put("known", String.valueOf(known));
    android.content.ContentValues values = JsonUtils.getContentValues(WordModel.class, json);
    values.put("created_at", System.currentTimeMillis() / 1000 - 60);
    db.replace("words", null, values);
  }

  @Test
  public void dictionaryListsTheWordsInStudy() throws Exception {
    // The words are stored after sign-in and before the screen is built, so its first query can
    // already see them.
    DashboardActivityTest.signIn();
    SQLiteDatabase db = LeoDbHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
    storeWord(db, 1, "house", false);
    storeWord(db, 2, "tree", true);

    DictionaryActivity screen = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
    List<String> shown = new ArrayList<>();
    for (int i = 0; i < 50 && shown.isEmpty(); i++) {
      DashboardActivityTest.run(1);
      DictionaryWordsFragment words = null;
      for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
        for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
          if (c instanceof DictionaryWordsFragment) words = (DictionaryWordsFragment) c;
        }
        if (f instanceof DictionaryWordsFragment) words = (DictionaryWordsFragment) f;
      }
      // In early rounds the fragment or its view may not exist yet; the loop simply tries again.
      if (words == null || words.getView() == null) continue;
      ListAdapter adapter = ((ListView) words.getView().findViewById(android.R.id.list)).getAdapter();
      // A list with headers or footers wraps its adapter in a HeaderViewListAdapter; the cursor
      // sits on the wrapped one.
      if (adapter instanceof HeaderViewListAdapter) {
        adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
      }
      // A null adapter or cursor means the list is not filled yet, and shown stays empty for
      // another round.
      Cursor c = adapter == null ? null : ((CursorAdapter) adapter).getCursor();
      if (c != null && c.moveToFirst()) {
        do {
          shown.add(c.getString(c.getColumnIndexOrThrow("word_value")));
        } while (c.moveToNext());
      }
    }
    // Only "house" may show: the known "tree" must be left out, and no word may appear twice.
    assertEquals(List.of("house"), shown);
  }
}
