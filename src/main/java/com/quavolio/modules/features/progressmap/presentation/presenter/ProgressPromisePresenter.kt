/*
 * Asks the promise interactor for the schedule on the io scheduler once the first view attaches
 * and handles the result on the main thread. A value is shown; an empty result or an error closes
 * the dialog.
 */
package com.quavolio.modules.features.progressmap.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.features.progressmap.domain.IProgressPromiseInteractor
import com.quavolio.modules.features.progressmap.presentation.view.IProgressPromiseView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** Shows the promise of the loaded progress map in the dialog, and closes it when the map holds none. */
@InjectViewState
class ProgressPromisePresenter @Inject constructor(
    private val interactor: IProgressPromiseInteractor
) : MvpPresenter<IProgressPromiseView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // There are three callbacks for the three Maybe outcomes. For example, when no schedule is
        // available the Maybe completes without a value, and the third callback closes the dialog.
        disposables.add(
            interactor.checkIsPromiseAvailable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showPromise(it) }, {
                    Logger.error(it)
                    viewState.close()
                }, { viewState.close() })
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
