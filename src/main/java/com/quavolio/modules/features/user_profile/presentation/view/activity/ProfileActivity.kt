/*
 * Opens the profile screen. It sets the inflated layout as content, makes the layout's toolbar the
 * action bar with an up arrow, and places a ProfileFragment in the fmtProfile container. Other
 * code opens the screen from any Context through the companion's startActivity.
 */
package com.quavolio.modules.features.user_profile.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.arellomobile.mvp.MvpAppCompatActivity
import com.quavolio.android.clean.presentation.profile.view.ProfileFragment
import com.quavolio.android.databinding.AcProfileBinding

/**
 * Hosts the user's profile ([ProfileFragment]) under a toolbar whose up button closes the screen.
 */
class ProfileActivity : MvpAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AcProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the one it already holds, and replacing it again would throw away that restored
        // instance and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fmtProfile.id, ProfileFragment())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow takes the same path as the back key. Returning true reports the navigation
        // as handled.
        onBackPressed()
        return true
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ProfileActivity::class.java))
        }
    }
}
