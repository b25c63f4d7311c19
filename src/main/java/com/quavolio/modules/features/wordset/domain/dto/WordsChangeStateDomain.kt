/*
 * A batch of words, given by id, whose state is changed together.
 */
package com.quavolio.modules.features.wordset.domain.dto

class WordsChangeStateDomain(val words: List<UpdateWordItemDomain>)
