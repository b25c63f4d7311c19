package com.quavolio.next.core.model.user

/** [intLevel]: the level's number on the server, from 1 (ZERO) up. */
enum class LanguageLevel(val intLevel: Int) { ZERO(1), BEGINNER(2), INTERMEDIATE(3), ADVANCED(4), DIFFICULT(5) }
