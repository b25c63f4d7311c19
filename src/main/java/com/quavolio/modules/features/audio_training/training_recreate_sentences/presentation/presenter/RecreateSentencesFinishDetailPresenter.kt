/*
 * Turns a sentence's sound URL into a local file and hands that file to the view for playback.
 * onPlaySound requests the file on the io scheduler and switches to the main thread for the view
 * call. Failures are only printed. Every request is kept in one disposable container, and
 * onDestroy clears it so no callback reaches the view after the presenter is gone.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view.IRecreateSentencesFinishDetailView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Presenter of the details of a finished listening recreate-sentences training: the sentence plays again. */
@InjectViewState
class RecreateSentencesFinishDetailPresenter : MvpPresenter<IRecreateSentencesFinishDetailView>() {

    private val disposables = CompositeDisposable()

    fun onPlaySound(soundUrl: String) {
        disposables.add(ComponentManager.getInstance().appComponent.fileRepository().getFileSyncOrError(soundUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.playSound(it) }, { it.printStackTrace() }))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
