package com.quavolio.android.clean.presentation.promo.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.presentation.promo.view.PromoView

/** The promo offer: taking it opens the payment screen, either way the offer closes. */
@InjectViewState
class PromoPresenter : MvpPresenter<PromoView>() {

    fun onActivateClick() {
        viewState.openPayment()
        viewState.close()
    }

    fun onCloseClick() = viewState.close()
}
