package com.quavolio.modules.features.progressmap.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.features.progressmap.domain.IProgressMapInteractor
import com.quavolio.modules.features.progressmap.presentation.view.IProgressMapView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** Loads the progress map and its stories button, and opens the step or banner the user taps. */
@InjectViewState
class ProgressMapPresenter @Inject constructor(
    private val interactor: IProgressMapInteractor
) : MvpPresenter<IProgressMapView>() {

    private val disposables = CompositeDisposable()

    /** Called once, on the first creation of the view: loads the map, the stories and the promise. */
    fun onViewCreatedFirstly() {
        loadProgressMap()
        loadLeoStoriesButton()
        disposables.add(
            interactor.shouldAutoShowLeoStories()
                .subscribe({ if (it) viewState.startLeoStories() }, { Logger.error(it) })
        )
        disposables.add(
            interactor.checkIsPromiseSchedulePresents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showPromiseDialog() }, { Logger.error(it) })
        )
    }

    fun onErrorRetry() {
        loadProgressMap()
    }

    fun onStepClick(stepId: Int) {
        disposables.add(
            interactor.selectStep(stepId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showSelectedStep() }, { Logger.error(it) })
        )
    }

    /** Opens the link of the current banner; without a banner the tap does nothing. */
    fun onBannerClick() {
        disposables.add(
            interactor.getCurrentBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ banner -> banner.bannerUrl?.let { viewState.navigate(it) } }, { Logger.error(it) })
        )
    }

    /** Reports that the view started showing the current banner. */
    fun bannerViewed() {
        disposables.add(
            interactor.getCurrentBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ Logger.info("progress map banner viewed: " + it.bannerId) }, { Logger.error(it) })
        )
    }

    /** Stores that the user closed the banner; the view has already hidden it. */
    fun saveUserClosedBannerEvent() {
        disposables.add(
            interactor.saveUserClosedBannerEvent()
                .subscribe({ }, { Logger.error(it) })
        )
    }

    fun onLeoStoriesClosed() {
        loadLeoStoriesButton()
    }

    private fun loadProgressMap() {
        viewState.showProgress()
        disposables.add(
            interactor.getCurrentProgressMapState()
                .subscribe({ viewState.showProgressMap(it) }, {
                    Logger.error(it)
                    viewState.showError()
                })
        )
    }

    private fun loadLeoStoriesButton() {
        disposables.add(
            interactor.shouldShowLeoStoriesButton()
                .subscribe({ viewState.showLeoStoriesButton(it) }, { Logger.error(it) })
        )
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}
