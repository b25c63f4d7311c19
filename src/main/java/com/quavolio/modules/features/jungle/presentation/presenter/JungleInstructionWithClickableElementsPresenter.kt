/*
 * Stores in the app preferences that the jungle text download instruction was shown, then tells
 * the view to pass on the pending tap and close.
 */
package com.quavolio.modules.features.jungle.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.features.jungle.presentation.view.JungleInstructionWithClickableElementsDialogView

/** Remembers that the download instruction was seen, then lets the tap through. */
@InjectViewState
class JungleInstructionWithClickableElementsPresenter(
    private val preferencesRepository: IAppPreferencesRepository
) : MvpPresenter<JungleInstructionWithClickableElementsDialogView>() {

    /**
     * The flag is saved first, so it is already set when the dialog finishes.
     */
    fun setDownloadInstructionShown() {
        preferencesRepository.setJungleTextDownloadInstructionShowed(true)
        viewState.dispatchCurrentClickEventToViewWithFinish()
    }
}
