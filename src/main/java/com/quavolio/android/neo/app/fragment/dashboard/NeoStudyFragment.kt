package com.quavolio.android.neo.app.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.clean.presentation.dashboard.presenter.StudyPresenter
import com.quavolio.android.clean.presentation.dashboard.presenter.StudyPresenter.StudyCard
import com.quavolio.android.clean.presentation.dashboard.view.IStudyView
import com.quavolio.android.databinding.FmtStudyListBinding
import com.quavolio.modules.core.routing_manager.LinkNavigateManager

/** The study tab of the dashboard: a card for each kind of training and course. */
class NeoStudyFragment : MvpAppCompatFragment(), IStudyView {

    @InjectPresenter
    lateinit var presenter: StudyPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FmtStudyListBinding.inflate(inflater, container, false)
        binding.trainingNavigation.apply {
            cardStudyWordTraining.setOnClickListener { presenter.onCardClick(StudyCard.WORD_TRAINING) }
            cardStudyGrammarTraining.setOnClickListener { presenter.onCardClick(StudyCard.GRAMMAR_TRAINING) }
            cardStudyGrammarCourses.setOnClickListener { presenter.onCardClick(StudyCard.GRAMMAR_COURSES) }
            cardStudyThematicCourses.setOnClickListener { presenter.onCardClick(StudyCard.THEMATIC_COURSES) }
            cardStudyOtherCourses.setOnClickListener { presenter.onCardClick(StudyCard.OTHER_COURSES) }
            cardStudyBattleLeoSprint.setOnClickListener { presenter.onCardClick(StudyCard.LEO_SPRINT) }
            cardStudyReading.setOnClickListener { presenter.onCardClick(StudyCard.READING) }
            cardStudyListening.setOnClickListener { presenter.onCardClick(StudyCard.LISTENING) }
        }
        return binding.root
    }

    override fun openScreen(type: LinkNavigateManager.NavigateLinkType) {
        context?.let { type.executeNavigation(it) }
    }
}
