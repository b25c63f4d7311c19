/*
 * Shows every jungle collection grouped by category in a vertical list and lets the user retry
 * after a failed load. The Moxy presenter drives it through the view methods. showLoading toggles
 * the progress bar, showCollections and showError swap the list and the error view, and
 * openCollection starts the material screen. A tapped card is passed to the presenter rather than
 * opened here.
 */
package com.quavolio.modules.features.jungle.presentation.view.fragment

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
import com.quavolio.android.databinding.FmtJungleAllCollectionListBinding
import com.quavolio.modules.features.jungle.domain.NeoJungleCategoryCollectionsInteractor
import com.quavolio.modules.features.jungle.domain.dto.JUNGLE_TYPE
import com.quavolio.modules.features.jungle.presentation.dto.JungleCategoryCollectionItem
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork
import com.quavolio.modules.features.jungle.presentation.presenter.JungleFullCollectionsPresenter
import com.quavolio.modules.features.jungle.presentation.view.IJungleFullCollectionsView
import com.quavolio.modules.features.jungle.presentation.view.activity.JungleMaterialScreenMode
import com.quavolio.modules.features.jungle.presentation.view.activity.NeoJungleMaterialActivity
import com.quavolio.modules.features.jungle.presentation.view.adapter.JungleCollectionsGroupAdapter
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment

/** All jungle collections by category; a tapped collection opens its materials. */
class JungleAllCollectionsFragment : MvpAppCompatFragment(), IJungleFullCollectionsView {

    companion object {
        @JvmStatic
        fun newInstance() = JungleAllCollectionsFragment()
    }

    @InjectPresenter
    lateinit var presenter: JungleFullCollectionsPresenter

    /**
     * Builds the presenter with an interactor over the collections repository taken from the
     * app-wide component. Moxy calls this through the binder when it needs an instance.
     */
    @ProvidePresenter
    fun providePresenter() = JungleFullCollectionsPresenter(
        NeoJungleCategoryCollectionsInteractor(
            ComponentManager.getInstance().appComponent.provideJungleCollectionsRepository()
        )
    )

    private val binding: FmtJungleAllCollectionListBinding by viewBindingFragment(FmtJungleAllCollectionListBinding::bind)

    /**
     * Created with the fragment, before the presenter is injected. The lambda reads presenter only
     * when a card is tapped, after the view exists.
     */
    private val adapter = JungleCollectionsGroupAdapter { presenter.onCollectionClicked(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_jungle_all_collection_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerCollectionAllList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerCollectionAllList.adapter = adapter
        // The error view's button asks the presenter to load again.
        binding.errorViewWordsetWordsetList.setOnButtonClickListener { presenter.loadCollections() }
    }

    override fun showLoading(isLoading: Boolean) {
        // Only the progress bar changes; the list and error view keep their state.
        binding.progressWordsetSetList.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showCollections(items: List<JungleCategoryCollectionItem>) {
        // Clears an earlier error before showing the new groups.
        binding.errorViewWordsetWordsetList.visibility = View.GONE
        binding.recyclerCollectionAllList.visibility = View.VISIBLE
        adapter.setItems(items)
    }

    override fun showError() {
        binding.recyclerCollectionAllList.visibility = View.GONE
        binding.errorViewWordsetWordsetList.visibility = View.VISIBLE
    }

    override fun openCollection(title: String, type: JUNGLE_TYPE?) {
        // Opens the material screen in search-list mode for the collections category, passing the
        // collection's type, which may be null, and its title.
        startActivity(
            NeoJungleMaterialActivity.getIntent(
                requireContext(),
                JungleMaterialScreenMode.JUNGLE_SEARCH_LIST_MATERIAL_MODE,
                JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_COLLECTIONS,
                type,
                title
            )
        )
    }
}
