/*
 * Waiting room for a battle. It shows the players who have joined and a share button, which give
 * way to a count-down once the presenter calls showCountDown. showPlayers refills the list,
 * updateTimer moves the count-down, and startBattleTraining opens the sprint activity and closes
 * the host. The adapter is a field and outlives the view, while the binding exists only between
 * onViewCreated and onDestroyView.
 */
package com.quavolio.modules.features.battles.presentation.view.fragment

import android.content.Intent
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
import com.quavolio.android.databinding.FmtBattlesWaitingPlayersBinding
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.features.battles.domain.dto.PlayerDomain
import com.quavolio.modules.features.battles.presentation.presenter.BattlePlayerWaitingPresenter
import com.quavolio.modules.features.battles.presentation.view.BattlePlayerWaitingView
import com.quavolio.modules.features.battles.presentation.view.activity.BattlesNavigation
import com.quavolio.modules.features.battles.presentation.view.adapter.BattlePlayerAdapter
import com.quavolio.modules.features.leosprint.presentation.ILeoSprintCommonNavigationView
import com.quavolio.modules.features.leosprint.domain.dto.LeoSprintTimerData
import com.quavolio.modules.features.leosprint.presentation.LeoSprintActivity

class BattlePlayersWaitingFragment : MvpAppCompatFragment(), BattlePlayerWaitingView, BattlesNavigation.Child {

    companion object {
        fun newInstance() = BattlePlayersWaitingFragment()
    }

    @InjectPresenter
    lateinit var presenter: BattlePlayerWaitingPresenter

    @ProvidePresenter
    fun providePresenter() =
        BattlePlayerWaitingPresenter(ComponentManager.getInstance().appComponent.provideBattlesRepository())

    /**
     * false means rows show no place numbers. The adapter is created once with the fragment and
     * attached to each new RecyclerView in onViewCreated.
     */
    private val adapter = BattlePlayerAdapter(false)
    private var binding: FmtBattlesWaitingPlayersBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_battles_waiting_players, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FmtBattlesWaitingPlayersBinding.bind(view).apply {
            // A new layout manager is needed for each new RecyclerView, since the old one belonged
            // to the destroyed view.
            recyclerPlayerList.layoutManager = LinearLayoutManager(requireContext())
            recyclerPlayerList.adapter = adapter
            btnShareBattle.setOnClickListener { shareBattle() }
        }
    }

    /** Shares the link that opens the battles. */
    private fun shareBattle() {
        // The shared text is a string resource with the server address from another resource
        // filled in.
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
            getString(R.string.fmt_battles_waiting_players_share_text, getString(R.string.config_server_url)))
        // The chooser lets the user pick which app receives the text.
        startActivity(Intent.createChooser(share, getString(R.string.grammar_test_share)))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun showPlayers(players: List<PlayerDomain>) {
        adapter.setPlayersList(players)
        // Needed because the adapter's setter does not notify; without this call the list would
        // not redraw.
        adapter.notifyDataSetChanged()
    }

    override fun showCountDown() {
        // The share group and the timer group swap, so from here on only the count-down shows.
        binding?.groupShareScreen?.visibility = View.GONE
        binding?.groupTimer?.visibility = View.VISIBLE
    }

    override fun updateTimer(timerData: LeoSprintTimerData) {
        binding?.battleCountDown?.run {
            // The progress gets the progress step and the total time in milliseconds, and the text
            // gets the remaining seconds.
            setProgressParam(timerData.progressUpdate, timerData.totalTimeInMillis)
            updateCountDownTimer(timerData.timeInSec)
        }
    }

    override fun startBattleTraining() {
        // startFromBattle marks the sprint as started from a battle, and the host is asked to
        // close right after.
        startActivity(LeoSprintActivity.createIntent(requireContext(), startFromBattle = true))
        (provideNavigation() as ILeoSprintCommonNavigationView).closeTraining()
    }

    override fun showNetworkError() {
        // Same dialog as on the details screen: its action closes the training through the host.
        DialogUtils.showTrainingNoNetworkDialog(requireActivity(), R.style.Theme_QuavoLio_AlertDialog_CancelTraining) {
            (provideNavigation() as ILeoSprintCommonNavigationView).closeTraining()
        }
    }

    override fun showProgress() {
        binding?.progressBarWaitPlayers?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progressBarWaitPlayers?.visibility = View.GONE
    }

    /**
     * Back is never handled here, so the host's default Back runs.
     */
    override fun onBackPressed(): Boolean = false

    /**
     * Throws if the fragment is detached or its activity is not a BattlesNavigation.
     */
    override fun provideNavigation(): BattlesNavigation = requireActivity() as BattlesNavigation
}
