/*
 * Settings contract shared by the reader and settings presenters: one Observable stream of
 * JungleTextSettings plus setters, most of which return Completable.
 */
package com.quavolio.modules.features.jungle_text.domain

import com.quavolio.modules.features.jungle_text_settings_dialog.presentation.dto.JungleTextSettings
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Reader text settings.
 */
interface IJungleTextSettingsInteractor {
    /**
     * Observable rather than Single, so it can emit more than once.
     */
    fun getSettingsWithChanges(): Observable<JungleTextSettings>
    fun setBackgroundAndTextColor(colorPosition: Int): Completable
    fun setHighlightPercent(highlightPercent: Double): Completable
    fun setTextSize(textSizePosition: Int): Completable
    fun setFontsStyle(fontsStylePosition: Int): Completable
    fun getJungleInstructionStatus(): Single<Boolean>
    /**
     * Returns nothing, unlike the other setters, so callers get no completion signal.
     */
    fun setJungleInstructionShowed()
}

