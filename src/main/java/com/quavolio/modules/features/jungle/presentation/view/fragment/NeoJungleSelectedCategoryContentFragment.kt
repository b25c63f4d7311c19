/*
 * Exposes the category view for a presenter that Moxy builds without arguments and stores in
 * presenter; the fragment declares nothing else.
 */
package com.quavolio.modules.features.jungle.presentation.view.fragment

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.modules.features.jungle.presentation.presenter.NeoJungleCategoryPresenter
import com.quavolio.modules.features.jungle.presentation.view.INeoJungleCategoryView

/** The content of a selected jungle category. */
class NeoJungleSelectedCategoryContentFragment : MvpAppCompatFragment(), INeoJungleCategoryView {

    @InjectPresenter
    lateinit var presenter: NeoJungleCategoryPresenter
}
