/*
 * Drives the crop screen under Robolectric. Each test either writes a source picture into a
 * temporary folder or leaves it absent, starts the activity through its full lifecycle with the
 * source and result Uris as extras, and selects the crop menu item. It then checks the result
 * file, the result code and that the activity is finishing. The start and image helpers are shared
 * by both tests.
 */
package com.quavolio.android.clean.presentation.profile.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.quavolio.android.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/** The avatar crop screen writes the square crop to the result Uri, or cancels on Back or when the crop fails. */
@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {
    /**
     * Recreated for each test, so a result file left by one test cannot satisfy the next test's
     * length check.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Puts both Uris into the Intent under the keys the activity's companion exposes. setup() then
     * runs create, start and resume, so the menu handler is ready when a test calls
     * onOptionsItemSelected.
     */
    private CropActivity start(File source, File result) {
        Intent intent = new Intent()
                .putExtra(CropActivity.Companion.getImageUriKey(), Uri.fromFile(source))
                .putExtra(CropActivity.Companion.getImageUriResultKey(), Uri.fromFile(result));
        intent.setClassName("com.quavolio.android", CropActivity.class.getName());
        ActivityController<CropActivity> controller = Robolectric.buildActivity(CropActivity.class, intent);
        return controller.setup().get();
    }

    /**
     * Writes a real 40 by 20 pixel PNG, wider than it is high, at full quality, so the activity
     * has decodable pixels to read.
     */
    private File image() throws Exception {
        File source = folder.newFile("avatar.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(source)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return source;
    }

    @Test
    public void cropWritesResultAndReturnsOk() throws Exception {
        // The file is not created beforehand, so a length above zero after the crop can only come
        // from the activity writing it.
        File result = new File(folder.getRoot(), "cropped.jpg");
        CropActivity activity = start(image(), result);

        // Calls the menu handler directly with the crop item's id instead of tapping the toolbar.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_crop));

        assertTrue(result.length() > 0);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cropOfAnUnreadablePictureCancels() throws Exception {
        File result = new File(folder.getRoot(), "cropped.jpg");
        // This source file is never created, so reading the picture fails.
        CropActivity activity = start(new File(folder.getRoot(), "gone.png"), result);

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_crop));

        // File.length() returns 0 for a file that does not exist, so this passes whether nothing
        // was written or an empty file was.
        assertEquals(0, result.length());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
