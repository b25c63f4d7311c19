/*
 * Checks the jungle helper's learning list against the content provider. A content row is inserted
 * directly and read back through getContentModelById. It is then added with addToLearning and
 * removed with removeFromLearning. After each step the test counts the learning contents and reads
 * the sync row for the content id. That row's bookmark column goes from 1 after the add to 0 after
 * the removal.
 */
package com.quavolio.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import com.quavolio.android.content.model.jungle.ContentModel;
import com.quavolio.android.content.model.jungle.JungleSyncModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Legacy jungle helper: a stored material put on the learning list is counted there and
 * queued for sync as a bookmark; taking it off the list uncounts it and queues the removal.
 */
@RunWith(RobolectricTestRunner.class)
public class JungleUtilsTest {

    /**
     * Returns the bookmark column of the sync row for the content id. Demanding exactly one row
     * shows that add and remove update the same queued row rather than queueing two.
     */
    private int bookmarkQueuedFor(Context context, int contentId) {
        Cursor c = context.getContentResolver().query(JungleSyncModel.BASE, null,
                "content_id=?", new String[] {String.valueOf(contentId)}, null);
        try {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            return c.getInt(c.getColumnIndex("bookmark"));
        } finally {
            c.close();
        }
    }

    @Test
    public void materialAddedToLearningIsCountedAndQueuedForSync() {
        Context context = RuntimeEnvironment.getApplication();
        ContentValues row = new ContentValues();
        row.put("content_id", 4711);
        row.put("content_name", "The Lost Key");
        row.put("pages_count", 3);
        context.getContentResolver().insert(ContentModel.BASE, row);
        ContentModel material = JungleUtils.getContentModelById(context, 4711);
        assertNotNull(material);
        // A count of zero before the add shows that a stored material is not on the learning list
        // by default.
        assertEquals(0, JungleUtils.getLearningContentsCount(context));

        // The third argument is passed as null, as given.
        JungleUtils.addToLearning(context, material, null);

        assertEquals(1, JungleUtils.getLearningContentsCount(context));
        assertEquals(1, bookmarkQueuedFor(context, 4711));

        // The material is read again, so the removal works from the stored state after the add.
        JungleUtils.removeFromLearning(context, JungleUtils.getContentModelById(context, 4711));

        assertEquals(0, JungleUtils.getLearningContentsCount(context));
        assertEquals(0, bookmarkQueuedFor(context, 4711));
    }
}
