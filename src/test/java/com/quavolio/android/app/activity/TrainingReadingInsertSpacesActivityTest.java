/*
 * Opens the insert-spaces training screen and checks its content view. It must hold exactly one
 * ReactRootView, running the "InsertSpaces" module with the background colour "#46a073" passed in
 * its launch properties.
 */
package com.quavolio.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.quavolio.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The insert-spaces training screen shows its React component with its colour. */
@RunWith(RobolectricTestRunner.class)
public class TrainingReadingInsertSpacesActivityTest {
    @Test
    public void showsTheInsertSpacesComponent() {
        // Called before the activity is built, so whatever BridgeHost sets up is already in place
        // when setup() creates the root view.
        com.quavolio.android.react.modules.BridgeHost.withBattery();
        try (ActivityController<TrainingReadingInsertSpacesActivity> controller =
                     Robolectric.buildActivity(TrainingReadingInsertSpacesActivity.class).setup()) {
            ViewGroup content = controller.get().findViewById(R.id.content);
            assertEquals(1, content.getChildCount());
            assertTrue(content.getChildAt(0) instanceof ReactRootView);
            ReactRootView root = (ReactRootView) content.getChildAt(0);
            assertEquals("InsertSpaces", root.getJSModuleName());
            assertEquals("#46a073", root.getAppProperties().getString("backgroundColor"));
        }
    }
}
