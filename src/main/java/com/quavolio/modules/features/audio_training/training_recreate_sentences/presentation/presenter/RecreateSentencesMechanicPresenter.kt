/*
 * Runs the question loop over the selected training. Its only progress state is the training
 * object and that object's currentPosition. After the first view attaches, the training is loaded,
 * and its current sentence is shown as shuffled words and played. Each answer writes a status into
 * the item, moves the position and saves the whole training through selectTraining. Only after the
 * save succeeds does the next sentence or the finish appear. Playing and answering do nothing
 * until the load has set training.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.models.TrainingRecreateSentences
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.trainingRepository
import com.quavolio.modules.features.audio_training.training_recreate_sentences.domain.RecreateSentenceState
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view.IRecreateSentencesMechanicView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Presenter of the questions of the listening recreate-sentences training: each sentence of the
 * selected collection plays and its words are put back in order; the answer marks the sentence
 * right or wrong, and after the last one the training finishes.
 */
@InjectViewState
class RecreateSentencesMechanicPresenter : MvpPresenter<IRecreateSentencesMechanicView>() {

    /**
     * Both loading and saving go through this repository, and the result presenter reaches its
     * repository through the same training type.
     */
    private val trainingRepository = ReadingOrListeningTrainingType.RECREATE_SENTENCES.trainingRepository()
    private val fileRepository = ComponentManager.getInstance().appComponent.fileRepository()
    private val disposables = CompositeDisposable()
    /**
     * Mutated in place: item statuses and currentPosition change on this object, and the same
     * object is passed to selectTraining.
     */
    private var training: TrainingRecreateSentences? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposables.add(trainingRepository.getSelectedTraining()
            .ofType(TrainingRecreateSentences::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                training = it
                // Starts at the stored currentPosition, so a training saved partway through
                // continues at that sentence.
                showSentence(it.items[it.currentPosition])
            }, { it.printStackTrace() }))
    }

    private fun showSentence(item: TrainingRecreateSentences.Item) {
        viewState.showWords(item.text.words().shuffled())
        onPlaySound()
    }

    /** Plays the sentence being trained. */
    fun onPlaySound() {
        val training = training ?: return
        // Reads currentPosition when the call runs, so it always plays whatever sentence is
        // current at that moment.
        disposables.add(fileRepository.getFileSyncOrError(training.items[training.currentPosition].soundUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.playSound(it) }, { it.printStackTrace() }))
    }

    /** The user put [words] in this order: the sentence is marked, then the next one follows or the training ends. */
    fun onAnswered(words: List<String>) {
        val training = training ?: return
        val item = training.items[training.currentPosition]
        // Both sides use the same whitespace split, so extra spaces do not matter, but case and
        // punctuation do. Example: [I, like, tea] matches only that exact sequence; [I, tea, like]
        // is wrong.
        item.sentencesStatus = if (words == item.text.words()) {
            RecreateSentenceState.ANSWER_IS_CORRECT
        } else {
            RecreateSentenceState.ANSWER_IS_WRONG
        }
        // Advanced before the save so the stored training already points at the next sentence. On
        // the last sentence the position is left alone, so it remains a valid index.
        if (!item.isLast) training.currentPosition++
        disposables.add(trainingRepository.selectTraining(training)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs only after the save succeeds. On the last sentence the finish is shown;
                // otherwise the sentence at the advanced position is shown and played.
                if (item.isLast) viewState.showFinish() else showSentence(training.items[training.currentPosition])
            }, {
                // If the save fails, the position is moved back so the same sentence is current
                // again; the status already written to the item is kept.
                if (!item.isLast) training.currentPosition--
                it.printStackTrace()
            }))
    }

    /**
     * Trims the text, then splits it on runs of whitespace. Building the shuffled words and
     * grading both use this, so the two always split alike. Example: " a  b " gives [a, b].
     */
    private fun String.words() = trim().split(Regex("\\s+"))

    override fun onDestroy() {
        // Disposes any load, file request or save still pending, so none of their callbacks reach
        // the view after destruction.
        disposables.clear()
        super.onDestroy()
    }
}
