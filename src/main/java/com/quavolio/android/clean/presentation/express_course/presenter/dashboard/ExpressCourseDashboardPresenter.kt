/*
 * Fetches the course list once, when the first view attaches, off the main thread, and hands
 * either the list or the error to the view. Taps pass the tapped course straight to the view, and
 * no state is kept here.
 */
package com.quavolio.android.clean.presentation.express_course.presenter.dashboard

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.presentation.express_course.view.dashboard.ExpressCourseDashboardView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Lists the express courses; a tap opens the course. */
@InjectViewState
class ExpressCourseDashboardPresenter(
    private val interactor: IExpressCourseInteractor
) : MvpPresenter<ExpressCourseDashboardView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCourses()
    }

    /**
     * Can be called again, for example for a retry; every call adds a subscription to the same
     * container, which onDestroy disposes.
     */
    fun loadCourses() {
        disposables.add(interactor.getCourses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showCourses(it) }, { viewState.showError(it) }))
    }

    fun onCourseClick(course: ExpressCourseModel) = viewState.openCourse(course)

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
