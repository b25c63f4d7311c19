package com.quavolio.modules.features.termsofuse.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.features.termsofuse.presentation.view.ITermsOfUseView

/**
 * Stores the user's answer to the terms of use. Only an accept is saved; after a deny the terms
 * stay unaccepted and are asked again.
 */
@InjectViewState
class TermsOfUserPresenter(
    private val preferences: IAppPreferencesRepository
) : MvpPresenter<ITermsOfUseView>() {

    fun onApplyClicked() {
        preferences.saveTermsOfUseAccepted(true)
        viewState.close()
    }

    fun onDenyClicked() {
        viewState.close()
    }
}
