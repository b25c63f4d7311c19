/*
 * Loads one lesson for its screen. The module comes from the interactor first, then its course by
 * the module's courseId, and the lesson is picked from the module's lessons by lessonId. The three
 * are kept together in loaded, so onStartClick can pass them on to the test without loading again.
 * If no lesson in the module has lessonId, first throws inside flatMap and the error reaches
 * showError.
 */
package com.quavolio.android.clean.presentation.express_course.presenter.lesson

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor
import com.quavolio.android.clean.models.express_course.ExpressCourseLessonModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel
import com.quavolio.android.clean.presentation.express_course.view.lesson.ExpressCourseLessonView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The theory of lesson [lessonId] of module [moduleId]: start opens its test. */
@InjectViewState
class ExpressCourseLessonPresenter(
    private val interactor: IExpressCourseInteractor,
    private val moduleId: Int,
    private val lessonId: Int
) : MvpPresenter<ExpressCourseLessonView>() {

    private val disposables = CompositeDisposable()
    /**
     * Null until load succeeds, so start clicks before then do nothing.
     */
    private var loaded: Triple<ExpressCourseModel, ExpressCourseModuleModel, ExpressCourseLessonModel>? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        load()
    }

    /**
     * Each call adds another subscription, and onDestroy drops all of them together.
     */
    fun load() {
        disposables.add(interactor.getModuleModel(moduleId)
            .flatMap { module ->
                interactor.getCourseModel(module.courseId).map { Triple(it, module, module.lessons.first { lesson -> lesson.id == lessonId }) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loaded = it
                viewState.showLesson(it.first, it.second, it.third)
            }, { viewState.showError(it) }))
    }

    fun onStartClick() {
        val (course, module, lesson) = loaded ?: return
        viewState.openTest(course, module, lesson)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
