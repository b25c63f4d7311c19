/*
 * Follows one word from a server JSON object into the words table and back. JsonUtils maps the
 * JSON onto WordModel's columns, the DAO factory builds a model from a cursor row, and SQLiteUtils
 * turns the changed model back into column values. The app's own database helper supplies the
 * database, so the real schema is used. The test checks that replacing the same row twice leaves
 * one row, that the value comes back trimmed, and that putting the word into study survives a
 * round trip.
 */
package com.quavolio.android.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.droidkit.sqlite.SimpleSQLiteDAOFactory;
import com.quavolio.android.droidkit.utils.JsonUtils;
import com.quavolio.android.droidkit.utils.SQLiteUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J47: a server word goes through the JSON projection into the app DB and back into a model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WordStoreTest {

    @Test
    public void serverWordIsStoredOnceAndReadBackWithItsTrainingState() throws Exception {
        final SQLiteDatabase db = LeoDbHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
        final JSONObject json = new JSONObject()
                .put("word_id", 42).put("word_value", "  house ").put("translate_value", "casa")
                .put("sound_url", "http://example.org/house.mp3").put("known", "false");

        final ContentValues values = JsonUtils.getContentValues(WordModel.class, json);
        // The second, identical replace must not add a row; the count of 1 below checks this.
        db.replace("words", null, values);
        db.replace("words", null, values);

        final SimpleSQLiteDAOFactory<WordModel> factory = new SimpleSQLiteDAOFactory<>();
        WordModel word;
        // try-with-resources closes each cursor before the next query opens one.
        try (Cursor c = db.query("words", null, "word_id=?", new String[]{"42"}, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            word = factory.newInstance(WordModel.class, c);
        }
        // The JSON value has spaces around it, and the model gives it back without them.
        assertEquals("house", word.getValue());
        // The JSON string "false" reads back as a false known flag.
        assertFalse(word.isKnown());
        assertFalse(word.isInStudy());

        // Added to study (as the glossary cards do), then saved the way SyncManager saves it.
        word.setCreatedAt(1700000000L);
        // The next query matches only if the stored training_state equals 2047, so it checks the
        // value this call leaves in the model.
        word.throwTrainingState();
        // Writes back every column from the model, so the translation that came from the JSON must
        // survive this update, as asserted below.
        db.update("words", SQLiteUtils.getContentValues(word), "word_id=?", new String[]{"42"});

        try (Cursor c = db.query("words", null, "word_id=? AND training_state=2047", new String[]{"42"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            final WordModel stored = factory.newInstance(WordModel.class, c);
            assertTrue(stored.isInStudy());
            assertEquals("casa", stored.getTranslateValue());
        }
    }
}
