/*
 * Home tab presenter whose only work is telling the view to show the progress map, once, on the
 * first attach.
 */
package com.quavolio.modules.features.dashboard.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.dashboard.presentation.view.IHomeTabView

@InjectViewState
class HomeTabPresenter : MvpPresenter<IHomeTabView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProgressMap()
    }
}
