package com.quavolio.modules.features.offerpage.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.offerpage.presentation.presenter.OfferProductDescPresenter

class `OfferProductDescDialog$$PresentersBinder` : PresenterBinder<OfferProductDescDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<OfferProductDescDialog>> {
        val presenterFields = ArrayList<PresenterField<OfferProductDescDialog>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<OfferProductDescDialog>("presenter", null, OfferProductDescPresenter::class.java) {
        override fun bind(target: OfferProductDescDialog, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as OfferProductDescPresenter
        }

        override fun providePresenter(delegated: OfferProductDescDialog): MvpPresenter<*> {
            return OfferProductDescPresenter()
        }
    }
}
