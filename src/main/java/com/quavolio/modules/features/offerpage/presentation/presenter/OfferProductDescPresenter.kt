/*
 * Presenter for OfferProductDescView with no logic of its own. @InjectViewState lets Moxy supply
 * its view state.
 */
package com.quavolio.modules.features.offerpage.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.offerpage.presentation.view.fragment.OfferProductDescView

@InjectViewState
class OfferProductDescPresenter : MvpPresenter<OfferProductDescView>()
