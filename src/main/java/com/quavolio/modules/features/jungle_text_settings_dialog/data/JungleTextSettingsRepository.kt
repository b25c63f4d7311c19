package com.quavolio.modules.features.jungle_text_settings_dialog.data

import com.jakewharton.rxrelay2.BehaviorRelay
import com.quavolio.modules.core.system_settings.SystemSettingsDataSource
import com.quavolio.modules.features.jungle_text_settings_dialog.domain.JungleTextSettingsDomain

import com.quavolio.android.clean.repositories.impl.AppPreferencesRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class JungleTextSettingsRepository(
    val appPreferencesRepository: AppPreferencesRepository,
    val systemSettingsDataSource: SystemSettingsDataSource
) : IJungleTextSettingsRepository {

    /**
     * Holds the last saved settings. It replays that value to each new subscriber and never
     * completes, so subscriptions must be disposed by the caller.
     */
    val settingChangedRelay: BehaviorRelay<JungleTextSettingsDomain> = BehaviorRelay.create()

    override fun getSettings(): Single<JungleTextSettingsDomain> =
        systemSettingsDataSource
            .getSystemBrightness()
            .map { systemBrightness ->
                // the system brightness serves as the fallback highlight value
                val highlightPercent = appPreferencesRepository.getJungleReaderHighlightPercent(systemBrightness)
                val textSize = appPreferencesRepository.getJungleReaderTextSizeOrDefault(DEFAULT_TEXT_SIZE)
                val backgroundAndTextColorCombination =
                    appPreferencesRepository.getJungleReaderBackgroundAndTextColorCombination(
                        DEFAULT_BACKGROUND_AND_TEXT_COLOR_COMBINATION
                    )
                JungleTextSettingsDomain(
                    highlightPercent,
                    backgroundAndTextColorCombination,
                    textSize
                )
            }

    override fun getSettingsWithChanges(): Observable<JungleTextSettingsDomain> {
        // The source is chosen at subscription time. After a save, the relay alone replays the
        // latest value. Before any save, the stored settings are read once and followed by later
        // saves.
        return Observable.defer {
            when {
                settingChangedRelay.hasValue() -> settingChangedRelay
                else -> Observable.concat(getSettings().toObservable(), settingChangedRelay)
            }
        }
    }

    override fun selectSettings(settings: JungleTextSettingsDomain): Completable {
        return Completable.fromAction {
            appPreferencesRepository.setJungleReaderBackgroundAndTextColorCombination(settings.backgroundAndTextColorCombination)
            // The highlight percent is narrowed from Double to Float when stored, so precision
            // beyond Float is lost.
            appPreferencesRepository.setJungleReaderHighlightPercent(settings.highlightPercent.toFloat())
            appPreferencesRepository.setJungleReaderTextSize(settings.textSize)
        }.doOnComplete {
            settingChangedRelay.accept(settings)
        }
    }

    companion object {
        /**
         * These defaults are used when nothing has been stored yet.
         */
        private val DEFAULT_TEXT_SIZE = JungleTextSettingsDomain.TextSize.TEXT_SIZE_18
        private val DEFAULT_BACKGROUND_AND_TEXT_COLOR_COMBINATION =
            JungleTextSettingsDomain.BackgroundAndTextColorCombination.YELLOW_BACKGROUND_BLACK_TEXT
    }
}
