/*
 * Callbacks for toggling one language by id and for opening more languages.
 */
package com.quavolio.modules.features.language.presentation.view.view

interface ActivateLanguageClickListener {
    fun onSelectedLanguageClickListener(languageId: String, isSelected: Boolean)
    fun onClickMoreLanguages()
}
