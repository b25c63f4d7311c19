/*
 * A presenter with no logic of its own; @InjectViewState only gives it a view state for its view.
 */
package com.quavolio.android.clean.presentation.welcomechat.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.presentation.welcomechat.view.IWelcomeChatSelectBirthDateView

@InjectViewState
class WelcomeChatSelectBirthDatePresenter : MvpPresenter<IWelcomeChatSelectBirthDateView>()
