/*
 * Builds the question screen in code around an inflated root, sends yes and no taps to
 * LeoSprintMechanicPresenter, and carries out that presenter's LeoSprintMechanicView calls on its
 * views. Navigation, dialogs and closing go to the host activity if it implements
 * ILeoSprintNavigationView. Dialog results come back through onActivityResult, told apart by the
 * two request codes. The presenter is built by Dagger and learns once, when it is created, whether
 * the sprint came from a battle.
 */
package com.quavolio.modules.features.leosprint.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.UiSprintActionsBinding
import com.quavolio.android.databinding.UiWordSprintCardBinding
import com.quavolio.modules.core.core_ui.components.view.CircleCountDownTimerView
import com.quavolio.modules.features.battles.presentation.view.activity.BattlesActivity
import com.quavolio.modules.features.leosprint.di.DaggerLeoSprintComponent
import com.quavolio.modules.features.leosprint.di.LeoSprintModule
import com.quavolio.modules.features.leosprint.domain.SprintWordValueDomain
import com.quavolio.modules.features.leosprint.domain.dto.LeoSprintTimerData
import com.quavolio.modules.features.leosprint.presentation.ILeoSprintNavigationView
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintMechanicPresenter

/**
 * The sprint's questions: the score, the time left, the word with a proposed translation, and the
 * buttons to judge it.
 */
class LeoSprintQuestionsFragment : MvpAppCompatFragment(), LeoSprintMechanicView, ILeoSprintNavigationView.Child {

    companion object {
        /**
         * These codes mark the two dialogs shown with this fragment as target; onActivityResult
         * tells the results apart by them.
         */
        private const val REQUEST_CLOSE_TRAINING = 1
        private const val REQUEST_NETWORK_ERROR = 2

        fun newInstance(): LeoSprintQuestionsFragment = LeoSprintQuestionsFragment()
    }

    @InjectPresenter
    lateinit var presenter: LeoSprintMechanicPresenter

    /**
     * Called through the presenters binder when Moxy creates the presenter. isBattle is read from
     * the host at that moment; a host that is not an ILeoSprintNavigationView gives null, and null
     * == true makes it false.
     */
    @ProvidePresenter
    fun providePresenter(): LeoSprintMechanicPresenter = DaggerLeoSprintComponent.builder()
        .leoSprintMechanicComponent(ComponentManager.getInstance().leoSprintMechanicComponent)
        .leoSprintModule(LeoSprintModule()).build().mechanicPresenter
        .also { it.isBattle = provideNavigationView()?.isStartedFromBattle == true }

    /**
     * Set in onCreateView and cleared in onDestroyView; while they are null, the ?. calls below do
     * nothing.
     */
    private var scoreText: TextView? = null
    private var timerView: CircleCountDownTimerView? = null
    private var card: UiWordSprintCardBinding? = null
    private var actions: UiSprintActionsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast needs the layout's root to be a ViewGroup, since the built content is added to
        // it.
        val root = inflater.inflate(R.layout.fragment_leo_sprint_questions, container, false) as ViewGroup
        val content = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        scoreText = TextView(requireContext()).also { content.addView(it) }
        timerView = CircleCountDownTimerView(requireContext()).also { content.addView(it) }
        // attachToParent is true, so the card and then the buttons are appended after the score
        // text and timer: score, timer, card, buttons from top to bottom.
        card = UiWordSprintCardBinding.inflate(inflater, content, true)
        actions = UiSprintActionsBinding.inflate(inflater, content, true)
        root.addView(content)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actions?.btnYes?.setOnClickListener { presenter.onAnswer(true) }
        actions?.btnNo?.setOnClickListener { presenter.onAnswer(false) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scoreText = null
        timerView = null
        card = null
        actions = null
    }

    override fun onStop() {
        super.onStop()
        // A rotation keeps the sprint; going to the background or leaving ends it unfinished.
        val activity = activity
        // onScreenLeft runs only for a stop that is neither a configuration change nor part of the
        // activity finishing, e.g. the app going to the background; a missing activity skips it
        // too.
        if (activity != null && !activity.isChangingConfigurations && !activity.isFinishing) {
            presenter.onScreenLeft()
        }
    }

    override fun showQuestion(question: SprintWordValueDomain) {
        card?.wordValue?.text = question.wordValue
        card?.answerValue?.text = question.translateValue
    }

    override fun showScore(totalScore: Int, scoreForQuestion: Int) {
        scoreText?.text = getString(R.string.leo_sprint_score, totalScore)
    }

    override fun updateTimer(timerData: LeoSprintTimerData) {
        timerView?.setProgressParam(timerData.progressUpdate, timerData.totalTimeInMillis)
        timerView?.updateCountDownTimer(timerData.timeInSec)
    }

    override fun showAnswerStatus(answerStatus: SprintAnswerStatusEnum) {
        // Activated for CORRECT_ANSWER alone; ERROR_ANSWER, IN_PROGRESS and NOT_ANSWERED all clear
        // it, so each status resets the previous highlight.
        card?.cardContent?.isActivated = answerStatus == SprintAnswerStatusEnum.CORRECT_ANSWER
    }

    /** A battle's sprint ends on the battle's result, shown by the battles screen. */
    override fun showFinish() {
        val navigation = provideNavigationView() ?: return
        if (navigation.isStartedFromBattle) {
            // The battles finish screen starts before this training closes; without a navigation
            // host, neither branch runs.
            startActivity(BattlesActivity.createFinishIntent(requireContext()))
            navigation.closeTraining()
        } else {
            navigation.showFinishScreen()
        }
    }

    override fun showCloseConfirmation() {
        provideNavigationView()?.showCloseTrainingDialog(this, REQUEST_CLOSE_TRAINING)
    }

    override fun closeTraining() {
        // Passes true here, while the network-error result below and the instruction screen call
        // closeTraining with no argument.
        provideNavigationView()?.closeTraining(true)
    }

    override fun showPause() {
        provideNavigationView()?.showPauseScreen()
    }

    override fun showNetworkError() {
        provideNavigationView()?.showNetworkErrorDialog(this, REQUEST_NETWORK_ERROR)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK acts; a cancelled dialog changes nothing here, and unknown request codes
        // are ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CLOSE_TRAINING -> presenter.onCloseConfirmed()
            REQUEST_NETWORK_ERROR -> provideNavigationView()?.closeTraining()
        }
    }

    override fun onBackPressed(): Boolean {
        presenter.onCloseClick()
        return true
    }

    override fun provideNavigationView(): ILeoSprintNavigationView? = activity as? ILeoSprintNavigationView
}
