package com.quavolio.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.TestWaitsKt;
import com.quavolio.android.app.activity.LoginActivity;
import com.quavolio.android.app.activity.SettingsActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A27: the settings screen the drawer and the router open shows the signed-in e-mail and stores the sound switch.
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
        boolean before = autoPlay.isChecked();

        autoPlay.performClick();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals(!before, prefs.getBoolean("com.quavolio.android.preferences.AUTO_PLAY", before));
    }

    @Test
    public void failedSyncOnLogoutOffersForcedLogoutToLoginScreen() {
        SettingsActivity activity = open();
        activity.findViewById(R.id.btn_account_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(new Intent("com.quavolio.android.intent.action.MERGE_FAILED"));
        shadowOf(Looper.getMainLooper()).idle();
        PopupDialogFragment popup = (PopupDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PopupDialogFragment.class.getName());

        popup.getDialog().findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
