/*
 * Starts the welcome chat after a logout and checks that it opens on the name step with the save
 * button disabled. The test types a name with spaces around it and saves. It then reads the name
 * back from the app's preferences repository and checks that the container has moved on to the sex
 * step. The main looper is idled after start and after the click, so posted fragment transactions
 * run before the checks.
 */
package com.quavolio.android.neo.app.fragment.welcomechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.di.ComponentManager;
import com.quavolio.android.neo.app.activity.WelcomeChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The welcome chat the login screen opens saves the typed name and goes on to the next step. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeChatNameFragmentTest {

    @Test
    public void typedNameIsSavedAndTheChatMovesOn() {
        // Begins from a logged-out state before the chat is opened.
        LoginManager.getInstance().logout();
        WelcomeChatActivity activity = Robolectric.buildActivity(WelcomeChatActivity.class,
                WelcomeChatActivity.createIntentWithClearBackStack(RuntimeEnvironment.getApplication()))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof WelcomeChatNameFragment);
        // With the field empty, the save button stays disabled.
        assertFalse(activity.findViewById(R.id.buttonSaveName).isEnabled());

        ((EditText) activity.findViewById(R.id.edittext_welcome_chat_name)).setText("  Anna ");
        assertTrue(activity.findViewById(R.id.buttonSaveName).isEnabled());
        activity.findViewById(R.id.buttonSaveName).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The spaces around the typed name are trimmed before it is saved.
        assertEquals("Anna", ComponentManager.getInstance().getAppComponent().appPreferencesRepository().getUserName());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof WelcomeChatSelectSexFragment);
    }
}
