/*
 * Builds the component once, at construction, from the stored deps and the app component.
 */
package com.quavolio.modules.features.language_target.di

import androidx.lifecycle.ViewModel
import com.quavolio.android.clean.di.ComponentManager

/** Keeps the target-language screen's component across recreation. */
class LanguageTargetComponentViewModel : ViewModel() {
    /**
     * Throws UninitializedPropertyAccessException while LanguageTargetDepsStore.deps is unset.
     */
    val component: LanguageTargetComponent = DaggerLanguageTargetComponent.builder()
        .languageTargetDeps(LanguageTargetDepsStore.deps)
        .appComponent(ComponentManager.getInstance().appComponent)
        .build()
}
