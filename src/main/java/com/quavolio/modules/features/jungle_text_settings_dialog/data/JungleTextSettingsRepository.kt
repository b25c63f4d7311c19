/*
 * Reads reader text settings from app preferences and writes them back. The system brightness is
 * the highlight fallback, and fixed defaults cover the other fields. Each successful save pushes
 * the saved settings into a BehaviorRelay. So getSettingsWithChanges reads storage only until the
 * first save and afterwards replays the latest saved value.
 */
package com.quavolio.modules.features.jungle_text_settings_dialog.data

import com.jakewharton.rxrelay2.BehaviorRelay
import com.quavolio.modules.core.system_settings.ISystemSettingsDataSource
import com.quavolio.modules.features.jungle_text_settings_dialog.domain.JungleTextSettingsDomain

import com.quavolio.android.clean.repositories.IAppPreferencesRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class JungleTextSettingsRepository(
    val preferencesRepository: IAppPreferencesRepository,
    val systemSettingsDataSource: ISystemSettingsDataSource
) : IJungleTextSettingsRepository {

    /**
     * Holds the last settings saved through this instance; it stays empty until the first
     * selectSettings completes.
     */
    val settingChangedRelay: BehaviorRelay<JungleTextSettingsDomain> = BehaviorRelay.create()

    override fun getSettings(): Single<JungleTextSettingsDomain> =
        systemSettingsDataSource
            .getSystemBrightness()
            .map { systemBrightness ->
                // the system brightness serves as the fallback highlight value
                val highlightPercent = preferencesRepository.getJungleReaderHighlightPercentOrDefault(systemBrightness)
                val textSize = preferencesRepository.getJungleReaderTextSizeOrDefault(DEFAULT_TEXT_SIZE)
                val backgroundAndTextColorCombination =
                    preferencesRepository.getJungleReaderBackgroundAndTextColorOrDefault(
                        DEFAULT_BACKGROUND_AND_TEXT_COLOR_COMBINATION
                    )
                // selectSettings stores the highlight as a Float, and it is widened back to Double
                // here.
                JungleTextSettingsDomain(
                    highlightPercent.toDouble(),
                    backgroundAndTextColorCombination,
                    textSize,
                    preferencesRepository.getJungleReaderFontStyleOrDefault(DEFAULT_FONTS_STYLE)
                )
            }

    override fun getSettingsWithChanges(): Observable<JungleTextSettingsDomain> {
        // defer chooses the branch for each subscriber at subscribe time. After any save, the
        // relay alone replays the latest value. Before that, storage is read first and the relay
        // follows, and because the relay replays its latest value, a save made during the read is
        // still delivered.
        return Observable.defer {
            when {
                settingChangedRelay.hasValue() -> settingChangedRelay
                else -> Observable.concat(getSettings().toObservable(), settingChangedRelay)
            }
        }
    }

    override fun selectSettings(settings: JungleTextSettingsDomain): Completable {
        // The four writes run in order when the Completable is subscribed, and the relay is
        // updated only if none of them throws.
        return Completable.fromAction {
            preferencesRepository.setJungleReaderBackgroundAndTextColor(settings.backgroundAndTextColorCombination)
            preferencesRepository.setJungleReaderHighlightPercent(settings.highlightPercent.toFloat())
            preferencesRepository.setJungleReaderTextSize(settings.textSize)
            preferencesRepository.setJungleReaderFontStyleOrDefault(settings.fontsStyle)
        }.doOnComplete {
            settingChangedRelay.accept(settings)
        }
    }

    companion object {
        /**
         * Fallbacks passed to the preference getters when no value has been stored yet.
         */
        private val DEFAULT_TEXT_SIZE = JungleTextSettingsDomain.TextSize.TEXT_SIZE_18
        private val DEFAULT_BACKGROUND_AND_TEXT_COLOR_COMBINATION =
            JungleTextSettingsDomain.BackgroundAndTextColorCombination.YELLOW_BACKGROUND_BLACK_TEXT
        private val DEFAULT_FONTS_STYLE = JungleTextSettingsDomain.FontsStyle.GEORGIA
    }
}
