/*
 * Builds the locale screen's component once, when this view model is created.
 */
package com.quavolio.modules.features.language_locale.di

import androidx.lifecycle.ViewModel
import com.quavolio.android.clean.di.ComponentManager

/** Keeps the locale screen's component across recreation. */
class LanguageLocaleComponentViewModel : ViewModel() {
    /**
     * Reads the deps store at construction, so an unset store throws
     * UninitializedPropertyAccessException here. The deps read now stay in the component for the
     * view model's lifetime.
     */
    val component: LanguageLocaleComponent = DaggerLanguageLocaleComponent.builder()
        .languageLocaleDeps(LanguageLocaleDepsStore.deps)
        .appComponent(ComponentManager.getInstance().appComponent)
        .build()
}
