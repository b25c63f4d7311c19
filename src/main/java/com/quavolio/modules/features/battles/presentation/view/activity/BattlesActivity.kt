/*
 * Single activity that holds the battle screens in one container and swaps them by replacing the
 * current fragment. The fragments reach it through BattlesNavigation to change the title or the
 * screen, and through the sprint navigation interface to close it. Back is offered to the current
 * screen first. Intent flags choose the first screen.
 */
package com.quavolio.modules.features.battles.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quavolio.android.R
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.modules.features.battles.presentation.view.fragment.BattleDetailsFragment
import com.quavolio.modules.features.battles.presentation.view.fragment.BattleFinishFragment
import com.quavolio.modules.features.battles.presentation.view.fragment.BattlePlayersWaitingFragment
import com.quavolio.modules.features.battles.presentation.view.fragment.BattlesListFragment
import com.quavolio.modules.features.battles.presentation.view.fragment.LeaderBoardFragment
import com.quavolio.modules.features.leosprint.presentation.ILeoSprintCommonNavigationView

/**
 * Host of the battle screens. Opened from the dashboard it starts with the details of the battle
 * selected there; at the end of a battle's sprint with the battle's result; otherwise with the
 * battles list.
 */
class BattlesActivity : DefaultOrientationMvpAppCompatActivity(), BattlesNavigation, ILeoSprintCommonNavigationView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_battles)
        // Only on first creation. After recreation the fragment manager restores the current
        // screen, and replacing it here would throw away that screen's state.
        if (savedInstanceState == null) {
            when {
                // The finish flag is tested first, so an intent carrying both flags opens the
                // result screen.
                intent.getBooleanExtra(IS_BATTLE_FINISH, false) -> showScreen(BattleFinishFragment.createInstance(false))
                intent.getBooleanExtra(IS_FROM_DASHBOARD, false) -> showBattleDetailsScreen()
                else -> showBattlesListScreen()
            }
        }
    }

    override fun setScreenTitle(title: String) {
        findViewById<TextView>(R.id.txtBattlesTitle).text = title
    }

    override fun setTitleVisibility(visibility: Int) {
        findViewById<TextView>(R.id.txtBattlesTitle).visibility = visibility
    }

    override fun showPlayersListScreen() = showScreen(BattlePlayersWaitingFragment.newInstance())

    override fun showBattlesListScreen() = showScreen(BattlesListFragment.newInstance())

    fun showBattleDetailsScreen() = showScreen(BattleDetailsFragment.newInstance())

    fun showLeaderBoardScreen() = showScreen(LeaderBoardFragment.newInstance())

    /**
     * Replaced without a back stack entry, so Back never returns to the previous battle screen; it
     * goes to onBackPressed.
     */
    private fun showScreen(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerBattles, fragment)
            .commit()
    }

    /**
     * Any close of the training ends the whole activity, whatever the flag.
     */
    override fun closeTraining(isFromTraining: Boolean) = finish()

    override fun onBackPressed() {
        val child = supportFragmentManager.findFragmentById(R.id.containerBattles) as? BattlesNavigation.Child
        // A null child covers an empty container or a fragment that is not a Child. Both cases,
        // like a child answering false, fall through to the default Back handling.
        if (child?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    companion object {
        private const val IS_FROM_DASHBOARD = "BattlesActivity_IS_FROM_DASHBOARD"
        private const val IS_BATTLE_FINISH = "BattlesActivity_IS_BATTLE_FINISH"

        /**
         * JvmOverloads also gives Java callers createIntent(context), which leaves the dashboard
         * flag false and so opens the battles list.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, isFromDashboard: Boolean = false): Intent =
            Intent(context, BattlesActivity::class.java).putExtra(IS_FROM_DASHBOARD, isFromDashboard)

        /** The battle's result, after its sprint. */
        fun createFinishIntent(context: Context): Intent =
            Intent(context, BattlesActivity::class.java).putExtra(IS_BATTLE_FINISH, true)
    }
}
