/*
 * Shows the list of user levels and passes user actions to LevelChangePresenter, which drives this
 * view back through the LevelChangeView callbacks. The dependency component is injected when the
 * fragment is constructed and released in onDestroy. Each resume sets the recycler's layout
 * manager and asks the presenter to load levels. The presenter then supplies an adapter and shows
 * or hides the loading bar. Saving is started by the host activity through submitLevel, and the
 * presenter then closes the screen or shows a connection or service error.
 */
package com.quavolio.android.clean.presentation.level_change.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.presentation.level_change.presenter.LevelChangePresenter
import com.quavolio.android.clean.presentation.level_change.view.adapter.LevelAdapter
import com.quavolio.android.utils.MessageUtils
import kotlinx.android.synthetic.main.fmt_level_change.*

class LevelChangeFragment : MvpAppCompatFragment(), LevelChangeView {

    @InjectPresenter
    lateinit var levelChangePresenter: LevelChangePresenter

    // Injection runs at construction, so it happens before any lifecycle callback.
    init {
        val componentManager = ComponentManager.getInstance()
        componentManager.component().inject(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fmt_level_change, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the component that was obtained in init.
        ComponentManager.getInstance().release()
    }

    override fun onResume() {
        super.onResume()
        // The layout manager is set before loading, so the recycler can lay out the adapter the
        // presenter later supplies.
        setupRecycler()

        levelChangePresenter.loadLevels()
    }

    override fun setLevelAdapter(adapter: LevelAdapter) {
        recycler_level.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        loading_bar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loading_bar.visibility = View.GONE
    }

    fun submitLevel() {
        levelChangePresenter.saveLevel()
    }

    fun setupRecycler() {
        recycler_level.layoutManager = LinearLayoutManager(context)
    }

    override fun closeScreen() {
        // The non-null assertion requires the fragment to still be attached to its activity.
        activity!!.finish()
    }

    override fun showServiceUnavailable() {
        MessageUtils.showMessage(activity, getString(R.string.service_unavailable))
    }

    override fun showNoConnection() {
        MessageUtils.showMessage(activity, getString(R.string.no_connection))
    }
}
