package com.quavolio.modules.features.leo_chat.domain

import com.quavolio.modules.features.wordset.domain.dto.WordsItem

/** Receives what the chat's web page reports through its JavaScript interface. */
interface LeoChatWebAppInterfaceListener {
    fun handleAddedWords(words: List<WordsItem>)

    fun handleRedirectToPaywall()
}
