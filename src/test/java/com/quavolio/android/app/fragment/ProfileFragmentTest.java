package com.quavolio.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.ProfileActivity;
import com.quavolio.android.app.manager.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
