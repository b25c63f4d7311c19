/*
 * Shows the list of battles. The injected presenter drives the screen through BattlesListView: it
 * pushes battles, progress and network errors. Taps on a battle go back to the presenter through
 * the adapter callback. Moving to battle details or the leaderboard goes through the host
 * activity. The host must implement BattlesNavigation and, for these two moves, be a
 * BattlesActivity. The binding exists only between onViewCreated and onDestroyView, so progress
 * updates outside that window do nothing.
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
import com.quavolio.android.databinding.FmtBattlesListBinding
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.features.battles.domain.dto.BattleDomain
import com.quavolio.modules.features.battles.presentation.presenter.BattlesListPresenter
import com.quavolio.modules.features.battles.presentation.view.BattlesListView
import com.quavolio.modules.features.battles.presentation.view.activity.BattlesActivity
import com.quavolio.modules.features.battles.presentation.view.activity.BattlesNavigation
import com.quavolio.modules.features.battles.presentation.view.adapter.BattlesAdapter
import com.quavolio.modules.features.leosprint.presentation.ILeoSprintCommonNavigationView

class BattlesListFragment : MvpAppCompatFragment(), BattlesListView, BattlesNavigation.Child {

    companion object {
        fun newInstance() = BattlesListFragment()
    }

    @InjectPresenter
    lateinit var presenter: BattlesListPresenter

    /**
     * The binder calls this when the library needs a new presenter; it gets the battles repository
     * from the app component.
     */
    @ProvidePresenter
    fun providePresenter() =
        BattlesListPresenter(ComponentManager.getInstance().appComponent.provideBattlesRepository())

    /**
     * The lambda reads `presenter` only when a battle is tapped, so building the adapter before
     * the lateinit field is filled does not throw.
     */
    private val adapter = BattlesAdapter { presenter.onBattleSelected(it) }
    /**
     * Nullable so the fragment does not keep the old view tree after onDestroyView; every view
     * update uses safe calls on it.
     */
    private var binding: FmtBattlesListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_battles_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FmtBattlesListBinding.bind(view).apply {
            recyclerBattleList.layoutManager = LinearLayoutManager(requireContext())
            recyclerBattleList.adapter = adapter
            // The host must be a BattlesActivity here; any other BattlesNavigation host makes this
            // cast throw ClassCastException.
            btnLeaderBoard.setOnClickListener { (provideNavigation() as BattlesActivity).showLeaderBoardScreen() }
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so showProgress and hideProgress become no-ops once the view is
        // going away.
        binding = null
        super.onDestroyView()
    }

    override fun showBattles(battles: List<BattleDomain>) = adapter.setBattles(battles)

    override fun openBattleDetails() = (provideNavigation() as BattlesActivity).showBattleDetailsScreen()

    override fun showNetworkError() {
        // The dialog callback closes the training through the host, so the host must also
        // implement ILeoSprintCommonNavigationView or the cast throws.
        DialogUtils.showTrainingNoNetworkDialog(requireActivity(), R.style.Theme_QuavoLio_AlertDialog_CancelTraining) {
            (provideNavigation() as ILeoSprintCommonNavigationView).closeTraining()
        }
    }

    override fun showProgress() {
        binding?.progressBarBattleList?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progressBarBattleList?.visibility = View.GONE
    }

    /**
     * This screen does not consume back presses itself.
     */
    override fun onBackPressed(): Boolean = false

    override fun provideNavigation(): BattlesNavigation = requireActivity() as BattlesNavigation
}
