/*
 * Loads the course and its done lesson ids in one chain when the first view attaches, working on
 * the io scheduler and delivering on the main thread, then sends both to the view. A failure in
 * either call goes to showError. The loaded course is cached so module taps can pass it along, and
 * onDestroy disposes the subscriptions.
 */
package com.quavolio.android.clean.presentation.express_course.presenter.course

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel
import com.quavolio.android.clean.presentation.express_course.view.course.ExpressCourseView
import com.quavolio.android.clean.repositories.IExpressCourseResultRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** One express course ([courseId]) with its modules and the lessons done; a tap on a module opens it. */
@InjectViewState
class ExpressCoursePresenter(
    private val interactor: IExpressCourseInteractor,
    private val resultRepository: IExpressCourseResultRepository,
    private val courseId: Int
) : MvpPresenter<ExpressCourseView>() {

    private val disposables = CompositeDisposable()
    /**
     * Null until the first load succeeds; onModuleClick does nothing until then.
     */
    private var course: ExpressCourseModel? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCourse()
    }

    /**
     * Can be called again after the first attach. Each call adds a new subscription, and course
     * takes the last successful result.
     */
    fun loadCourse() {
        disposables.add(interactor.getCourseModel(courseId)
            .flatMap { course -> resultRepository.getDoneLessonIds().map { course to it } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                course = it.first
                viewState.showCourse(it.first, it.second)
            }, { viewState.showError(it) }))
    }

    fun onModuleClick(module: ExpressCourseModuleModel) {
        val current = course ?: return
        viewState.openModule(current, module)
    }

    override fun onDestroy() {
        // Unlike clear, dispose leaves the container unusable, so a loadCourse after destruction
        // is disposed at once.
        disposables.dispose()
        super.onDestroy()
    }
}
