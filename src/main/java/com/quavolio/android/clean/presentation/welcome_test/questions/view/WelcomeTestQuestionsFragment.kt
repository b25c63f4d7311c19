/*
 * Renders each question state the presenter pushes. The text's words and blanks go into a wrapping
 * RecyclerView, and the answer buttons are rebuilt on every redraw. Blank taps, answer taps, next
 * and back are all sent to the presenter; back pauses the test. The binding lives only between
 * onCreateView and onDestroyView, so view commands arriving without a view return early.
 * Navigation goes through the host activity, which must implement WelcomeTestNavigation.
 */
package com.quavolio.android.clean.presentation.welcome_test.questions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.flexbox.FlexboxLayoutManager
import com.quavolio.android.R
import com.quavolio.android.clean.models.welcome_test.WelcomeTestTrainingState
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestDependencies
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestNavigation
import com.quavolio.android.clean.presentation.welcome_test.questions.presenter.WelcomeTestQuestionsPresenter
import com.quavolio.android.databinding.FragmentWelcomeTestQuestionsBinding
import com.quavolio.android.databinding.ViewWelcomeTestAnswerVariantInGridBinding

class WelcomeTestQuestionsFragment : MvpAppCompatFragment(), WelcomeTestQuestionsView {

    @InjectPresenter
    lateinit var presenter: WelcomeTestQuestionsPresenter

    @ProvidePresenter
    fun providePresenter() = WelcomeTestQuestionsPresenter(WelcomeTestDependencies.welcomeTestQuestionsInteractor())

    private var binding: FragmentWelcomeTestQuestionsBinding? = null
    /**
     * The adapter is created with the fragment rather than the view, so it survives view
     * recreation. Its lambda reads presenter only when a blank is tapped, after injection.
     */
    private val textAdapter = TextWithBlanksAdapter { presenter.onBlankClick(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWelcomeTestQuestionsBinding.inflate(inflater, container, false)
        this.binding = binding
        // FlexboxLayoutManager wraps words and blanks onto new lines like running text.
        binding.recyclerTextWithBlanks.layoutManager = FlexboxLayoutManager(requireContext())
        binding.recyclerTextWithBlanks.adapter = textAdapter
        binding.buttonNextQuestion.setOnClickListener { presenter.onNextClick() }
        // The callback is bound to viewLifecycleOwner, so it is removed with the view. Back pauses
        // the test instead of leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = presenter.onPauseClick()
        })
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the destroyed view from being held and makes later commands
        // skip drawing.
        binding = null
        super.onDestroyView()
    }

    override fun showQuestion(question: WelcomeTestTrainingState.Question, timeOver: Boolean) {
        val binding = binding ?: return
        // Example: a SelectedBlank with time left gives choosing true, so the title shows and the
        // answers are enabled. The same state after time is over gives false, and everything is
        // locked.
        val choosing = !timeOver && question is WelcomeTestTrainingState.Question.SelectedBlank
        binding.textQuestionNum.text = getString(R.string.welcome_test_question_num,
            question.totalQuestionNumber, question.totalQuestionsCount)
        // Blanks stop being tappable once time is over.
        textAdapter.setItems(question.textItems, !timeOver)
        binding.textSelectVariantTitle.visibility = if (choosing) View.VISIBLE else View.GONE
        binding.textTimeOverTitle.visibility = if (timeOver) View.VISIBLE else View.GONE
        binding.disabledView.visibility = if (timeOver) View.VISIBLE else View.GONE
        // Next is enabled when every blank has an answer or when time has run out, so an
        // unfinished question can still be submitted.
        binding.buttonNextQuestion.isEnabled = timeOver || question is WelcomeTestTrainingState.Question.AllBlanksAnswered

        val grid = binding.layoutAnswerVariants
        // Old buttons are cleared first, because showQuestion runs again for every state and for
        // the time-over redraw.
        grid.removeAllViews()
        // Each pair gives the answer text and its number. The number, not the button's grid
        // position, is what onAnswerClick receives.
        question.sortedAnswerStringWithNumbers.forEach { (answer, order) ->
            val button = ViewWelcomeTestAnswerVariantInGridBinding.inflate(layoutInflater, grid, false).root
            button.text = answer
            button.isEnabled = choosing
            button.setOnClickListener { presenter.onAnswerClick(order) }
            grid.addView(button)
        }
    }

    override fun showTime(seconds: Long, runningOut: Boolean) {
        binding?.timerView?.run {
            // Example: 125 seconds shows as 2:05; %02d pads seconds below ten.
            text = String.format("%d:%02d", seconds / 60, seconds % 60)
            // The activated state lets state-list drawables or colours mark the last seconds.
            isActivated = runningOut
        }
    }

    /**
     * The cast throws if the host activity does not implement WelcomeTestNavigation.
     */
    override fun openPause() = (requireActivity() as WelcomeTestNavigation).openPause()

    override fun openFinish() = (requireActivity() as WelcomeTestNavigation).openFinish()

    override fun showError() {
        // The same short message is used for every failure the presenter reports.
        Toast.makeText(requireContext(), R.string.service_unavailable, Toast.LENGTH_SHORT).show()
    }
}
