/*
 * Loads the dictionary widget model once, when the first view attaches, and pushes it to the view
 * state. Card taps are mapped to navigation link types and sent to the view to open. The one
 * subscription lives in a CompositeDisposable that onDestroy clears, so a result arriving after
 * destruction is not delivered. The interactor is built here from the application component
 * instead of coming in through the constructor.
 */
package com.quavolio.android.clean.presentation.dashboard.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.domain.interactors.IDictionaryMainInteractor
import com.quavolio.android.clean.domain.interactors.impl.DictionaryMainInteractor
import com.quavolio.android.clean.presentation.dashboard.view.IStudyView
import com.quavolio.modules.core.routing_manager.LinkNavigateManager
import com.quavolio.modules.utils.extensions.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/** The study tab: the user's dictionary figures, and each card opens its screen, the way the app's links open them. */
@InjectViewState
class StudyPresenter : MvpPresenter<IStudyView>() {

    /**
     * Cards of the study tab. onCardClick maps each of the ten values to one link type, and
     * because that when is exhaustive, a new value will not compile until it gets its own branch.
     */
    enum class StudyCard {
        WORD_TRAINING, GRAMMAR_TRAINING, GRAMMAR_COURSES, THEMATIC_COURSES, OTHER_COURSES, LEO_SPRINT, READING, LISTENING,
        DICTIONARY, REPEAT_WORDS
    }

    /** Only the dictionary figures are read here, not the loader-based word counts, so no dictionary repository is given. */
    private val dictionaryInteractor: IDictionaryMainInteractor = ComponentManager.getInstance().appComponent.run {
        // The component is read from the ComponentManager singleton while the presenter is being
        // constructed, so the app component must already exist when this presenter is created.
        DictionaryMainInteractor(null, providesWordsetsRepository(), provideSelectedRepository(), provideConfigRepository(), frcDataSource())
    }
    private val disposables = CompositeDisposable()

    /**
     * Runs once per presenter, not on every re-attach. Errors are only printed to the stack trace,
     * so on failure the view gets no error command.
     */
    override fun onFirstViewAttach() {
        disposables.add(
            dictionaryInteractor.getDictionaryWidgetModel()
                .applySchedulers()
                .subscribe({ viewState.showDictionary(it) }, { it.printStackTrace() })
        )
    }

    /**
     * Example: DICTIONARY becomes DictionaryListNavigationType and OTHER_COURSES becomes
     * ExpressCourseListNavigateType. openScreen is a one-shot command, so a tap made while no view
     * is attached runs once on the next attach and is not replayed after that.
     */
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
            StudyCard.DICTIONARY -> LinkNavigateManager.DictionaryListNavigationType
            StudyCard.REPEAT_WORDS -> LinkNavigateManager.WordTrainingRepetitionNavigateType
        })
    }

    override fun onDestroy() {
        // Clears the subscription before the base teardown runs; clear disposes it but leaves the
        // container usable.
        disposables.clear()
        super.onDestroy()
    }
}
