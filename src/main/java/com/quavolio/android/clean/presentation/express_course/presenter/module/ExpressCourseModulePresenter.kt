package com.quavolio.android.clean.presentation.express_course.presenter.module

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel
import com.quavolio.android.clean.presentation.express_course.view.module.ExpressCourseModuleView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** One module ([moduleId]) of an express course before its lesson: start opens the lesson. */
@InjectViewState
class ExpressCourseModulePresenter(
    private val interactor: IExpressCourseInteractor,
    private val moduleId: Int
) : MvpPresenter<ExpressCourseModuleView>() {

    private val disposables = CompositeDisposable()
    private var loaded: Pair<ExpressCourseModel, ExpressCourseModuleModel>? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        load()
    }

    fun load() {
        disposables.add(interactor.getModuleModel(moduleId)
            .flatMap { module -> interactor.getCourseModel(module.courseId).map { it to module } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loaded = it
                viewState.showModule(it.first, it.second)
            }, { viewState.showError(it) }))
    }

    fun onStartClick() {
        val (course, module) = loaded ?: return
        viewState.openLesson(course, module)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
