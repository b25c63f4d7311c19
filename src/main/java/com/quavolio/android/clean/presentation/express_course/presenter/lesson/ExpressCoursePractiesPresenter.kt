package com.quavolio.android.clean.presentation.express_course.presenter.lesson

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor
import com.quavolio.android.clean.presentation.express_course.view.lesson.ExpressCoursePracticesView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The practices of module [moduleId]: they can be paused and resumed; the last step ends them. */
@InjectViewState
class ExpressCoursePractiesPresenter(
    private val interactor: IExpressCourseInteractor,
    private val moduleId: Int
) : MvpPresenter<ExpressCoursePracticesView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showPaused(false)
        disposables.add(interactor.getModuleModel(moduleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showModule(it) }, { viewState.showError(it) }))
    }

    fun onPauseClick() = viewState.showPaused(true)

    fun onContinueClick() = viewState.showPaused(false)

    fun onFinishClick() = viewState.finishPractices()

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
