package com.quavolio.modules.features.leo_guide.presentation

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor
import io.reactivex.schedulers.Schedulers
import com.quavolio.android.droidkit.log.Logger

/**
 * The guide view removes itself right after telling the presenter, so the work is not tied to the
 * presenter's life: each call runs to its end on the io scheduler.
 */
@InjectViewState
class LeoGuidePresenter(private val leoGuideInteractor: ILeoGuideInteractor) : MvpPresenter<ILeoGuideView>() {

    fun onGuideNextStepClick() {
        leoGuideInteractor.completeCurrentStage().subscribeOn(Schedulers.io()).subscribe({}, { e -> Logger.error(e.message) })
    }

    fun onGuideSkipConfirmed() {
        leoGuideInteractor.skipGuide().subscribeOn(Schedulers.io()).subscribe({}, { e -> Logger.error(e.message) })
    }
}
