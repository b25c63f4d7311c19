/*
 * Loads the thematic collections on the io scheduler and turns each outcome into a view command on
 * the main thread: loading first, then either the themes or the error view. A course click writes
 * its id to the repository and only then tells the view to open the course, so the next screen
 * reads the new id. Every subscription goes into one CompositeDisposable, which is disposed when
 * the presenter is destroyed.
 */
package com.quavolio.modules.features.thematic_courses.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.core.corerepository.ICourseRepository
import com.quavolio.modules.features.thematic_courses.presentation.view.view.IThematicCourseListView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The thematic course collections; a course picked is selected in the repository and opened. */
@InjectViewState
class ThematicCourseListPresenter(
    private val courseRepository: ICourseRepository
) : MvpPresenter<IThematicCourseListView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCourses()
    }

    /**
     * Public so that the error view's retry button can call it again; each call adds one more
     * subscription to disposables.
     */
    fun loadCourses() {
        viewState.showLoading()
        disposables.add(
            courseRepository.getThematicCourses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showThemes(it) }, { viewState.showError() })
        )
    }

    /**
     * openCourse runs only after the write completes; a failed write shows the error view and the
     * course is not opened.
     */
    fun onCourseClick(courseId: Long) {
        disposables.add(
            courseRepository.selectCourseToShow(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.openCourse() }, { viewState.showError() })
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
