package com.quavolio.modules.features.dashboard.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.R
import com.quavolio.android.databinding.FragmentHomeTabBinding
import com.quavolio.modules.features.dashboard.presentation.presenter.HomeTabPresenter
import com.quavolio.modules.features.dashboard.presentation.view.IHomeTabView
import com.quavolio.modules.features.progressmap.presentation.view.ProgressMapFragment

/**
 * The main screen's home tab. The home content is a child fragment in the task container, so
 * it finds this tab's activity as its help-button holder.
 */
class HomeTabFragment : MvpAppCompatFragment(), IHomeTabView {

    @InjectPresenter
    lateinit var presenter: HomeTabPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeTabBinding.inflate(inflater, container, false).root

    override fun showProgressMap() {
        // A child restored with the fragment manager's state is kept.
        if (childFragmentManager.findFragmentById(R.id.taskContainer) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.taskContainer, ProgressMapFragment.newInstance())
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = HomeTabFragment()
    }
}
