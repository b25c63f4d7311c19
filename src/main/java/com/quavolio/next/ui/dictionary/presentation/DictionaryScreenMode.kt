package com.quavolio.next.ui.dictionary.presentation

/** The dictionary list as a plain list, or with words selectable for a bulk action. */
enum class DictionaryScreenMode { DEFAULT, SELECT }
