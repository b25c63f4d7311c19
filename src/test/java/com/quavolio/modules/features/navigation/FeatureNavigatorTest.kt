/*
 * Checks that `FeatureNavigator.login` starts `NeoLoginActivity` and passes on the given e-mail as
 * an intent extra, using a plain activity only as the starting context.
 */
package com.quavolio.modules.features.navigation

import android.app.Activity
import com.quavolio.android.Consts
import com.quavolio.android.neo.app.activity.NeoLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-up flow: "sign in" from the sign-up flow opens the e-mail sign-in with the typed e-mail. */
@RunWith(RobolectricTestRunner::class)
class FeatureNavigatorTest {

    @Test
    fun loginOpensSignInScreenWithTheEmail() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        FeatureNavigator().login(activity, "user@example.com")

        // Reads the intent that the navigator handed to `startActivity`; no login screen is
        // actually launched.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NeoLoginActivity::class.java.name, started.component?.className)
        assertEquals("user@example.com", started.getStringExtra(Consts.Intent.FIELD_EMAIL))
    }
}
