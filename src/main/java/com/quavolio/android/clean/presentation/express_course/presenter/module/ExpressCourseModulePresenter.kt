/*
 * Loads one module for its screen in three chained steps: the module by moduleId, its course by
 * the module's courseId, then the ids of done lessons from the result repository. On success the
 * course and module are kept in loaded, with the done ids beside them. Both click handlers read
 * these fields, so nothing opens until loading has finished. Starting goes through onLessonClick,
 * so both paths open a lesson the same way.
 */
package com.quavolio.android.clean.presentation.express_course.presenter.module

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseLessonModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel
import com.quavolio.android.clean.presentation.express_course.view.module.ExpressCourseModuleView
import com.quavolio.android.clean.repositories.IExpressCourseResultRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * One module ([moduleId]) of an express course: its lessons, those done marked. A tap opens a lesson;
 * start opens the first lesson not done yet (the first one when all are done).
 */
@InjectViewState
class ExpressCourseModulePresenter(
    private val interactor: IExpressCourseInteractor,
    private val resultRepository: IExpressCourseResultRepository,
    private val moduleId: Int
) : MvpPresenter<ExpressCourseModuleView>() {

    private val disposables = CompositeDisposable()
    /**
     * Null until load succeeds, and set in the same callback as doneLessonIds.
     */
    private var loaded: Pair<ExpressCourseModel, ExpressCourseModuleModel>? = null
    private var doneLessonIds: Set<Int> = emptySet()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        load()
    }

    fun load() {
        disposables.add(interactor.getModuleModel(moduleId)
            .flatMap { module -> interactor.getCourseModel(module.courseId).map { it to module } }
            .flatMap { pair -> resultRepository.getDoneLessonIds().map { pair to it } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loaded = it.first
                doneLessonIds = it.second
                viewState.showModule(it.first.first, it.first.second, it.second)
            }, { viewState.showError(it) }))
    }

    fun onStartClick() {
        val (_, module) = loaded ?: return
        // Example: with lessons 3, 5 and 8, done ids {3} give lesson 5 and done ids {3, 5, 8} give
        // lesson 3. A module without lessons opens nothing.
        val lesson = module.lessons.firstOrNull { it.id !in doneLessonIds } ?: module.lessons.firstOrNull() ?: return
        onLessonClick(lesson)
    }

    fun onLessonClick(lesson: ExpressCourseLessonModel) {
        val (course, module) = loaded ?: return
        viewState.openLesson(course, module, lesson)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
