/*
 * Presenter with no members of its own; it only inherits view attachment and state from
 * MvpPresenter.
 */
package com.quavolio.modules.features.user_profile.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.user_profile.presentation.view.ChangeNameView

@InjectViewState
class ChangeNamePresenter : MvpPresenter<ChangeNameView>()
