package com.quavolio.modules.features.wordset.domain.dto

class WordsSearchResultDomain(
    val id: Long,
    val invertTranslate: Boolean = false,
    val soundUrl: String? = null,
    val listTranslateValue: MutableList<WordsTranslateValueDomain>
)
