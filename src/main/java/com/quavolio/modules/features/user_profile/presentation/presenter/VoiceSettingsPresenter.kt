/*
 * Loads the voice list through the repository on the io scheduler and passes results, progress and
 * errors to the view state on the main thread. The view starts a load by calling onViewCreated,
 * and a pick goes through onVoiceOverSelected. Every subscription joins one CompositeDisposable,
 * which onDestroy disposes.
 */
package com.quavolio.modules.features.user_profile.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.user_profile.data.IVoiceSettingsRepository
import com.quavolio.modules.features.user_profile.presentation.view.IVoiceSettingsView
import com.quavolio.modules.features.user_profile.presentation.view.dto.VoiceOverModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** Lists the voice-over accents and saves the one the user picks, after playing its sample. */
@InjectViewState
class VoiceSettingsPresenter @Inject constructor(
    private val repository: IVoiceSettingsRepository
) : MvpPresenter<IVoiceSettingsView>() {

    /**
     * Once disposed, any later add() disposes its subscription at once, so late calls reach no
     * view.
     */
    private val disposables = CompositeDisposable()

    fun onViewCreated() {
        viewState.showProgress()
        disposables.add(repository.getVoiceSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ voices ->
                viewState.hideProgress()
                viewState.showVoiceSettings(voices)
                // With no selected voice no selection is pushed; with several, only the first one
                // found is.
                voices.firstOrNull { it.isSelected }?.let { viewState.refreshVoiceSettings(it) }
            }, {
                viewState.hideProgress()
                viewState.showError()
            }))
    }

    fun onVoiceOverSelected(voice: VoiceOverModel) {
        // The sample plays before the save finishes, so it plays even when the save fails, while
        // the selection refreshes only on success.
        viewState.playVoiceSound(voice)
        disposables.add(repository.saveSelectedVoice(voice)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.refreshVoiceSettings(voice) }, { viewState.showError() }))
    }

    override fun onDestroy() {
        // Cancels pending requests so no callback touches the view state after destruction.
        disposables.dispose()
        super.onDestroy()
    }
}
