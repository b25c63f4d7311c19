package com.quavolio.android.neo.app.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavolio.android.Consts
import com.quavolio.android.R
import com.quavolio.android.app.activity.LeoActivity
import com.quavolio.android.neo.app.fragment.login.LoginFragment
import com.quavolio.android.neo.app.fragment.login.RegistrationFragment

/** Hosts the e-mail sign-in screen, or the sign-up screen when opened for a registration. */
class NeoLoginActivity : LeoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_neo_login)
        // After recreation the fragment manager restores the shown screen itself.
        if (savedInstanceState == null) {
            val fragment = if (intent.getBooleanExtra(EXTRA_REGISTRATION, false)) {
                RegistrationFragment()
            } else {
                LoginFragment.newInstance(intent.getStringExtra(Consts.Intent.FIELD_EMAIL))
            }
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    companion object {
        private const val EXTRA_REGISTRATION = "EXTRA_REGISTRATION"

        /** The sign-in screen, its e-mail field filled with [email] when given. */
        @JvmStatic
        fun createIntent(context: Context, email: String?): Intent =
            Intent(context, NeoLoginActivity::class.java)
                .putExtra(Consts.Intent.FIELD_EMAIL, email)

        /** The sign-up screen when [isRegistration], else the sign-in screen. */
        @JvmStatic
        fun createIntent(isRegistration: Boolean, context: Context): Intent =
            Intent(context, NeoLoginActivity::class.java)
                .putExtra(EXTRA_REGISTRATION, isRegistration)
    }
}
