package com.quavolio.android.clean.presentation.welcome_personal_plan_loader

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The personal plan "being made" after the level survey: the percentage runs up to 100, then the
 * dashboard opens. The count lives here, so it goes on through a screen rotation.
 */
@InjectViewState
class WelcomePersonalPlanLoaderPresenter(
    private val scheduler: Scheduler = AndroidSchedulers.mainThread()
) : MvpPresenter<WelcomePersonalPlanLoaderView>() {

    private var disposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposable = Observable.intervalRange(0, MAX_PROGRESS + 1L, 0, STEP_MS, TimeUnit.MILLISECONDS, scheduler)
            .subscribe({ viewState.showProgress(it.toInt()) }, {}, { viewState.openDashboard() })
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        const val MAX_PROGRESS = 100
        private const val STEP_MS = 30L
    }
}
