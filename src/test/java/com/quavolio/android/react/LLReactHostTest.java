/*
 * Starts a React Native screen and checks that the host's React instance for that activity carries
 * the app's user and words bridge modules. It then presses Back and reads the events emitted to
 * JS. The sticky battery broadcast is sent first, so the modules find a battery state on the JVM.
 * The last emitted event must be the hardware back press, and the activity must then be finishing.
 */
package com.quavolio.android.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.quavolio.android.app.activity.TrainingReadingFillTheGapsActivity;
import com.quavolio.android.react.modules.LLUserBridgeModule;
import com.quavolio.android.react.modules.LLWordsBridgeModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The RN host builds the activity's React instance with the app's bridges and routes back to JS. */
@RunWith(RobolectricTestRunner.class)
public class LLReactHostTest {
    @Test
    public void reactScreenRegistersBridgesAndGivesBackToJsFirst() {
        com.quavolio.android.react.modules.BridgeHost.withBattery();
        try (ActivityController<TrainingReadingFillTheGapsActivity> controller =
                     Robolectric.buildActivity(TrainingReadingFillTheGapsActivity.class).setup()) {
            TrainingReadingFillTheGapsActivity activity = controller.get();
            // Looks the instance up by the activity's class together with the activity itself.
            ReactInstanceManager manager = LLReactNativeHost.getInstance()
                    .getReactInstanceManager(TrainingReadingFillTheGapsActivity.class, activity);
            assertTrue(manager.getCurrentReactContext().getNativeModule(LLUserBridgeModule.class) != null);
            assertTrue(manager.getCurrentReactContext().getNativeModule(LLWordsBridgeModule.class) != null);

            // Back goes to JS as an event, and the checks below show that the activity still
            // finishes afterwards.
            activity.onBackPressed();

            List<String> events = new ArrayList<>();
            for (DeviceEventManagerModule.Event event :
                    manager.getCurrentReactContext().getJSDeviceEventEmitter().getEmittedEvents()) {
                events.add(event.name);
            }
            assertTrue(events.toString(), events.contains("ViewDidAppear"));
            // Back must be the last event emitted, coming after ViewDidAppear.
            assertEquals("hardwareBackPress", events.get(events.size() - 1));
            assertTrue(activity.isFinishing());
        }
    }
}
