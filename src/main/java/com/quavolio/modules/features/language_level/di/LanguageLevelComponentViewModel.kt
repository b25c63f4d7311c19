package com.quavolio.modules.features.language_level.di

import androidx.lifecycle.ViewModel

/** Keeps the level screen's component across recreation; built from the deps the host set. */
class LanguageLevelComponentViewModel : ViewModel() {
    val component: LanguageLevelComponent = DaggerLanguageLevelComponent.builder()
        .languageLevelDeps(LanguageLevelDepsStore.deps)
        .build()
}
