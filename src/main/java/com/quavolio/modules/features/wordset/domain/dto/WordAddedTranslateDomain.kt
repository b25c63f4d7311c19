/*
 * Wraps the words returned by one addWordWithTranslate call.
 */
package com.quavolio.modules.features.wordset.domain.dto

class WordAddedTranslateDomain(val addedWords: List<AddedWordDomain>)
