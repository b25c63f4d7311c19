/*
 * Runs the end-of-battle screen: a list of players, a countdown timer, the continue buttons and a
 * progress bar, all switched by BattleFinishPresenter through the BattleFinishView callbacks. The
 * presenter comes from a Dagger component built on the leoSprintMechanicComponent that
 * ComponentManager holds. The host activity must implement BattlesNavigation, and also
 * ILeoSprintCommonNavigationView wherever training is closed, since both are reached by casting
 * it. The is_from_dashboard argument set by createInstance decides what the first continue button
 * says and does.
 */
package com.quavolio.modules.features.battles.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FmtBattleFinishScreenBinding
import com.quavolio.modules.features.battles.di.BattlesModule
import com.quavolio.modules.features.battles.di.DaggerBattlesComponent
import com.quavolio.modules.features.battles.domain.dto.PlayerDomain
import com.quavolio.modules.features.battles.presentation.presenter.BattleFinishPresenter
import com.quavolio.modules.features.battles.presentation.view.BattleFinishView
import com.quavolio.modules.features.battles.presentation.view.activity.BattlesNavigation
import com.quavolio.modules.features.battles.presentation.view.adapter.BattlePlayerAdapter
import com.quavolio.modules.features.leosprint.domain.dto.LeoSprintTimerData
import com.quavolio.modules.features.leosprint.presentation.ILeoSprintCommonNavigationView
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks

class BattleFinishFragment : MvpAppCompatFragment(), BattleFinishView, BattlesNavigation.Child {

    companion object {
        private const val IS_FROM_DASHBOARD = "is_from_dashboard"
        /**
         * Use this factory so the dashboard flag lands in the arguments; an instance built any
         * other way has no arguments and is treated as not opened from the dashboard.
         */
        fun createInstance(isFromDashboard: Boolean): BattleFinishFragment {
            return BattleFinishFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_FROM_DASHBOARD, isFromDashboard)
                }
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: BattleFinishPresenter

    /**
     * Moxy calls this when it needs a new presenter, so each call builds a fresh Dagger component
     * on top of the shared leoSprintMechanicComponent.
     */
    @ProvidePresenter
    fun provideFinishPresenter(): BattleFinishPresenter {
        return DaggerBattlesComponent.builder()
            .leoSprintMechanicComponent(ComponentManager.getInstance().leoSprintMechanicComponent)
            .battlesModule(BattlesModule())
            .build()
            .finishPresenter
    }

    /**
     * Created once per fragment instance, so a rebuilt view reattaches the same adapter and keeps
     * the players last passed to showPlayersList.
     */
    var adapterPlayers: BattlePlayerAdapter = BattlePlayerAdapter(true)

    /**
     * Binds to requireView(), so it is only usable after onCreateView has returned the inflated
     * layout; touching it earlier throws IllegalStateException.
     */
    private val binding: FmtBattleFinishScreenBinding by viewBindingFragmentWithCallbacks(
        { fragment: Fragment -> FmtBattleFinishScreenBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fmt_battle_finish_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // provideNavigation casts the activity, so a host that is not a BattlesNavigation fails
        // here with ClassCastException.
        provideNavigation().setScreenTitle(getString(R.string.neo_battles_finish_titles))
        provideNavigation().setTitleVisibility(View.VISIBLE)
        initRecyclerView()
        // Buttons are wired here and again each time setContinueButtonsVisibility shows them.
        initButtons()
    }

    fun initRecyclerView() {
        binding.recyclerWinnerList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerWinnerList.addItemDecoration(
                DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
                    // The !! throws if the divider drawable cannot be resolved.
                    setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_finished_phrases)!!)
                })
        binding.recyclerWinnerList.adapter = adapterPlayers
    }

    /**
     * Returns true to consume the back press and closes the whole training instead of popping this
     * screen.
     */
    override fun onBackPressed(): Boolean {
        (provideNavigation() as ILeoSprintCommonNavigationView).closeTraining()
        return true
    }

    override fun provideNavigation(): BattlesNavigation {
        return requireActivity() as BattlesNavigation
    }

    override fun updateTimerAndProgress(timerData: LeoSprintTimerData) {
        binding.circleCountDownTimerView.run {
            setProgressParam(timerData.progressUpdate, timerData.totalTimeInMillis)
            updateCountDownTimer(timerData.timeInSec)
        }
    }

    override fun setTimerVisibility(isVisible: Boolean) {
        with(binding) {
            layoutTimerLabel.visibility = if (isVisible) View.VISIBLE else View.GONE
            circleCountDownTimerView.visibility = if (!isVisible) View.GONE else View.VISIBLE
        }
    }

    override fun setContinueButtonsVisibility(isVisible: Boolean) {
        with(binding) {
            btnToBattles.visibility = if (isVisible) View.VISIBLE else View.GONE
            btnRepeatBattle.visibility = if (!isVisible) View.GONE else View.VISIBLE
        }
        // Setting a listener replaces the old one, so repeating initButtons on every show leaves
        // exactly one handler per button.
        if(isVisible)
            initButtons()
    }

    override fun showPlayersList(players: List<PlayerDomain>) {
        adapterPlayers.setPlayersList(players)
        // The whole list is redrawn, since the adapter is not told which rows changed.
        adapterPlayers.notifyDataSetChanged()
    }

    override fun startPlayersWaitingScreen() {
        provideNavigation().showPlayersListScreen()
    }

    override fun showNetworkError() {
        // The dialog's action closes the training through the same cast as the back press.
        DialogUtils.showTrainingNoNetworkDialog(
            requireActivity(),
            R.style.Theme_QuavoLio_AlertDialog_CancelTraining
        ) {
            (provideNavigation() as ILeoSprintCommonNavigationView).closeTraining()
        }
    }

    override fun showProgress() {
        binding.progressBarFinishBattle.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBarFinishBattle.visibility = View.GONE
    }

    private fun initButtons() {
        with(binding.btnToBattles) {
            // createInstance(true) gives the leo_widget_next_task text and a button that closes
            // the training; createInstance(false) gives the other-battles text and opens the
            // battles list.
            if (isNavigatedFromDashboard()) {
                setText(R.string.leo_widget_next_task)
                setOnClickListener {
                    (provideNavigation() as ILeoSprintCommonNavigationView).closeTraining()
                }
            } else {
                setText(R.string.neo_battles_finish_other_battles)
                setOnClickListener {
                    provideNavigation().showBattlesListScreen()
                }
            }
        }
        binding.btnRepeatBattle.setOnClickListener {
            presenter.onRestartBattle()

        }
    }

    private fun isNavigatedFromDashboard(): Boolean {
        // Null arguments, or arguments without the key (getBoolean then returns false), both count
        // as not from the dashboard.
        return arguments != null && arguments!!.getBoolean(IS_FROM_DASHBOARD)
    }
}
