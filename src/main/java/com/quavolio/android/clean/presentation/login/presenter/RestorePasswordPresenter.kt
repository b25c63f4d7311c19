/*
 * A presenter with no behaviour of its own; @InjectViewState routes its view calls through the
 * generated view state.
 */
package com.quavolio.android.clean.presentation.login.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.presentation.login.view.RestorePasswordView

@InjectViewState
class RestorePasswordPresenter : MvpPresenter<RestorePasswordView>()
