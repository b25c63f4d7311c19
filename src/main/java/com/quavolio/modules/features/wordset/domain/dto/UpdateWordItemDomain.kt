/*
 * Identifies a word by id, with optional text, within a WordsChangeStateDomain batch.
 */
package com.quavolio.modules.features.wordset.domain.dto

class UpdateWordItemDomain(val wordId: Long, val word: String?)
