/*
 * Another "more languages" row kind, identified by its own fixed id.
 */
package com.quavolio.modules.features.language.presentation.dto

class NeoMoreLanguageButton : LanguageListItem(ID) {
    companion object {
        const val ID = "neo_more_languages"
    }
}
