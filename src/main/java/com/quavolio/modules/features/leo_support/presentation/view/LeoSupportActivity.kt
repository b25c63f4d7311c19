/*
 * Hosts the support screen. The launch intent carries a mode string and a screen type, which are
 * handed to the single LeoSupportFragment placed in the container. As the view and navigator, the
 * activity shows the toolbar and the send-request dialog. It forwards back presses and a granted
 * permission result to that fragment. Build intents with createIntent so that the extra keys match
 * the getters.
 */
package com.quavolio.modules.features.leo_support.presentation.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.base.ui.mvp.view.activity.BaseActivity
import com.quavolio.android.R
import com.quavolio.modules.core.global_constants.Screen
import com.quavolio.modules.core.ui.toolbar.ToolbarHelper
import com.quavolio.modules.utils.extensions.findFragmentInContainer

class LeoSupportActivity : BaseActivity(), LeoSupportView, LeoSupportNavigator {

    /**
     * Falls back to the write-to-us mode when the extra is missing, so a bare intent still opens a
     * screen.
     */
    private fun getLeoSupportMode(): String = intent.getStringExtra(KEY_LEO_SUPPORT_MODE)
        ?: "WRITE_TO_US_MODE"

    /**
     * A missing extra defaults to the profile screen's type string, the same form createIntent
     * stores.
     */
    private fun getScreenType(): String = intent.getStringExtra(KEY_TYPE_OF_SCREEN)
        ?: Screen.PROFILE.type

    /**
     * Calling replace rather than add keeps at most one fragment in the container.
     */
    private fun showSupportFragment() {
        supportFragmentManager.commit {
            replace(
                R.id.containerLeoSupport,
                LeoSupportFragment.newInstance(getLeoSupportMode(), getScreenType())
            )
        }
    }

    override fun renderToolbar(toolbarState: LeoSupportView.ToolbarState) {
        val toolBar = findViewById<Toolbar>(R.id.toolbar)
        // Only the visible state is handled: any other state leaves the toolbar untouched, and
        // nothing happens if the layout has no toolbar view.
        if (toolBar != null && toolbarState is LeoSupportView.ToolbarState.VisibleToolbarState) {
            toolBar.visibility = View.VISIBLE
            ToolbarHelper.setupToolbar(toolBar, this, toolbarState.title, toolbarState.homeButtonMode)
        }
    }

    override fun showSendRequestDialog() {
        SendRequestDialog.newInstance(getString(R.string.send_request_support_dialog_title_txt))
            .show(
                supportFragmentManager,
                SendRequestDialog::class.simpleName
            )
    }

    /**
     * Goes through onBackPressed so the fragment's back handler runs before the default back
     * action.
     */
    override fun closeScreen() {
        onBackPressed()
    }

    override fun onBackPressed() {
        val fragment: Fragment? =
            supportFragmentManager.findFragmentInContainer(R.id.containerLeoSupport)
        if (fragment is LeoSupportView.BackPressHandler) {
            fragment.handleBackPress()
        }
        // Runs after the fragment's handler in every case, so the handler cannot cancel the
        // default back action.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leo_support)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            showSupportFragment()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 101 with its first result granted is forwarded. A denial or an empty
        // result array does nothing here.
        if (requestCode == 101 &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            val fragment: Fragment? =
                supportFragmentManager.findFragmentById(R.id.containerLeoSupport)
            if (fragment is LeoSupportFragment) {
                fragment.onPermissionGranted()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        private const val KEY_LEO_SUPPORT_MODE = "LEO_SUPPORT_MODE"
        private const val KEY_TYPE_OF_SCREEN = "screen"

        /**
         * The screen is stored as its type string, which getScreenType reads back.
         */
        fun createIntent(
            context: Context,
            leoSupportMode: String,
            typeOfScreen: Screen
        ): Intent = Intent(context, LeoSupportActivity::class.java).apply {
            putExtra(KEY_LEO_SUPPORT_MODE, leoSupportMode)
            putExtra(KEY_TYPE_OF_SCREEN, typeOfScreen.type)
        }
    }
}
