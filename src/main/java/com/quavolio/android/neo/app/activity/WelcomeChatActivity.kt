/*
 * Runs the welcome chat inside the activity_neo_login container. The name step comes first, then
 * the sex step on request. The chat then hands off to sign-up or to the dashboard and closes
 * itself.
 */
package com.quavolio.android.neo.app.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavolio.android.R
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.activity.LeoActivity
import com.quavolio.android.clean.presentation.welcomechat.view.WelcomeChatNavigation
import com.quavolio.android.neo.app.fragment.welcomechat.WelcomeChatNameFragment
import com.quavolio.android.neo.app.fragment.welcomechat.WelcomeChatSelectSexFragment
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity

/** Hosts the welcome chat steps, starting with the name. */
class WelcomeChatActivity : LeoActivity(), WelcomeChatNavigation {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_neo_login)
        // Only a fresh start adds the name step; after recreation the fragment manager restores
        // the current step and its back stack.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WelcomeChatNameFragment())
                .commit()
        }
    }

    override fun startSexFragment() {
        // Replacing with a back-stack entry lets Back return from the sex step to the name step;
        // the entry's tag is the class's simple name.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, WelcomeChatSelectSexFragment())
            .addToBackStack(WelcomeChatSelectSexFragment::class.simpleName)
            .commit()
    }

    /** A user not signed in goes on to the sign-up. */
    override fun finishWelcomeChat() {
        startActivity(SignUpFlowActivity.createIntent(this, false))
        // Finishing after the start keeps Back from returning to the chat.
        finish()
    }

    override fun finishWelcomeChatAfterLogin() {
        // Same hand-off for a signed-in user, this time to the dashboard.
        startActivity(DashboardActivity.createStartIntent(this))
        finish()
    }

    companion object {
        /** The chat as the only screen of a new task, so Back leaves the app instead of returning. */
        @JvmStatic
        fun createIntentWithClearBackStack(context: Context?): Intent =
            Intent(context, WelcomeChatActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
