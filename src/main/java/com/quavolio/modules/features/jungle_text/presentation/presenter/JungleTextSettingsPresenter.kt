/*
 * Shows text settings in the settings dialog as they arrive and writes each choice back through
 * the interactor. getSettingsWithChanges keeps one subscription that shows every emitted value on
 * the main thread. Each setter passes the interactor's Completable to save, which runs it on io.
 * All subscriptions share one CompositeDisposable that onDestroy disposes.
 */
package com.quavolio.modules.features.jungle_text.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.features.jungle_text.domain.IJungleTextSettingsInteractor
import com.quavolio.modules.features.jungle_text.view.IJungleTextSettingsDialogView
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Shows the text settings as they change and stores each choice of the user. */
@InjectViewState
class JungleTextSettingsPresenter(
    private val interactor: IJungleTextSettingsInteractor
) : MvpPresenter<IJungleTextSettingsDialogView>() {

    private val disposables = CompositeDisposable()

    /**
     * Each call adds another subscription, so calling it twice shows every emission twice.
     */
    fun getSettingsWithChanges() {
        disposables.add(
            interactor.getSettingsWithChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showJungleTextSettings(it) }, { Logger.error(it.message) })
        )
    }

    fun setBackgroundAndTextColor(colorPosition: Int) = save(interactor.setBackgroundAndTextColor(colorPosition))

    fun setHighlightPercent(highlightPercent: Double) = save(interactor.setHighlightPercent(highlightPercent))

    fun setTextSize(textSizePosition: Int) = save(interactor.setTextSize(textSizePosition))

    fun setFontsStyle(fontsStylePosition: Int) = save(interactor.setFontsStyle(fontsStylePosition))

    /**
     * Success shows nothing and a failure is only logged; the dialog learns of a new value only
     * through what getSettingsWithChanges emits.
     */
    private fun save(change: Completable) {
        disposables.add(
            change.subscribeOn(Schedulers.io())
                .subscribe({}, { Logger.error(it.message) })
        )
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}
