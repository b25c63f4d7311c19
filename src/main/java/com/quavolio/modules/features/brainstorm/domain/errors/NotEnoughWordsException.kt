package com.quavolio.modules.features.brainstorm.domain.errors

/** The brainstorm flow was started with fewer words than it needs. */
class NotEnoughWordsException : IllegalStateException("Not enough words for the brainstorm training")
