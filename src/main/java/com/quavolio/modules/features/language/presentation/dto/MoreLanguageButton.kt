/*
 * List row for the "more languages" button, with a fixed id.
 */
package com.quavolio.modules.features.language.presentation.dto

class MoreLanguageButton : LanguageListItem(ID) {
    companion object {
        const val ID = "more_languages"
    }
}
