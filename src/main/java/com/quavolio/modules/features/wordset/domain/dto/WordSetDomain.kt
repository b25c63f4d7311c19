package com.quavolio.modules.features.wordset.domain.dto

/**
 * The L suffix makes these ids Long rather than Int.
 */
val USER_DICT_WORDSET_ID = 1L
val JUNGLE_WORDSET_ID = 2L
val INTERNET_WORDSET_ID = 3L
