/*
 * Checks that a cursor given several notification URIs counts changes to any of them, children
 * included, and counts nothing once the URIs are cleared or the cursor is closed. It builds a
 * MyCursor through a cursor factory, counts observer callbacks, and idles the main looper after
 * each notify so queued deliveries run before the count is read.
 */
package android.database.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCursorTest {
  private static final Uri WORDS = Uri.parse("content://com.quavolio.android/words");
  private static final Uri SETS = Uri.parse("content://com.quavolio.android/sets");

  /**
   * The factory lambda builds the cursor itself, so the cast to MyCursor holds; "SELECT 1" needs
   * no table.
   */
  private MyCursor query(SQLiteDatabase db) {
    return (MyCursor) db.rawQueryWithFactory(
        (database, driver, editTable, query) -> new MyCursor(driver, editTable, query),
        "SELECT 1", null, null);
  }

  @Test
  public void notifiesForEachUriUntilUnregisteredOrClosed() {
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    // A null path gives an in-memory database, closed at the end.
    SQLiteDatabase db = SQLiteDatabase.create(null);
    MyCursor cursor = query(db);
    AtomicInteger changes = new AtomicInteger();
    cursor.registerContentObserver(new ContentObserver(null) {
      @Override
      public void onChange(boolean selfChange) {
        changes.incrementAndGet();
      }
    });

    cursor.setRawNotificationUri(resolver, new Uri[] {WORDS, SETS});
    // A child of WORDS; together with the SETS change the expected count is 2, so changes below a
    // registered URI must notify too.
    resolver.notifyChange(Uri.withAppendedPath(WORDS, "7"), null);
    resolver.notifyChange(SETS, null);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, changes.get());

    // Null clears the URIs, so the WORDS change below must leave the count at 2.
    cursor.setRawNotificationUri(resolver, null);
    resolver.notifyChange(WORDS, null);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, changes.get());

    cursor.setRawNotificationUri(resolver, new Uri[] {WORDS});
    // Registered again just before closing, so the unchanged count shows that closing alone drops
    // the registration.
    cursor.close();
    resolver.notifyChange(WORDS, null);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, changes.get());
    assertTrue(cursor.isClosed());
    db.close();
  }
}
