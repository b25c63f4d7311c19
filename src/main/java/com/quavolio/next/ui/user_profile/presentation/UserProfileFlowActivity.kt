/*
 * Hosts the user profile navigation flow and keeps the toolbar and status bar in step with the
 * current destination. On create, it takes the NavController from the nav host fragment. On each
 * destination change, it sets the toolbar title, hides the toolbar on the support screen and picks
 * the status bar color. The toolbar's navigation icon moves up the graph and finishes the activity
 * when there is nowhere to go up to.
 */
package com.quavolio.next.ui.user_profile.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.quavolio.android.R
import com.quavolio.android.databinding.ActivityUserProfileBinding
import com.quavolio.modules.utils.delegate.viewbinding.viewBinding
import com.quavolio.next.common.presentation.BaseActivity

class UserProfileFlowActivity : BaseActivity(R.layout.activity_user_profile) {

    private lateinit var navController: NavController
    private val binding: ActivityUserProfileBinding by viewBinding(ActivityUserProfileBinding::bind)

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        // Only the personal info and theme destinations get a label; every other destination gets
        // a single-space title.
        binding.toolbar.title = when (destination.id) {
            R.id.userPersonalInfoFragment -> getString(R.string.next_user_personal_info_screen_label)
            R.id.userThemeFragment -> getString(R.string.next_user_theme_screen_label)
            else -> " "
        }
        // The support screen loses the toolbar and gets next_white_3 for the status bar; all
        // others get next_background.
        binding.toolbar.visibility =
            if (destination.id == R.id.userSupportFragment) View.GONE else View.VISIBLE
        window.statusBarColor = getStatusBarColor(destination)
    }

    private fun onBackClicked(view: View) {
        // When navigateUp() returns false, the activity is finished.
        if (!navController.navigateUp())
            finish()
    }

    private fun getStatusBarColor(destination: NavDestination) = if (destination.id == R.id.userSupportFragment) getColor(R.color.next_white_3) else getColor(R.color.next_background)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast has no null check, so the layout must contain a NavHostFragment with id
        // nav_host_container when onCreate runs.
        navController = supportFragmentManager.findFragmentById(R.id.nav_host_container)
            .let { it as NavHostFragment }
            .navController

        // The listener is also called at once for the current destination, so the start screen
        // gets its title and colors too.
        navController.addOnDestinationChangedListener { controller, destination, bundle ->
            onDestinationChanged(controller, destination, bundle)
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackClicked(it)
        }
    }
}
