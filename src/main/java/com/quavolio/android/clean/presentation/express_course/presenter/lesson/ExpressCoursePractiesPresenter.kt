/*
 * Runs a lesson's practice questions as a small state machine kept in fields. The lesson arrives
 * once from the interactor, then index, chosen and rightAnswers move on with each answer and next
 * click. Every change is pushed to the view through showQuestion with the current index and chosen
 * answer, so the view draws from these values. The last next click saves right answers out of all
 * questions through the result repository and only then calls finishPractices.
 */
package com.quavolio.android.clean.presentation.express_course.presenter.lesson

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor
import com.quavolio.android.clean.models.express_course.ExpressCourseLessonModel
import com.quavolio.android.clean.models.express_course.ExpressCourseResultModel
import com.quavolio.android.clean.presentation.express_course.view.lesson.ExpressCoursePracticesView
import com.quavolio.android.clean.repositories.IExpressCourseResultRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The practice questions of lesson [lessonId] of module [moduleId], one after another: an answer is
 * taken once and shown right or wrong (with a sound while the sound is on); next goes to the next
 * question, and after the last one the result is kept and the practices end. They can be paused and
 * resumed.
 */
@InjectViewState
class ExpressCoursePractiesPresenter(
    private val interactor: IExpressCourseInteractor,
    private val resultRepository: IExpressCourseResultRepository,
    private val moduleId: Int,
    private val lessonId: Int
) : MvpPresenter<ExpressCoursePracticesView>() {

    private val disposables = CompositeDisposable()
    /**
     * Null until the module loads, and every click handler returns early while it is null.
     */
    private var lesson: ExpressCourseLessonModel? = null
    private var index = 0
    /**
     * The answer given to the question at index, or null while that question is unanswered. It
     * blocks a second answer, and next needs it to be set.
     */
    private var chosen: Int? = null
    private var rightAnswers = 0
    private var soundOn = true
    /**
     * Set while the result is being saved, so repeated next clicks on the last question start only
     * one save. An error clears it so the save can be tried again, and success leaves it set.
     */
    private var finishing = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showPaused(false)
        viewState.showSound(soundOn)
        disposables.add(interactor.getModuleModel(moduleId)
            .map { module -> module.lessons.first { it.id == lessonId } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                lesson = it
                viewState.showQuestion(it, index, chosen)
            }, { viewState.showError(it) }))
    }

    fun onAnswerClick(answer: Int) {
        val current = lesson ?: return
        if (chosen != null) return
        chosen = answer
        // Example: rightAnswer 2 with answer 2 counts as right. Any other value counts as wrong,
        // and the count is never lowered.
        val right = current.questions[index].rightAnswer == answer
        if (right) rightAnswers++
        if (soundOn) viewState.playAnswerSound(right)
        viewState.showQuestion(current, index, chosen)
    }

    fun onNextClick() {
        val current = lesson ?: return
        if (chosen == null) return
        // Example with 3 questions: at index 0 and 1, next moves on and clears chosen. At index 2
        // it falls through to saving the result.
        if (index + 1 < current.questions.size) {
            index++
            chosen = null
            viewState.showQuestion(current, index, chosen)
            return
        }
        if (finishing) return
        finishing = true
        val result = ExpressCourseResultModel(current.id, rightAnswers, current.questions.size)
        disposables.add(resultRepository.saveResult(result)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.finishPractices(result) }, {
                finishing = false
                viewState.showError(it)
            }))
    }

    fun onSoundClick() {
        soundOn = !soundOn
        viewState.showSound(soundOn)
    }

    /**
     * Only the view changes here, and index, chosen and the counts stay as they are.
     */
    fun onPauseClick() = viewState.showPaused(true)

    fun onContinueClick() = viewState.showPaused(false)

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
