/*
 * Tells Moxy how to fill NeoJungleSelectedCategoryContentFragment's presenter property with a
 * NeoJungleCategoryPresenter, under the field name "presenter" and with no tag. The fragment is
 * not asked for the instance: providePresenter builds the presenter itself with no arguments. bind
 * casts whatever Moxy passes and stores it on the fragment.
 */
package com.quavolio.modules.features.jungle.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.jungle.presentation.presenter.NeoJungleCategoryPresenter

class `NeoJungleSelectedCategoryContentFragment$$PresentersBinder` : PresenterBinder<NeoJungleSelectedCategoryContentFragment>() {

    override fun getPresenterFields(): List<PresenterField<NeoJungleSelectedCategoryContentFragment>> =
        ArrayList<PresenterField<NeoJungleSelectedCategoryContentFragment>>(1).apply {
            add(presenterBinder())
        }

    inner class presenterBinder : PresenterField<NeoJungleSelectedCategoryContentFragment>(
        "presenter", null,
        NeoJungleCategoryPresenter::class.java
    ) {

        override fun bind(target: NeoJungleSelectedCategoryContentFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NeoJungleCategoryPresenter
        }

        override fun providePresenter(delegated: NeoJungleSelectedCategoryContentFragment): MvpPresenter<*> =
            NeoJungleCategoryPresenter()
    }
}
