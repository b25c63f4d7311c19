/*
 * Exposes the jungle text display settings as RxJava streams and writes changes back to the
 * settings repository. Reads map domain settings to the presentation DTO. Each setter reads the
 * current settings once, applies one with-method and saves the result through selectSettings, so
 * every update is a read-modify-write. Whether the instruction was shown is kept separately in app
 * preferences.
 */
package com.quavolio.modules.features.jungle_text.domain

import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.features.jungle_text_settings_dialog.data.IJungleTextSettingsRepository
import com.quavolio.modules.features.jungle_text_settings_dialog.domain.JungleTextSettingsDomain
import com.quavolio.modules.features.jungle_text_settings_dialog.presentation.dto.JungleTextSettings
import com.quavolio.modules.features.jungle_text_settings_dialog.presentation.dto.mapJungleTextSettingsDomainToJungleTextSettings
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class JungleTextSettingsInteractor(
        val jungleTextSettingsRepository: IJungleTextSettingsRepository,
        val preferencesRepository: IAppPreferencesRepository
) : IJungleTextSettingsInteractor {
    /**
     * Emits a mapped DTO each time the repository stream emits.
     */
    override fun getSettingsWithChanges(): Observable<JungleTextSettings> {
        return jungleTextSettingsRepository.getSettingsWithChanges()
                .map { it -> mapJungleTextSettingsDomainToJungleTextSettings(it) }
    }

    /**
     * colorPosition indexes the enum's declared order, so 0 picks the first combination; an
     * out-of-range index throws inside map, and the Completable completes with that error.
     */
    override fun setBackgroundAndTextColor(colorPosition: Int): Completable {
        return jungleTextSettingsRepository.getSettings()
                .map { it.withBackgroundAndTextColorCombination(JungleTextSettingsDomain.BackgroundAndTextColorCombination.values()[colorPosition]) }
                .flatMapCompletable { jungleTextSettingsRepository.selectSettings(it) }
    }

    /**
     * The value is passed on unchanged, with no range check here.
     */
    override fun setHighlightPercent(highlightPercent: Double): Completable {
        return jungleTextSettingsRepository.getSettings()
                .map { it.withHighlightPercent(highlightPercent) }
                .flatMapCompletable { jungleTextSettingsRepository.selectSettings(it) }
    }

    override fun setTextSize(textSizePosition: Int): Completable {
        return jungleTextSettingsRepository.getSettings()
                .map { it.withTextSize(JungleTextSettingsDomain.TextSize.values()[textSizePosition]) }
                .flatMapCompletable { jungleTextSettingsRepository.selectSettings(it) }
    }

    override fun setFontsStyle(fontsStylePosition: Int): Completable {
        return jungleTextSettingsRepository.getSettings()
                .map { it.withFontsStyle(JungleTextSettingsDomain.FontsStyle.values()[fontsStylePosition]) }
                .flatMapCompletable { jungleTextSettingsRepository.selectSettings(it) }
    }

    override fun getJungleInstructionStatus(): Single<Boolean> {
        // fromCallable defers the preference read until subscription.
        return Single.fromCallable { preferencesRepository.isJungleTextInstructionShowed }
    }

    /**
     * Writes synchronously rather than returning a Completable.
     */
    override fun setJungleInstructionShowed() {
        preferencesRepository.setJungleTextInstructionShowed(true)
    }
}
