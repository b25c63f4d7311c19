/*
 * Checks the shared popup dialog fragment under Robolectric. One test builds a popup with a title,
 * a message and only a negative button, then checks the message, the hidden positive button, and
 * that clicking the negative button runs its listener and removes the fragment. The other shows a
 * popup, recreates the activity and expects it restored under its class-name tag, still showing.
 * After each show, click or recreate, the main looper is idled so fragment transactions and
 * dismissal finish before anything is asserted.
 */
package com.quavolio.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quavolio.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The shared popup shows its texts, hides a button without text and runs the tapped one's listener. */
@RunWith(RobolectricTestRunner.class)
public class PopupDialogFragmentTest {

    @Test
    public void tappedButtonRunsItsListenerAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> tapped = new ArrayList<>();
        new PopupDialogFragment.Builder()
                .setTitle("Save result")
                .setMessage("Sync failed")
                .setNegativeButton("Logout force", (dialog, button) -> tapped.add(button.getText().toString()))
                .build()
                .show(activity.getSupportFragmentManager());
        // show() only commits a fragment transaction; idling runs it so the dialog exists before
        // the lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        PopupDialogFragment shown = (PopupDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PopupDialogFragment.class.getName());

        assertEquals("Sync failed", ((TextView) shown.getDialog().findViewById(R.id.message)).getText().toString());
        assertEquals(View.GONE, shown.getDialog().findViewById(R.id.btn_ok).getVisibility());
        shown.getDialog().findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // One entry shows the listener ran exactly once, and its text shows it was handed the
        // tapped button itself.
        assertEquals(1, tapped.size());
        assertEquals("Logout force", tapped.get(0));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(PopupDialogFragment.class.getName()));
    }

    @Test
    public void aPopupOpenWhileTheScreenIsRecreatedComesBack() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new PopupDialogFragment.Builder()
                .setMessage("Sync failed")
                .setPositiveButton("Synchronize", null)
                .build()
                .show(controller.get().getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() destroys and rebuilds the activity, so the popup can only come back through
        // the fragment manager's saved state.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // controller.get() now returns the new activity, so the lookup runs in the rebuilt
        // fragment manager.
        PopupDialogFragment restored = (PopupDialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(PopupDialogFragment.class.getName());
        assertTrue(restored.getDialog().isShowing());
    }
}
