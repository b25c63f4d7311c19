/*
 * Reads the stored lesson link once, on first attach, and hands its text to the view. The
 * subscription is disposed together with the presenter.
 */
package com.quavolio.modules.features.thematic_courses.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.core.corerepository.ICourseRepository
import com.quavolio.modules.features.thematic_courses.presentation.view.view.IThematicCourseView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Opens the lesson link the course screens selected; with none selected it shows the error view. */
@InjectViewState
class ThematicCoursePresenter(
    private val courseRepository: ICourseRepository
) : MvpPresenter<IThematicCourseView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadLesson()
    }

    /**
     * Unlike the other course presenters, this one sends no loading command before reading.
     */
    fun loadLesson() {
        disposables.add(
            courseRepository.getLessonToOpen()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewState.showLesson(it.toString()) },
                    { viewState.showError() },
                    { viewState.showError() }
                )
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
