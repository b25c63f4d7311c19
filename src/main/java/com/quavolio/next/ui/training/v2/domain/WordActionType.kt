package com.quavolio.next.ui.training.v2.domain

/** What the user answers on a word card: knows it (then confirms), must learn it, wants to learn it. */
enum class WordActionType { KNOW_WORD, KNOW_WORD_CONFIRMED, NEED_TO_LEARN, WANT_LEARN }
