/*
 * Turns repository Singles into view commands. Each load first shows progress and hides the list,
 * then fills the list, shows the empty state or shows an error. getTrainingInfo() combines the
 * word sets with the stored or module-chosen set id, then loads the trainings of the marked set;
 * the overload reloads the trainings of one set. leoGuideShown links checkNeedShowLeoGuide to the
 * next selectTraining, which passes it to startTraining once. All subscriptions go into one
 * CompositeDisposable that onDestroy disposes.
 */
package com.quavolio.modules.features.wordtrainings.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.R
import com.quavolio.android.content.model.TrainingModel
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository
import com.quavolio.modules.core.corerepository.IWordTrainingsRepository
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor
import com.quavolio.modules.features.leo_guide.domain.LeoGuideStep
import com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation.WordCardTrainingFragment
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository
import com.quavolio.modules.features.wordset.domain.dto.TrainingTypeEnum
import com.quavolio.modules.features.wordtrainings.domain.dto.WordTrainingDomain
import com.quavolio.modules.features.wordtrainings.presentation.dto.WordTraining
import com.quavolio.modules.features.wordtrainings.presentation.view.WordTrainingsView
import com.quavolio.modules.utils.extensions.applySchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Drives the word-training list: the word sets of the spinner (the one chosen last marked), the
 * trainings with the word counts of the chosen set (or, with no set, the most any set has), the
 * chosen training and the Leo guide step of this screen. Started from the word-set module, the set
 * opened there is the one marked.
 */
