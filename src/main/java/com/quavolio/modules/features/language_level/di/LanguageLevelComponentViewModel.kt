package com.quavolio.modules.features.language_level.di

import androidx.lifecycle.ViewModel

/** Gives the level screen's component, built on each access from the deps the host set now, so a
 * recreated host's own deps (not the destroyed one's) are injected. */
class LanguageLevelComponentViewModel : ViewModel() {
    val component: LanguageLevelComponent get() = DaggerLanguageLevelComponent.builder()
        .languageLevelDeps(LanguageLevelDepsStore.deps)
        .build()
}
