/*
 * Presenter with no logic of its own; it only inherits view attachment and view state handling.
 */
package com.quavolio.modules.features.language.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.language.presentation.view.view.CheckUserConfigView

@InjectViewState
class CheckUserConfigPresenter : MvpPresenter<CheckUserConfigView>()
