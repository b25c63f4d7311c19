package com.quavolio.android.clean.presentation.dashboard.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.presentation.dashboard.view.IStudyView
import com.quavolio.modules.core.routing_manager.LinkNavigateManager

/** The study tab: each card opens its screen, the way the app's links open them. */
@InjectViewState
class StudyPresenter : MvpPresenter<IStudyView>() {

    enum class StudyCard {
        WORD_TRAINING, GRAMMAR_TRAINING, GRAMMAR_COURSES, THEMATIC_COURSES, OTHER_COURSES, LEO_SPRINT, READING, LISTENING
    }

    fun onCardClick(card: StudyCard) {
        viewState.openScreen(when (card) {
            StudyCard.WORD_TRAINING -> LinkNavigateManager.WordTrainingListNavigateType
            StudyCard.GRAMMAR_TRAINING -> LinkNavigateManager.GrammarTrainingListNavigateType
            StudyCard.GRAMMAR_COURSES -> LinkNavigateManager.GrammarCourseListNavigateType
            StudyCard.THEMATIC_COURSES -> LinkNavigateManager.ThematicCourseListNavigateType
            StudyCard.OTHER_COURSES -> LinkNavigateManager.ExpressCourseListNavigateType
            StudyCard.LEO_SPRINT -> LinkNavigateManager.LeoSprintNavigateType
            StudyCard.READING -> LinkNavigateManager.TrainingReadingBuildStoryNavigateType
            StudyCard.LISTENING -> LinkNavigateManager.TrainingListeningAudioStoryNavigateType
        })
    }
}
