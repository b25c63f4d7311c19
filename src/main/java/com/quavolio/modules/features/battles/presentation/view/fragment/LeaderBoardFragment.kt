/*
 * Shows the leaderboard. The presenter pushes the ranked player list, progress and network errors
 * through LeaderBoardView. The fragment puts the players into the adapter and fills a separate row
 * with the current user's place, name and score. Both the battles button and the back press return
 * to the battles list through the host's BattlesNavigation. The binding is set in onViewCreated
 * and cleared in onDestroyView, so updates outside that window are skipped.
 */
package com.quavolio.modules.features.battles.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FmtLeaderBoardBinding
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.features.battles.domain.dto.PlayerDomain
import com.quavolio.modules.features.battles.presentation.presenter.LeaderBoardPresenter
import com.quavolio.modules.features.battles.presentation.view.LeaderBoardView
import com.quavolio.modules.features.battles.presentation.view.activity.BattlesNavigation
import com.quavolio.modules.features.battles.presentation.view.adapter.BattlePlayerAdapter
import com.quavolio.modules.features.leosprint.presentation.ILeoSprintCommonNavigationView

class LeaderBoardFragment : MvpAppCompatFragment(), LeaderBoardView, BattlesNavigation.Child {

    companion object {
        fun newInstance() = LeaderBoardFragment()
    }

    @InjectPresenter
    lateinit var presenter: LeaderBoardPresenter

    /**
     * Called by the binder when a new presenter is needed; it gets the leaderboard repository from
     * the app component.
     */
    @ProvidePresenter
    fun providePresenter() =
        LeaderBoardPresenter(ComponentManager.getInstance().appComponent.provideLeaderBoardRepository())

    private val adapter = BattlePlayerAdapter(true)
    private var binding: FmtLeaderBoardBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_leader_board, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FmtLeaderBoardBinding.bind(view).apply {
            recyclerLeaderBoard.layoutManager = LinearLayoutManager(requireContext())
            recyclerLeaderBoard.adapter = adapter
            btnBattles.setOnClickListener { provideNavigation().showBattlesListScreen() }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun showLeaderBoard(players: List<PlayerDomain>) {
        adapter.setPlayersList(players)
        // Refreshes every row after the list is replaced.
        adapter.notifyDataSetChanged()
        // Index of the first player flagged as the current user, or -1 if none is flagged. List
        // order is treated as the ranking, so players [A, B (current), C] give index 1.
        val user = players.indexOfFirst { it.isCurrentUser }
        binding?.itemUserPosition?.apply {
            // An index of -1 hides the user row; any index of 0 or more shows it and fills it.
            root.visibility = if (user >= 0) View.VISIBLE else View.GONE
            if (user >= 0) {
                // Positions are shown one-based: index 1 from the example above shows as "2", and
                // index 0 shows as "1".
                txtUserPosition.text = (user + 1).toString()
                txtUserName.text = players[user].name
                txtUserPoints.text = players[user].score.toString()
            }
        }
    }

    override fun showNetworkError() {
        DialogUtils.showTrainingNoNetworkDialog(requireActivity(), R.style.Theme_QuavoLio_AlertDialog_CancelTraining) {
            (provideNavigation() as ILeoSprintCommonNavigationView).closeTraining()
        }
    }

    override fun showProgress() {
        binding?.progressBarLeaderBoard?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progressBarLeaderBoard?.visibility = View.GONE
    }

    override fun onBackPressed(): Boolean {
        // Returns to the battles list and returns true, reporting the back press as handled.
        provideNavigation().showBattlesListScreen()
        return true
    }

    override fun provideNavigation(): BattlesNavigation = requireActivity() as BattlesNavigation
}
