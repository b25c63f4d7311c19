/*
 * Tests the settings screen built from SettingsActivity.getIntent. The open helper builds it and
 * idles the main looper so posted work runs before any view is read. Tests sign in through
 * TestWaitsKt.signIn, read the e-mail line, toggle the auto-play switch against the default shared
 * preferences, and press the exit button with a network and without one. The sign-out tests follow
 * the started intents: the login screen built from the sign-out's intent must start
 * SplashScreenActivity, and a freshly started SplashScreenActivity must then start
 * WelcomeActivity.
 */
package com.quavolio.android.app.fragment;

import android.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.TestWaitsKt;
import com.quavolio.android.app.activity.LoginActivity;
import com.quavolio.android.app.activity.SettingsActivity;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.neo.app.activity.SplashScreenActivity;
import com.quavolio.android.app.service.SyncService;
import com.quavolio.android.react.modules.LLWordsBridgeModuleTest;
import com.quavolio.modules.features.welcome.presentation.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The settings screen the drawer and the router open shows the signed-in e-mail and stores the sound switch.
 * "Log out" merges and signs out; with no network the merge fails, "Log out anyway" is offered
 * and signs out. Either way the launcher started again opens the welcome screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private SettingsActivity open() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theEmailLineShowsTheSignedInEmail() {
        assertTrue(TestWaitsKt.signIn("a27@x.org", "secret42"));
        assertEquals("a27@x.org", ((TextView) open().findViewById(R.id.email)).getText().toString());
    }

    @Test
    public void autoPlaySwitchIsStored() {
        SettingsActivity activity = open();
        CheckedTextView autoPlay = activity.findViewById(R.id.switch_auto_play_sound);
        // The state is read before the click, so the check holds whether the stored default is on
        // or off.
        boolean before = autoPlay.isChecked();

        autoPlay.performClick();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // before is passed as the fallback so a missing key fails: with before false, an unwritten
        // key returns false, not the expected true.
        assertEquals(!before, prefs.getBoolean("com.quavolio.android.preferences.AUTO_PLAY", before));
    }

    @Test
    public void logoutMergesAndSignsOut() {
        assertTrue(TestWaitsKt.signIn("a37on@x.org", "secret42"));
        // As on a device, a screen the manifest does not declare can't be started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SettingsActivity activity = open();
        activity.findViewById(R.id.btn_account_exit).performClick();
        LLWordsBridgeModuleTest.runStartedServices();

        assertTrue(TestWaitsKt.waitUntil(Duration.ZERO, activity::isFinishing));
        // getNextStartedActivity takes the first queued intent, so the login screen must be the
        // first screen the sign-out starts.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(LoginManager.getInstance().isLoggedIn());
        // The settings are forgotten with the user, the e-mail the sign-in stored among them.
        assertNull(PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("com.quavolio.android.preferences.EMAIL", null));
        // The intent is followed through the login screen to the launcher, which must land on
        // welcome now that no one is signed in.
        assertEquals(WelcomeActivity.class.getName(), loginScreenOpens(next));
    }

    @Test
    public void offlineLogoutOffersForcedLogoutToLoginScreen() {
        assertTrue(TestWaitsKt.signIn("a37@x.org", "secret42"));
        // Clearing the active network info makes the device look offline, which is the condition
        // that makes the merge fail here.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SettingsActivity activity = open();
        activity.findViewById(R.id.btn_account_exit).performClick();
        LLWordsBridgeModuleTest.runStartedServices();
        // The popup is looked up by its class-name tag until waitFor returns it.
        PopupDialogFragment popup = TestWaitsKt.waitFor(Duration.ZERO, () -> (PopupDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag(PopupDialogFragment.class.getName()));
        // The forced-logout label sits on the popup's cancel button, so tapping cancel is what
        // signs out on this path.
        assertEquals(activity.getString(R.string.logout_force),
                ((TextView) popup.getDialog().findViewById(R.id.btn_cancel)).getText().toString());

        popup.getDialog().findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // As in the online path, the first screen started is the login screen, and the activity is
        // left finishing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(LoginManager.getInstance().isLoggedIn());
        // Besides the signed-out login state, SyncService.RUNNING must read false after the forced
        // sign-out.
        assertFalse(SyncService.RUNNING.get());
        assertEquals(WelcomeActivity.class.getName(), launcherOpens());
    }

    /** The class of the screen the sign-out's [login] intent ends on: it hands over to the launcher. */
    public static String loginScreenOpens(Intent login) {
        // The login screen is built from the sign-out's own intent, so whatever extras that intent
        // carries are what it acts on.
        Activity started = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // Asserts the login screen's first started screen is the splash, then starts a new
        // launcher to see where that hand-over ends.
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(started).getNextStartedActivity().getComponent().getClassName());
        return launcherOpens();
    }

    /** The class of the screen the launcher opens when started now. */
    private static String launcherOpens() {
        // The controller is opened in try-with-resources, so it is closed once the started class
        // name has been read.
        try (ActivityController<SplashScreenActivity> launcher =
                Robolectric.buildActivity(SplashScreenActivity.class).setup()) {
            // A one-element array lets the lambda store the intent it polls for, since a captured
            // local must be effectively final.
            Intent[] next = new Intent[1];
            assertTrue("the launcher started no screen", TestWaitsKt.waitUntil(Duration.ZERO,
                    () -> (next[0] = shadowOf(launcher.get()).getNextStartedActivity()) != null));
            return next[0].getComponent().getClassName();
        }
    }
}
