/*
 * Loads the language-level info once, when the first view attaches, and shows it; on failure it
 * logs the error and closes the dialog. onDestroy disposes the one subscription.
 */
package com.quavolio.modules.features.progressmap.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.features.progressmap.domain.IProgressMapInteractor
import com.quavolio.modules.features.progressmap.presentation.view.IProgressMapLevelInfoView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/** Shows the level progress of the loaded progress map; without a loaded map the dialog closes. */
@InjectViewState
class ProgressMapLevelInfoDialogPresenter @Inject constructor(
    private val interactor: IProgressMapInteractor
) : MvpPresenter<IProgressMapLevelInfoView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposables.add(
            interactor.getPassingLangLevelInfo()
                .subscribe({ viewState.showLevelInfo(it) }, {
                    Logger.error(it)
                    // close is a one-shot command, so a dialog that is detached when the error
                    // arrives still closes on its next attach.
                    viewState.close()
                })
        )
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy, so a late result is not passed to the view state.
        disposables.dispose()
        super.onDestroy()
    }
}
