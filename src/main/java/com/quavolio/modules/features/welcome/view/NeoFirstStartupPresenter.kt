package com.quavolio.modules.features.welcome.view

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

/** Sends the user from the first start-up screen to log in or to sign up. */
@InjectViewState
class NeoFirstStartupPresenter : MvpPresenter<NeoFirstStartupView>() {

    fun onLoginClicked() {
        viewState.openLogin()
    }

    fun onRegisterClicked() {
        viewState.openRegistration()
    }
}
