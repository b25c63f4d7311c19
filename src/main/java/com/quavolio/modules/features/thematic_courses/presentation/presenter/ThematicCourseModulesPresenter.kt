/*
 * Loads the course whose id the repository holds and shows it, with loading and error states, then
 * handles lesson taps. A tap builds the lesson's full link from its server path and stores it. The
 * lesson screen is opened only after that write completes, so the screen reads this link. Work
 * runs on the io scheduler with results on the main thread, and all subscriptions are disposed
 * with the presenter.
 */
package com.quavolio.modules.features.thematic_courses.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.core.corerepository.ICourseRepository
import com.quavolio.modules.features.thematic_courses.data.dto.CourseModuleLesson
import com.quavolio.modules.features.thematic_courses.presentation.view.view.IThematicCourseModulesView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The modules of the selected thematic course; a lesson picked is selected in the repository and opened. */
@InjectViewState
class ThematicCourseModulesPresenter(
    private val courseRepository: ICourseRepository
) : MvpPresenter<IThematicCourseModulesView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCourse()
    }

    fun loadCourse() {
        viewState.showLoading()
        disposables.add(
            courseRepository.getSelectedCourse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showCourse(it) }, { viewState.showError() })
        )
    }

    fun onLessonClick(lesson: CourseModuleLesson) {
        disposables.add(
            courseRepository.selectLessonToOpen(courseRepository.getLessonLink(lesson.url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.openLesson() }, { viewState.showError() })
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
