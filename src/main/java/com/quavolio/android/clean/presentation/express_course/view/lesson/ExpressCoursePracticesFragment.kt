/*
 * Runs a lesson's practice questions on screen while the presenter holds the state. Moxy injects
 * the presenter built from the ids in the fragment's arguments. onCreateView inflates the layout
 * and routes the buttons to the presenter, except exit, close and back, which finish the activity
 * directly. The presenter draws each question through showQuestion, toggles sound and the pause
 * overlay, plays answer sounds and, through finishPractices, passes the result to the activity if
 * it implements Listener. The binding lives from onCreateView to onDestroyView, and every view
 * callback first checks it.
 */
package com.quavolio.android.clean.presentation.express_course.view.lesson

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.models.express_course.ExpressCourseLessonModel
import com.quavolio.android.clean.models.express_course.ExpressCourseResultModel
import com.quavolio.android.clean.presentation.express_course.presenter.lesson.ExpressCoursePractiesPresenter
import com.quavolio.android.databinding.ExpressCourseAnswerItemBinding
import com.quavolio.android.databinding.ExpressCoursePractisesTextItemBinding
import com.quavolio.android.databinding.FmtExpressCoursePracticesBinding

/**
 * The practice questions of a lesson under its title: the question with its answers and the progress
 * through the questions; a tapped answer shows right or wrong, the right answer and what explains it,
 * and start (or next) goes on. The sound button turns the answer sounds on and off. Pause shows the
 * pause dialog (continue or exit); after the last question the hosting [Listener] gets the result.
 */
class ExpressCoursePracticesFragment : MvpAppCompatFragment(), ExpressCoursePracticesView {

    /** The screen that holds the practices and goes on when they end. */
    interface Listener {
        /**
         * Reached only through finishPractices, and only when the hosting activity implements this
         * interface.
         */
        fun onPracticesFinished(result: ExpressCourseResultModel)
    }

    @InjectPresenter
    lateinit var presenter: ExpressCoursePractiesPresenter

    /**
     * The ids come from newInstance; requireArguments throws if the fragment was created without
     * arguments.
     */
    @ProvidePresenter
    fun providePresenter() = ExpressCoursePractiesPresenter(
        ComponentManager.getInstance().appComponent.expressCourseInteractor(),
        ComponentManager.getInstance().appComponent.expressCourseProgressRepository(),
        requireArguments().getInt(ARG_MODULE_ID),
        requireArguments().getInt(ARG_LESSON_ID))

