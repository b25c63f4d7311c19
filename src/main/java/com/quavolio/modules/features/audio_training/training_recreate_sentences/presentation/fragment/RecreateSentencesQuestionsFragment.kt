/*
 * Shows one listening sentence at a time as wrapped word chips. Tapping a chip moves its word into
 * the answer line, and once every chip is used the ordered words go to the presenter. The
 * presenter drives the view through showWords, playSound and showFinish, and the play button asks
 * it to replay the sound. Navigation calls go to the nearest parent fragment, or else the
 * activity, that implements ITrainingFlowNavigationView.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.quavolio.android.R
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.view.BaseTrainingFragment
import com.quavolio.android.clean.presentation.base.trainings.view.ITrainingFlowNavigationView
import com.quavolio.android.clean.presentation.base.trainings.view.training_flow.ReadingOrListeningTrainingFlowScreen
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.RecreateSentencesMechanicPresenter
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view.IRecreateSentencesMechanicView
import java.io.File

/**
 * The questions step of the listening recreate-sentences training; the app graph injects it. Each
 * sentence plays (the play button repeats it) and its mixed words are tapped in the order heard.
 */
class RecreateSentencesQuestionsFragment : BaseTrainingFragment(), IRecreateSentencesMechanicView,
    ITrainingFlowNavigationView.FlowChildView {

    private companion object {
        /**
         * The stage reported both when pausing and when moving on to the next part.
         */
        val STAGE = ReadingOrListeningTrainingFlowScreen.Stage.ListeningRecreateSentences.QUESTIONS
    }

    @InjectPresenter
    lateinit var presenter: RecreateSentencesMechanicPresenter

    /**
     * Taken from the app component when the fragment is constructed, before onAttach injects it.
     */
    private val mediaManager: MediaManager = ComponentManager.getInstance().appComponent.provideMediaManager()
    /**
     * Words tapped so far, in tap order; each showWords call resets them.
     */
    private val answer = mutableListOf<String>()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so members are set when the base class's attach
        // code runs.
        ComponentManager.getInstance().appComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_recreate_sentences_questions, container, false)
        root.setBackgroundResource(ReadingOrListeningTrainingType.RECREATE_SENTENCES.getLightThemeIdRes())
        root.findViewById<FlexboxLayout>(R.id.layoutWords).flexWrap = FlexWrap.WRAP
        root.findViewById<View>(R.id.imagePlay).setOnClickListener { presenter.onPlaySound() }
        provideTrainingProcessNavigationView()?.setTimerAndLivesVisibility(false)
        return root
    }

    override fun onPause() {
        // Stops playback so the sentence does not keep sounding while the fragment is paused.
        mediaManager.stopAudio()
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        provideTrainingNavigationView()?.showTrainingPause(STAGE)
        // Returning true reports Back as handled; the pause screen is shown instead.
        return true
    }

    override fun showWords(words: List<String>) {
        // Nothing is shown before the view exists or after it is destroyed.
        val root = view ?: return
        val answerText = root.findViewById<TextView>(R.id.textAnswer)
        val wordsLayout = root.findViewById<FlexboxLayout>(R.id.layoutWords)
        // Clearing the answer and the chips first lets a new sentence replace the old one.
        answer.clear()
        answerText.text = ""
        wordsLayout.removeAllViews()
        words.forEach { word ->
            val wordView = layoutInflater.inflate(R.layout.fragment_recreate_sentences_questions_word, wordsLayout, false) as TextView
            wordView.text = word
            wordView.setOnClickListener {
                // A removed chip can't be tapped again, so answer reaches words.size only after
                // every chip is used. For three chips, the third tap sends all three words in tap
                // order.
                wordsLayout.removeView(wordView)
                answer += word
                answerText.text = answer.joinToString(" ")
                // A copy is sent, so later clears of answer do not change what the presenter
                // received.
                if (answer.size == words.size) presenter.onAnswered(answer.toList())
            }
            wordsLayout.addView(wordView)
        }
    }

    override fun playSound(file: File) {
        mediaManager.playAudio(file.absolutePath)
    }

    override fun showFinish() {
        provideTrainingProcessNavigationView()?.showNextTrainingPartOrFinish(STAGE)
    }

    override fun provideTrainingProcessNavigationView(): ITrainingFlowNavigationView? {
        // Walks up the parent fragments to the nearest implementer, then falls back to the
        // activity; returns null if neither implements it.
        var parent = parentFragment
        while (parent != null) {
            if (parent is ITrainingFlowNavigationView) return parent
            parent = parent.parentFragment
        }
        return activity as? ITrainingFlowNavigationView
    }
}
