/*
 * On the first view attach, loads the finished module, then its course, and finds the lesson in
 * that module whose id matches result.lessonId. It then shows all of this together with the next
 * module and the elapsed seconds. The course and next module are cached so the next-module tap can
 * open it; the back tap only asks the view to close.
 */
package com.quavolio.android.clean.presentation.express_course.presenter.finish

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel
import com.quavolio.android.clean.models.express_course.ExpressCourseResultModel
import com.quavolio.android.clean.presentation.express_course.view.finish.ExpressCourseFinishView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The end of a lesson of module [moduleId] with its [result], done in [seconds]: the next module of
 * the course, if there is one, can be opened from here.
 */
@InjectViewState
class ExpressCourseFinishPresenter(
    private val interactor: IExpressCourseInteractor,
    private val moduleId: Int,
    private val result: ExpressCourseResultModel,
    private val seconds: Long
) : MvpPresenter<ExpressCourseFinishView>() {

    private val disposables = CompositeDisposable()
    private var course: ExpressCourseModel? = null
    private var nextModule: ExpressCourseModuleModel? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // If no lesson has the result's lessonId, module.lessons.first throws
        // NoSuchElementException. Inside flatMap that error reaches showError instead of crashing
        // the app.
        disposables.add(interactor.getModuleModel(moduleId)
            .flatMap { module ->
                interactor.getCourseModel(module.courseId).map { Triple(it, module, module.lessons.first { lesson -> lesson.id == result.lessonId }) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (loadedCourse, module, lesson) ->
                course = loadedCourse
                // Example: with modules [A, B, C], finishing B gives index 1 and next module C.
                // Finishing C gives index 2, and getOrNull(3) is null, so there is no next module.
                // A module that is not found gives -1 and null.
                val index = loadedCourse.modules.indexOfFirst { it.id == module.id }
                nextModule = if (index >= 0) loadedCourse.modules.getOrNull(index + 1) else null
                viewState.showResult(module, lesson, nextModule, result, seconds)
            }, { viewState.showError(it) }))
    }

    /**
     * Does nothing until the load succeeds, or when the finished module was the last one.
     */
    fun onNextModuleClick() {
        val loadedCourse = course ?: return
        val next = nextModule ?: return
        viewState.openModule(loadedCourse, next)
    }

    fun onBackClick() = viewState.close()

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