    /**
     * Nullable because the fragment can outlive its view: it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var binding: FmtExpressCoursePracticesBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FmtExpressCoursePracticesBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.pause.setOnClickListener { presenter.onPauseClick() }
        binding.btnContinue.setOnClickListener { presenter.onContinueClick() }
        // The dialog's continue button and the unpause button both resume through the same
        // presenter call.
        binding.unpause.setOnClickListener { presenter.onContinueClick() }
        // Exit, close and back end the activity without the presenter, so no result reaches the
        // Listener.
        binding.btnExit.setOnClickListener { activity?.finish() }
        binding.close.setOnClickListener { activity?.finish() }
        binding.back.setOnClickListener { activity?.finish() }
        binding.next.setOnClickListener { presenter.onNextClick() }
        // Start and next both go to onNextClick, so the presenter alone decides whether another
        // question follows.
        binding.start.setOnClickListener { presenter.onNextClick() }
        // The icon is set once; showSound changes only its selected state and alpha.
        binding.soundButton.setImageResource(R.drawable.ic_sound)
        binding.soundButton.setOnClickListener { presenter.onSoundClick() }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun showQuestion(lesson: ExpressCourseLessonModel, index: Int, chosen: Int?) {
        // Returns when the view is gone; the queued command redraws the question once a view is
        // attached again.
        val binding = binding ?: return
        // index must be within lesson.questions, or this throws.
        val question = lesson.questions[index]
        binding.word.text = lesson.title
        binding.progress.max = lesson.questions.size
        // The bar counts from one: index 0 of 5 questions shows 1 of 5.
        binding.progress.progress = index + 1
        binding.textviewQuestion.text = question.question
        // Cleared first, so a redraw after an answer does not stack a second set of items.
        binding.container.removeAllViews()
        question.answers.forEachIndexed { i, answer ->
            val item = ExpressCourseAnswerItemBinding.inflate(layoutInflater, binding.container, false)
            item.text.text = answer
            item.check.setImageResource(R.drawable.ic_check_course)
            // The check mark marks the right answer only once something is chosen: with
            // rightAnswer 2 and chosen 0, item 2 shows the check and item 0 gets the wrong tint.
            item.check.visibility = if (chosen != null && i == question.rightAnswer) View.VISIBLE else View.GONE
            item.checkbox.setImageResource(R.drawable.express_course_answer_item_checkbox)
            item.checkbox.isSelected = i == chosen
            // Only the chosen item is tinted, green or red by whether it matches rightAnswer.
            if (i == chosen) {
                item.selectedTint.setBackgroundResource(
                    if (i == question.rightAnswer) R.color.express_course_answer_item_right else R.color.express_course_answer_item_wrong)
            }
            // The listener stays set after an answer is taken; the presenter decides whether a
            // second tap counts.
            item.root.setOnClickListener { presenter.onAnswerClick(i) }
            binding.container.addView(item.root)
        }
        binding.translateContainer.removeAllViews()
        // Before an answer, the result text and the go-on button stay hidden, and the explanation
        // area stays empty.
        if (chosen == null) {
            binding.resultText.visibility = View.GONE
            binding.start.visibility = View.GONE
            return
        }
        binding.resultText.visibility = View.VISIBLE
        binding.resultText.text = if (chosen == question.rightAnswer) {
            getString(R.string.fmt_express_course_practices_right)
        } else {
            // A wrong answer's message includes the right answer's text.
            getString(R.string.fmt_express_course_practices_wrong, question.answers[question.rightAnswer])
        }
        val explanation = ExpressCoursePractisesTextItemBinding.inflate(layoutInflater, binding.translateContainer, false)
        explanation.text.text = question.explanation
        binding.translateContainer.addView(explanation.root)
        binding.start.visibility = View.VISIBLE
        // With 5 questions, index 3 gives 4 < 5 and the next label; index 4 gives the finish
        // label.
        binding.start.setText(if (index + 1 < lesson.questions.size) R.string.fmt_express_course_practices_next else R.string.training_finish_close)
    }

    override fun showSound(on: Boolean) {
        // Off is shown as a dimmed button at 0.4 alpha rather than another icon.
        binding?.soundButton?.isSelected = on
        binding?.soundButton?.alpha = if (on) 1f else 0.4f
    }

    override fun playAnswerSound(right: Boolean) {
        // If create returns null, no sound plays; each player releases itself when its sound ends.
        MediaPlayer.create(requireContext(), if (right) R.raw.correct else R.raw.incorrect)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }

    override fun showError(error: Throwable) {
        // Only a generic load error message is shown; the error itself is not displayed.
        Toast.makeText(context, R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }

    override fun showPaused(paused: Boolean) {
        // The pause dialog is an overlay in the same layout, shown or hidden by visibility.
        binding?.dialog?.visibility = if (paused) View.VISIBLE else View.GONE
    }

    /**
     * If the activity does not implement Listener, the result is dropped silently.
     */
    override fun finishPractices(result: ExpressCourseResultModel) {
        (activity as? Listener)?.onPracticesFinished(result)
    }

    companion object {
        private const val ARG_MODULE_ID = "ExpressCoursePracticesFragment_MODULE_ID"
        private const val ARG_LESSON_ID = "ExpressCoursePracticesFragment_LESSON_ID"

        /**
         * The ids travel in the arguments bundle, so they are there again when the system
         * recreates the fragment.
         */
        fun newInstance(moduleId: Int, lessonId: Int) = ExpressCoursePracticesFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_MODULE_ID, moduleId)
                putInt(ARG_LESSON_ID, lessonId)
            }
        }
    }
}
