/*
 * Reads the stored learning result on the io scheduler and hands it to the view on the main
 * thread; errors are only logged. The subscription joins the presenter's disposables, which
 * onDestroy disposes.
 */
package com.quavolio.modules.features.jungle_text.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.features.jungle.data.repository.IJungleContentLearningResultRepository
import com.quavolio.modules.features.jungle_text.view.IJungleFinishView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Shows the result saved for the material just finished. */
@InjectViewState
class JungleFinishPresenter(
    private val learningResultRepository: IJungleContentLearningResultRepository
) : MvpPresenter<IJungleFinishView>() {

    private val disposables = CompositeDisposable()

    /**
     * Takes no content id, so which result comes back is up to getContentLearningResult.
     */
    fun getReaderResult() {
        disposables.add(
            learningResultRepository.getContentLearningResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showJungleReadingResult(it) }, { Logger.error(it.message) })
        )
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}