@InjectViewState
class WordTrainingsPresenter(
    private val wordTrainingsRepository: IWordTrainingsRepository,
    private val selectedTrainingRepository: ISelectedTrainingRepository,
    private val selectedUserWordSetRepository: ISelectedUserWordSetRepository,
    private val leoGuideInteractor: ILeoGuideInteractor,
    private val startFromWordSetModule: Boolean
) : MvpPresenter<WordTrainingsView>() {

    /**
     * Holds every subscription the presenter starts; onDestroy disposes them so a load that
     * finishes later does not reach the view state.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set when the Leo guide is shown and cleared by the next selectTraining, which passes it on
     * as fromLeoGuide.
     */
    private var leoGuideShown = false

    /** Loads the word sets, then the trainings of the marked set (of all sets when none is). */
    fun getTrainingInfo() {
        // The id to mark comes from the set opened in the word-set module or from the stored
        // chosen set. A failed lookup becomes NO_WORD_SET, so the zip below still gets an id
        // instead of failing the whole load.
        val selectedId = if (startFromWordSetModule) {
            selectedUserWordSetRepository.getSelectedWordSet().map { it.id }
        } else {
            selectedTrainingRepository.getSelectedWordSetId()
        }.onErrorReturnItem(NO_WORD_SET)
        showLoading()
        // Each set is copied with isSelected true only when its id equals the looked-up one.
        // Example: with sets 3 and 7 and id 7, set 7 is marked and its trainings load. With
        // NO_WORD_SET and no set of id -1, none is marked and the redirect list loads. An error in
        // any step goes to onLoadError.
        disposables.add(
            Single.zip(wordTrainingsRepository.getWordSetTrainings(), selectedId) { sets, id ->
                sets.map { it.copy(isSelected = it.id == id) }
            }.flatMap { sets ->
                val selected = sets.lastOrNull { it.isSelected }
                // lastOrNull means that when two sets share the id, the later one decides which
                // trainings load.
                val trainings = if (selected != null) wordTrainingsRepository.getWordTrainingsForWordSet(selected.id)
                else wordTrainingsRepository.getWordTrainingsListForRedirect()
                // The sets travel with the trainings so both reach the view in one callback.
                trainings.map { sets to it }
            }.applySchedulers()
                .subscribe({ (sets, trainings) ->
                    if (sets.isNotEmpty()) viewState.initWordSetList(sets)
                    // An empty set list leaves the spinner as it was. initWordSetList runs before
                    // showTrainings, so the spinner is filled before the list appears.
                    showTrainings(trainings)
                }, { onLoadError() })
        )
    }

    /** Loads the trainings with the word counts of word set [wordSetId]. */
    fun getTrainingInfo(wordSetId: Long) {
        // Unlike the overload without an id, this reload leaves the word-set spinner as it is,
        // with the same loading, empty and error handling.
        showLoading()
        disposables.add(
            wordTrainingsRepository.getWordTrainingsForWordSet(wordSetId)
                .applySchedulers()
                .subscribe(::showTrainings) { onLoadError() }
        )
    }

    /** Stores the training and its word set as the chosen ones, then starts it. */
    fun selectTraining(trainingModel: TrainingModel, wordSetId: Long) {
        // The flag is read and cleared before the store call. Only the first training started
        // after the guide carries fromLeoGuide true, even if storing fails.
        val fromLeoGuide = leoGuideShown
        leoGuideShown = false
        // The training starts only after the repository has stored it with its word set; on
        // failure the view shows an error and nothing starts.
        disposables.add(
            selectedTrainingRepository.selectTraining(trainingModel.id, wordSetId)
                .applySchedulers()
                .subscribe({ viewState.startTraining(trainingModel, fromLeoGuide) }, { viewState.showError() })
        )
    }

    fun onTrainingFinished() {
        viewState.launchRateFlow()
    }

    /**
     * Asks whether the LEO_SPRINT guide step is still due. On true the flag is set before the
     * guide shows, and on false nothing happens. An error goes to showLeoGuideError rather than
     * showError.
     */
    fun checkNeedShowLeoGuide() {
        disposables.add(
            leoGuideInteractor.needShowLeoGuideStage(LeoGuideStep.LEO_SPRINT)
                .applySchedulers()
                .subscribe({ needShow ->
                    if (needShow) {
                        leoGuideShown = true
                        viewState.showLeoGuideForWordTrainings()
                    }
                }, { viewState.showLeoGuideError() })
        )
    }

    override fun onDestroy() {
        // Disposing first stops pending loads before the presenter is torn down.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * This is the start state of every load: progress on and list container hidden. showTrainings
     * or onLoadError then turns the progress off.
     */
    private fun showLoading() {
        viewState.showProgressBar()
        viewState.hideTrainingListContainer()
    }

    private fun showTrainings(domains: List<WordTrainingDomain>) {
        viewState.hideProgressBar()
        val trainings = domains.mapNotNull(::toWordTraining)
        // Trainings with unknown tags are already dropped here, so a list holding only those
        // counts as empty and the container stays hidden from showLoading.
        if (trainings.isEmpty()) {
            viewState.showEmptyTrainings()
            return
        }
        // Clears an empty state left from an earlier load before the list is filled and shown.
        viewState.hideEmptyTrainings()
        viewState.initTrainingList(trainings)
        viewState.showTrainingListContainer()
    }

    /**
     * The list container stays hidden, as showLoading left it.
     */
    private fun onLoadError() {
        viewState.hideProgressBar()
        viewState.showError()
    }

    /** Null for a training this list has no title for. */
    private fun toWordTraining(domain: WordTrainingDomain): WordTraining? {
        // The first enum entry whose tag matches decides the type; a tag no entry has drops the
        // training from the list.
        val type = TrainingTypeEnum.values().firstOrNull { it.tag == domain.tag } ?: return null
        // The stricter of the server's and the type's minimum applies: minWords 5 from the server
        // and 10 for the type give 10.
        val minWords = maxOf(domain.minWords, type.minimunWordsAmount)
        // isAvailable needs at least one word even when the minimum is 0. For example, wordCount 0
        // with minWords 0 is unavailable, and 12 with minWords 10 is available. TITLES.getValue
        // and ICONS.getValue throw for a type missing from either map, so each type a tag can
        // match needs an entry in both. Only WORDS_CARD gets a fragment class name, and both daily
        // counts are 0.
        return WordTraining(
            id = type.id,
            linkFragment = if (type == TrainingTypeEnum.WORDS_CARD) WordCardTrainingFragment::class.java.name else "",
            title = TITLES.getValue(type),
            imageRecourseId = ICONS.getValue(type),
            isAvailable = domain.wordCount >= maxOf(minWords, 1),
            wordCount = domain.wordCount,
            dailyWordCount = 0,
            minWordAmount = minWords,
            availabilityLevel = domain.minXpLevel,
            isAvailableOnBasicLevel = !domain.isPremium,
            dailyAvailableInBaseStatusCount = 0
        )
    }

    internal companion object {
        /**
         * Stands for a failed set-id lookup in getTrainingInfo.
         */
        const val NO_WORD_SET = -1L

        /**
         * Title string resource for each training type in the list.
         */
        val TITLES = mapOf(
            TrainingTypeEnum.BRAINSTORM to R.string.word_training_title_brainstorm,
            TrainingTypeEnum.LEO_SPRINT to R.string.word_training_title_leo_sprint,
            TrainingTypeEnum.WORD_TRANSLATE to R.string.word_training_title_word_translate,
            TrainingTypeEnum.TRANSLATE_WORD to R.string.word_training_title_translate_word,
            TrainingTypeEnum.AUDIO_WORD to R.string.word_training_title_audio_word,
            TrainingTypeEnum.WORD_PUZZLE to R.string.word_training_title_word_puzzle,
            TrainingTypeEnum.WORDS_CARD to R.string.word_training_title_words_cards,
            TrainingTypeEnum.PHRASE_PUZZLE to R.string.phrase_puzzle_info_title,
            TrainingTypeEnum.REPETITION to R.string.next_repetition_training_description_title
        )

        /**
         * Icon for each training type; several types share one drawable.
         */
        val ICONS = mapOf(
            TrainingTypeEnum.BRAINSTORM to R.drawable.ic_brainstorm,
            TrainingTypeEnum.LEO_SPRINT to R.drawable.ic_word_card,
            TrainingTypeEnum.WORD_TRANSLATE to R.drawable.ic_word_translation,
            TrainingTypeEnum.TRANSLATE_WORD to R.drawable.ic_word_translation,
            TrainingTypeEnum.AUDIO_WORD to R.drawable.ic_audio_training,
            TrainingTypeEnum.WORD_PUZZLE to R.drawable.ic_word_builder,
            TrainingTypeEnum.WORDS_CARD to R.drawable.ic_word_card,
            TrainingTypeEnum.PHRASE_PUZZLE to R.drawable.ic_word_builder,
            TrainingTypeEnum.REPETITION to R.drawable.ic_word_card
        )
    }
}
