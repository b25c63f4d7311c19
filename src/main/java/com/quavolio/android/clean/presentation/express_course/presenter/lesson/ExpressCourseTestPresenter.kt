package com.quavolio.android.clean.presentation.express_course.presenter.lesson

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor
import com.quavolio.android.clean.models.express_course.ExpressCourseResultModel
import com.quavolio.android.clean.presentation.express_course.view.lesson.ExpressCourseTestView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The test of lesson [lessonId] of module [moduleId]: shows its practices and counts the time from
 * the first show; when the practices end, the finish screen gets the module, its course, the result
 * and the seconds spent.
 */
@InjectViewState
class ExpressCourseTestPresenter(
    private val interactor: IExpressCourseInteractor,
    private val moduleId: Int,
    private val lessonId: Int,
    private val clock: () -> Long = System::currentTimeMillis
) : MvpPresenter<ExpressCourseTestView>() {

    private val disposables = CompositeDisposable()
    private var startedAt = 0L

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        startedAt = clock()
        viewState.showPractices(moduleId, lessonId)
    }

    fun onPracticesFinished(result: ExpressCourseResultModel) {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(clock() - startedAt)
        disposables.add(interactor.getModuleModel(moduleId)
            .flatMap { module -> interactor.getCourseModel(module.courseId).map { it to module } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.openFinish(it.first, it.second, result, seconds) }, { }))
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
