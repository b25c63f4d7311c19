/*
 * Screen with the details of one battle and a button to play it. The presenter, which Moxy creates
 * through providePresenter with the battles repository, fills in the battle, shows progress or a
 * network error, and asks for the waiting screen. The fragment turns the last of these into a
 * screen switch through the host activity. The view binding exists only between onViewCreated and
 * onDestroyView.
 */
package com.quavolio.modules.features.battles.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FmtBattleDetailedInfoBinding
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.features.battles.domain.dto.BattleDomain
import com.quavolio.modules.features.battles.presentation.presenter.BattleDetailsPresenter
import com.quavolio.modules.features.battles.presentation.view.BattleDetailsView
import com.quavolio.modules.features.battles.presentation.view.activity.BattlesNavigation
import com.quavolio.modules.features.leosprint.presentation.ILeoSprintCommonNavigationView

class BattleDetailsFragment : MvpAppCompatFragment(), BattleDetailsView, BattlesNavigation.Child {

    companion object {
        fun newInstance() = BattleDetailsFragment()
    }

    @InjectPresenter
    lateinit var presenter: BattleDetailsPresenter

    @ProvidePresenter
    fun providePresenter() =
        BattleDetailsPresenter(ComponentManager.getInstance().appComponent.provideBattlesRepository())

    /**
     * Null while no view exists. Every view method uses ?. calls, so a call made then changes
     * nothing.
     */
    private var binding: FmtBattleDetailedInfoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_battle_detailed_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FmtBattleDetailedInfoBinding.bind(view).apply {
            // The player name comes from app preferences, not from the presenter.
            txtPlayerName.text = ComponentManager.getInstance().appComponent.appPreferencesRepository().userName
            btnPlayBattle.setOnClickListener { presenter.onPlayBattle() }
        }
    }

    override fun onDestroyView() {
        // Dropped before the super call, so the fragment holds no reference to views it no longer
        // shows.
        binding = null
        super.onDestroyView()
    }

    override fun showBattle(battle: BattleDomain) {
        binding?.apply {
            txtBattlesDescription.text = battle.tag
            txtBattlePlayers.text = battle.playersTotal.toString()
        }
    }

    /**
     * The host replaces this screen with the players waiting screen.
     */
    override fun startPlayersWaitingScreen() = provideNavigation().showPlayersListScreen()

    override fun showNetworkError() {
        // The dialog's action closes the training through the host's sprint navigation interface.
        // The cast requires the host to implement that interface, as BattlesActivity does.
        DialogUtils.showTrainingNoNetworkDialog(requireActivity(), R.style.Theme_QuavoLio_AlertDialog_CancelTraining) {
            (provideNavigation() as ILeoSprintCommonNavigationView).closeTraining()
        }
    }

    override fun showProgress() {
        binding?.progressBarBattle?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progressBarBattle?.visibility = View.GONE
    }

    /**
     * Back is never handled here, so the host's default Back runs.
     */
    override fun onBackPressed(): Boolean = false

    /**
     * Throws if the fragment is not attached or if its activity is not a BattlesNavigation.
     */
    override fun provideNavigation(): BattlesNavigation = requireActivity() as BattlesNavigation
}
