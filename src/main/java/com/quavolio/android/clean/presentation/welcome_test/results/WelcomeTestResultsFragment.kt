/*
 * Shows the test outcome. The presenter loads results and pushes them here. The fragment draws a
 * right-answer count and a list of the answered questions, each with its answers marked and a
 * time-over icon where it applies. Exit goes through the presenter to the host activity's
 * closeTest(true).
 */
package com.quavolio.android.clean.presentation.welcome_test.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestDependencies
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestNavigation
import com.quavolio.android.databinding.FragmentWelcomeTestResultsBinding
import com.quavolio.android.databinding.ViewWelcomeTestQuestionResultBinding

class WelcomeTestResultsFragment : MvpAppCompatFragment(), WelcomeTestResultsView {

    @InjectPresenter
    lateinit var presenter: WelcomeTestResultsPresenter

    @ProvidePresenter
    fun providePresenter() = WelcomeTestResultsPresenter(WelcomeTestDependencies.welcomeTestInteractor())

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentWelcomeTestResultsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWelcomeTestResultsBinding.inflate(inflater, container, false)
        this.binding = binding
        // Only the layout manager is set here; the adapter is attached when results arrive.
        binding.recyclerQuestions.layoutManager = LinearLayoutManager(requireContext())
        binding.buttonExit.setOnClickListener { presenter.onExitClick() }
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding keeps the destroyed view from being held and makes late results
        // skip drawing.
        binding = null
        super.onDestroyView()
    }

    override fun showResults(results: WelcomeTestResultsModel) {
        // Results that arrive while no view exists are skipped.
        val binding = binding ?: return
        // Right answers are derived as all minus wrong. For example, 12 blanks with 3 wrong shows
        // 9 of 12.
        binding.textRightAnswersCount.text = getString(R.string.welcome_test_right_answers,
            results.allAnswersCount - results.wrongAnswersCount, results.allAnswersCount)
        // A new adapter is built for each result set; its list never changes afterwards, so no
        // update calls are needed.
        binding.recyclerQuestions.adapter = QuestionsAdapter(results.questionList)
    }

    override fun showError() {
        Toast.makeText(requireContext(), R.string.service_unavailable, Toast.LENGTH_SHORT).show()
    }

    /**
     * Passes true, while the pause screen passes false to the same call.
     */
    override fun closeTest() = (requireActivity() as WelcomeTestNavigation).closeTest(true)

    /**
     * Binds a fixed list of questions; it is created only by showResults.
     */
    private class QuestionsAdapter(
        private val questions: List<WelcomeTestResultsModel.HighlightedQuestionWithAnswers>
    ) : RecyclerView.Adapter<QuestionsAdapter.Holder>() {

        class Holder(val binding: ViewWelcomeTestQuestionResultBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ViewWelcomeTestQuestionResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = questions.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val question = questions[position]
            // The question's number is formatted into a string resource.
            holder.binding.textQuestionWithNum.text = holder.itemView.context
                .getString(R.string.welcome_test_question_with_num, question.questionNum)
            // The text is a CharSequence, so any spans it carries, such as colours, reach the
            // TextView.
            holder.binding.textAnswer.text = question.textWithColoredAnswers
            // The time-over icon appears only for questions whose timer ran out.
            holder.binding.imageTimeOver.visibility = if (question.timeOver) View.VISIBLE else View.GONE
        }
    }
}
