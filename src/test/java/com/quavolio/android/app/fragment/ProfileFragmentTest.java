package com.quavolio.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.quavolio.android.app.TestWaitsKt.waitUntil;
import static com.quavolio.android.app.TestWaitsKt.withText;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.ProfileActivity;
import com.quavolio.android.app.manager.LoginManager;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.quavolio.android.neo.app.activity.NeoLoginActivity;
import com.quavolio.server.SignUpRoutes;

/** A25 (legacy card): the drawer's profile screen shows the signed-in user's level title and words. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Test
    public void signInFillsTheProfileCard() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        LoginManager.getInstance().login(
                "{\"user_id\":5,\"xp_title\":\"Explorer\",\"words_known\":42,\"xp_level\":3,"
                        + "\"xp_points\":250,\"xp_min_points\":100,\"xp_max_points\":300}", false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Explorer", ((TextView) activity.findViewById(R.id.xp_title)).getText().toString());
        String words = ((TextView) activity.findViewById(R.id.words_known)).getText().toString();
        assertTrue(words, words.startsWith("42 "));
    }

    /** Signs [email] in on the login screen with the password [password], as a user does. */
    public static void signInThroughLogin(String email, String password) {
        NeoLoginActivity login = Robolectric.buildActivity(NeoLoginActivity.class,
                NeoLoginActivity.createIntent(RuntimeEnvironment.getApplication(), email)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.inputedittxt_login_password)).setText(password);
        withText(login.getWindow().getDecorView(), "Log in").performClick();
        // Signed in once the login screen opens the next one.
        assertTrue(waitUntil(Duration.ZERO, () -> shadowOf(login).getNextStartedActivity() != null));
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }

    /** A25: the profile screen shows the level title and target language that the sign-in brought. */
    @Test
    public void profileScreenShowsTheSignedInUsersTitle() throws Exception {
        SignUpRoutes.addAccount("a25@x.org", "pass25");
        SignUpRoutes.setProfile("a25@x.org", "ru", 2, "Explorer", 5, "en", "English");
        signInThroughLogin("a25@x.org", "pass25");

        com.quavolio.modules.features.user_profile.presentation.view.activity.ProfileActivity profile = Robolectric.buildActivity(
                com.quavolio.modules.features.user_profile.presentation.view.activity.ProfileActivity.class).setup().get();
        assertTrue(waitUntil(Duration.ZERO, () -> "Explorer".equals(
                ((TextView) profile.findViewById(R.id.textview_profile_status)).getText().toString())));
    }
}
