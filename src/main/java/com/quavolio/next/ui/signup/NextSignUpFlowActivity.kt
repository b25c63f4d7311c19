/*
 * onCreate sets the bound layout as content and its toolbar as the action bar, then, on a first
 * creation only, puts a NavHostFragment for the graph into the container.
 */
package com.quavolio.next.ui.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.quavolio.android.R
import com.quavolio.android.databinding.ActivityNextSignUpFlowBinding

/** The Next sign-up flow: the screens of next_sign_up_flow_graph are shown in the navigation host container. */
class NextSignUpFlowActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNextSignUpFlowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNextSignUpFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // After recreation the fragment manager restores the existing host with its navigation
        // state, and replacing it again would restart the graph from its start.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.next_sign_up_flow_graph)
            // Making the host the primary navigation fragment lets it take back presses; commitNow
            // attaches it before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_container, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, NextSignUpFlowActivity::class.java)
    }
}
