package com.quavolio.android.app

import android.view.View
import android.widget.EditText
import com.quavolio.android.R
import com.quavolio.android.neo.app.activity.NeoLoginActivity
import com.quavolio.server.SignUpRoutes
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signs [email] in on the sign-in screen as a user does, with an account the stand-in holds. */
fun signIn(email: String, password: String) {
    SignUpRoutes.addAccount(email, password)
    val intent = NeoLoginActivity.createIntent(RuntimeEnvironment.getApplication(), email)
    Robolectric.buildActivity(NeoLoginActivity::class.java, intent).setup().use { login ->
        waitUntil { true }
        login.get().findViewById<EditText>(R.id.inputedittxt_login_password).setText(password)
        login.get().findViewById<View>(R.id.button_login_password).performClick()
        check(waitUntil { shadowOf(login.get()).peekNextStartedActivity() != null }) { "$email was not signed in" }
        // The screens the sign-in opened are not the test's.
        while (shadowOf(login.get()).nextStartedActivity != null) continue
    }
}
