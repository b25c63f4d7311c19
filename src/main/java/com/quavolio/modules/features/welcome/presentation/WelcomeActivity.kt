/*
 * Shows the first start-up screen as the whole content of this activity, and gives callers an
 * intent that opens it.
 */
package com.quavolio.modules.features.welcome.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.arellomobile.mvp.MvpAppCompatActivity
import com.quavolio.modules.features.welcome.view.NeoFirstStartupFragment

/** First screen of a user who is not signed in: hosts the first start-up screen. */
class WelcomeActivity : MvpAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start. After recreation, the fragment manager restores the
        // fragment, and replacing it again would throw that one away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, NeoFirstStartupFragment.newInstance())
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, WelcomeActivity::class.java)
    }
}
