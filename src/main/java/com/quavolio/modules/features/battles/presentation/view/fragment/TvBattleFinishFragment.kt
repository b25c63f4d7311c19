/*
 * Shows the end of a battle on the TV layout. The presenter drives the screen through
 * BattleFinishView: a countdown timer, the visibility of the continue buttons, the player list and
 * progress. The buttons either restart the battle through the presenter or close the host
 * activity. Both the waiting-for-players step and network errors end the host activity instead of
 * showing anything here. The binding exists only between onViewCreated and onDestroyView, so
 * updates outside that window are skipped.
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
import com.quavolio.android.databinding.TvFmtBattleFinishScreenBinding
import com.quavolio.modules.features.battles.di.BattlesModule
import com.quavolio.modules.features.battles.di.DaggerBattlesComponent
import com.quavolio.modules.features.battles.domain.dto.PlayerDomain
import com.quavolio.modules.features.battles.presentation.presenter.BattleFinishPresenter
import com.quavolio.modules.features.battles.presentation.view.BattleFinishView
import com.quavolio.modules.features.battles.presentation.view.adapter.BattlePlayerAdapter
import com.quavolio.modules.features.leosprint.domain.dto.LeoSprintTimerData

/** The battle result screen of the TV layout; the same presenter as BattleFinishFragment. */
class TvBattleFinishFragment : MvpAppCompatFragment(), BattleFinishView {

    @InjectPresenter
    lateinit var presenter: BattleFinishPresenter

    /**
     * Builds a new battles component on each call, from the leo sprint mechanic component held by
     * ComponentManager, and returns its finishPresenter.
     */
    @ProvidePresenter
    fun provideFinishPresenter(): BattleFinishPresenter =
        DaggerBattlesComponent.builder()
            .leoSprintMechanicComponent(ComponentManager.getInstance().leoSprintMechanicComponent)
            .battlesModule(BattlesModule())
            .build()
            .finishPresenter

    /**
     * The same adapter type and flag as the leaderboard screen, so players are listed the same
     * way.
     */
    private val adapterPlayers = BattlePlayerAdapter(true)
    private var binding: TvFmtBattleFinishScreenBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.tv_fmt_battle_finish_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = TvFmtBattleFinishScreenBinding.bind(view).apply {
            recyclerWinnerList.layoutManager = LinearLayoutManager(requireContext())
            recyclerWinnerList.adapter = adapterPlayers
            btnRepeatBattle.setOnClickListener { presenter.onRestartBattle() }
            // Leaving the screen finishes the host activity. The safe call skips this when the
            // fragment is no longer attached.
            btnToBattles.setOnClickListener { activity?.finish() }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun updateTimerAndProgress(timerData: LeoSprintTimerData) {
        binding?.circleCountDownTimerView?.run {
            // The circle's progress comes from progressUpdate against the total time in
            // milliseconds, while the label shows whole seconds from timeInSec.
            setProgressParam(timerData.progressUpdate, timerData.totalTimeInMillis)
            updateCountDownTimer(timerData.timeInSec)
        }
    }

    override fun setTimerVisibility(isVisible: Boolean) {
        binding?.circleCountDownTimerView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setContinueButtonsVisibility(isVisible: Boolean) {
        // Both continue buttons are always shown or hidden together.
        binding?.apply {
            btnToBattles.visibility = if (isVisible) View.VISIBLE else View.GONE
            btnRepeatBattle.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun showPlayersList(players: List<PlayerDomain>) {
        adapterPlayers.setPlayersList(players)
        adapterPlayers.notifyDataSetChanged()
    }

    override fun startPlayersWaitingScreen() {
        // No waiting screen is opened here; the host activity is ended.
        activity?.finish()
    }

    override fun showNetworkError() {
        // A network error also ends the host activity, with no dialog.
        activity?.finish()
    }

    override fun showProgress() {
        binding?.progressBarFinishBattle?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progressBarFinishBattle?.visibility = View.GONE
    }
}
