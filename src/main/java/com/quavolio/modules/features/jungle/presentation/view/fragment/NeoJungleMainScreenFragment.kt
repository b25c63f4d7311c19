/*
 * Builds the jungle dashboard tab from four sources. A fixed all-materials card and a
 * learned-materials button are set up in onViewCreated, the user's menu list comes from the
 * presenter, and a card container combines recommended collections with category groups. The
 * fragment asks the presenter for loadMenu whenever it resumes while visible or is shown again.
 * The presenter answers through showLoading, showMenuItems, showError, showCollections and
 * showCategories. Taps on collections and menu entries go to the presenter, while the fixed card,
 * the learned button and the loaded entry open the material screen directly through openMaterials.
 */
package com.quavolio.modules.features.jungle.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FmtNeoJungleMainNavigationBinding
import com.quavolio.android.databinding.ViewNeoJungleCollectionCardBinding
import com.quavolio.modules.core.core_ui.components.adapter.MainItemCard
import com.quavolio.modules.core.core_ui.components.adapter.main_view.MainCardView
import com.quavolio.modules.features.jungle.domain.JungleUserCollectionInteractor
import com.quavolio.modules.features.jungle.domain.NeoJungleCategoryCollectionsInteractor
import com.quavolio.modules.features.jungle.presentation.dto.JungleCategoryCollectionItem
import com.quavolio.modules.features.jungle.domain.dto.JungleCollectionUserMenuItem
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategory
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryLoaded
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork
import com.quavolio.modules.features.jungle.presentation.presenter.NeoJungleNavigationPresenter
import com.quavolio.modules.features.jungle.presentation.view.INeoJungleNavigationView
import com.quavolio.modules.features.jungle.presentation.view.activity.JungleMaterialScreenMode
import com.quavolio.modules.features.jungle.presentation.view.activity.NeoJungleMaterialActivity
import com.quavolio.modules.features.jungle.presentation.view.adapter.NeoJungleMenuAdapter
import com.quavolio.modules.utils.ImageLoader
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment

/** The jungle tab of the dashboard: the recommended collections, the user's menu of materials and the way to all materials. */
class NeoJungleMainScreenFragment : MvpAppCompatFragment(), INeoJungleNavigationView {

    companion object {
        @JvmStatic
        fun newInstance() = NeoJungleMainScreenFragment()
    }

    @InjectPresenter
    lateinit var presenter: NeoJungleNavigationPresenter

    /**
     * Each interactor gets the repository from the app-wide component through its own call. The
     * presenter receives the application context rather than the fragment's. requireContext means
     * this can run only while the fragment is attached.
     */
    @ProvidePresenter
    fun providePresenter() = NeoJungleNavigationPresenter(
        JungleUserCollectionInteractor(
            ComponentManager.getInstance().appComponent.provideJungleCollectionsRepository()
        ),
        NeoJungleCategoryCollectionsInteractor(
            ComponentManager.getInstance().appComponent.provideJungleCollectionsRepository()
        ),
        requireContext().applicationContext
    )

    private val binding: FmtNeoJungleMainNavigationBinding by viewBindingFragment(FmtNeoJungleMainNavigationBinding::bind)

    /**
     * The lambdas read presenter only at tap time, so the adapter can exist before the presenter
     * is injected.
     */
    private val adapter = NeoJungleMenuAdapter(
        onMenuClick = { presenter.onMenuItemClicked(it) },
        onLoadedClick = { openMaterials(JungleMenuCategoryLoaded, null) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_neo_jungle_main_navigation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerJungleTypeMaterial.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerJungleTypeMaterial.adapter = adapter
        // The all-materials card is fixed: its title and its click come from the category
        // constant, not from the presenter.
        binding.viewUserCollection.txtCardViewItemTitle.setText(JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_ALL_MATERIAL.title)
        binding.viewUserCollection.root.setOnClickListener {
            openMaterials(JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_ALL_MATERIAL, null)
        }
        binding.openStudiedMaterial.setText(JungleCollectionUserMenuItem.JUNGLE_USER_MENU_LEARNED.title)
        binding.openStudiedMaterial.setOnClickListener {
            // The same LEARNED title resource serves as the button label and, resolved, as the
            // title of the opened screen.
            openUserMaterials(JungleCollectionUserMenuItem.JUNGLE_USER_MENU_LEARNED.title)
        }
        binding.errorView.setOnButtonClickListener { presenter.loadMenu() }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips the reload here; onHiddenChanged does it when the fragment is
        // shown, so the menu reloads each time the tab becomes visible.
        if (!isHidden) presenter.loadMenu()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) presenter.loadMenu()
    }

    override fun showLoading(isLoading: Boolean) {
        binding.loadingBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showMenuItems(items: List<MainCardView>) {
        binding.errorView.visibility = View.GONE
        // showError hides this scroll container, so a successful menu brings it back.
        binding.nestedScrollRoot.visibility = View.VISIBLE
        adapter.setItems(items)
    }

    override fun showError() {
        binding.nestedScrollRoot.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
    }

    /**
     * These hold the last lists from showCollections and showCategories. Either list may arrive
     * first, and each arrival rebuilds the container from both.
     */
    private var collections = emptyList<MainItemCard>()
    private var categories = emptyList<JungleCategoryCollectionItem>()

    override fun showCollections(cards: List<MainItemCard>) {
        collections = cards
        showCardContainer()
    }

    override fun showCategories(categories: List<JungleCategoryCollectionItem>) {
        this.categories = categories
        showCardContainer()
    }

    /** The recommended collections first, then each category's title over the cards of its kinds. */
    private fun showCardContainer() {
        val container = binding.collectionsCardContainer
        // Cleared first so a repeated call does not duplicate cards. Three collections and two
        // categories with two and one cards give 3 cards, a title, 2 cards, a title and 1 card:
        // eight views.
        container.removeAllViews()
        collections.forEach(::addCard)
        categories.forEach { category ->
            container.addView(TextView(requireContext()).apply { text = category.title })
            category.items.forEach(::addCard)
        }
    }

    private fun addCard(card: MainItemCard) {
        // Inflated with attach set to true, so the card is already added to the container and
        // needs no addView.
        with(ViewNeoJungleCollectionCardBinding.inflate(layoutInflater, binding.collectionsCardContainer, true)) {
            txtCardViewItemTitle.text = card.title
            txtCardViewItemCount.text = card.contentCount.toString()
            ImageLoader.downloadImageIfAvailable(card.imgUrl, imgBackground, 0)
            // A tap goes to the presenter; opening happens only when it calls openCollection.
            root.setOnClickListener { presenter.onCollectionClicked(card) }
        }
    }

    override fun openCollection(card: MainItemCard) {
        // Opens the material screen in search-list mode with the card's own category type, type
        // and title, so cards in the container can lead to different categories.
        startActivity(
            NeoJungleMaterialActivity.getIntent(
                requireContext(),
                JungleMaterialScreenMode.JUNGLE_SEARCH_LIST_MATERIAL_MODE,
                card.categoryType,
                card.type,
                card.title
            )
        )
    }

    override fun openUserMaterials(title: Int) {
        // title is a string resource id, resolved here.
        openMaterials(JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_USER, getString(title))
    }

    /**
     * Passes title by name, leaving getIntent's other trailing parameters at their defaults.
     */
    private fun openMaterials(category: JungleMenuCategory, title: String?) {
        startActivity(
            NeoJungleMaterialActivity.getIntent(
                requireContext(),
                JungleMaterialScreenMode.JUNGLE_SEARCH_LIST_MATERIAL_MODE,
                category,
                title = title
            )
        )
    }
}
