/*
 * Lists the user's jungle menu entries in a vertical list built by NeoJungleMenuAdapter. A menu
 * entry tap goes to the presenter, and openUserMaterials is the view call that opens the user's
 * materials. The loaded-materials entry opens its screen directly without the presenter. Both
 * paths end in openMaterials, which starts the material screen in search-list mode.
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
import com.quavolio.android.databinding.FmtJungleCollectionUserMaterialBinding
import com.quavolio.modules.core.core_ui.components.adapter.main_view.MainCardView
import com.quavolio.modules.features.jungle.domain.JungleUserCollectionInteractor
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategory
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryLoaded
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork
import com.quavolio.modules.features.jungle.presentation.presenter.JungleUserCollectionPresenter
import com.quavolio.modules.features.jungle.presentation.view.IJungleUserCollectionView
import com.quavolio.modules.features.jungle.presentation.view.activity.JungleMaterialScreenMode
import com.quavolio.modules.features.jungle.presentation.view.activity.NeoJungleMaterialActivity
import com.quavolio.modules.features.jungle.presentation.view.adapter.NeoJungleMenuAdapter
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment

/** The entries of the user's jungle collection; a tapped entry opens its materials. */
class JungleUserCollectionFragment : MvpAppCompatFragment(), IJungleUserCollectionView {

    companion object {
        @JvmStatic
        fun newInstance() = JungleUserCollectionFragment()
    }

    @InjectPresenter
    lateinit var presenter: JungleUserCollectionPresenter

    /**
     * Builds the presenter with a user-collection interactor over the repository from the app-wide
     * component.
     */
    @ProvidePresenter
    fun providePresenter() = JungleUserCollectionPresenter(
        JungleUserCollectionInteractor(
            ComponentManager.getInstance().appComponent.provideJungleCollectionsRepository()
        )
    )

    private val binding: FmtJungleCollectionUserMaterialBinding by viewBindingFragment(FmtJungleCollectionUserMaterialBinding::bind)

    /**
     * Both callbacks run only on a tap, so presenter is read after injection even though the
     * adapter exists from construction.
     */
    private val adapter = NeoJungleMenuAdapter(
        onMenuClick = { presenter.onMenuItemClicked(it) },
        onLoadedClick = { openMaterials(JungleMenuCategoryLoaded, null) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fmt_jungle_collection_user_material, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerJungleUserCollection.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerJungleUserCollection.adapter = adapter
    }

    /**
     * Replaces the whole menu; this fragment shows no loading or error state of its own.
     */
    override fun showMenuItems(items: List<MainCardView>) {
        adapter.setItems(items)
    }

    /**
     * title is a string resource id, resolved here to the text passed on.
     */
    override fun openUserMaterials(title: Int) {
        openMaterials(JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_USER, getString(title))
    }

    /**
     * Only the category and title are given. Because title is passed by name, getIntent's other
     * parameters after the category keep their default values.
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
