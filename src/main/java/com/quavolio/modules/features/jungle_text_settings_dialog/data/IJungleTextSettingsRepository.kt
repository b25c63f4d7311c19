/*
 * The contract for reader text settings as RxJava streams: a one-shot read, a stream that also
 * emits later saves, and a Completable that saves.
 */
package com.quavolio.modules.features.jungle_text_settings_dialog.data

import com.quavolio.modules.features.jungle_text_settings_dialog.domain.JungleTextSettingsDomain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface IJungleTextSettingsRepository {
    fun getSettings(): Single<JungleTextSettingsDomain>
    fun getSettingsWithChanges(): Observable<JungleTextSettingsDomain>
    fun selectSettings(settings: JungleTextSettingsDomain): Completable
}
