package com.quavolio.modules.features.wordset.data.repository

/**
 * Words whose learning status the user changed.
 */
interface IWordStatusRepository {
    fun setChangedWordList(wordToChange: MutableList<WordDataModel>)
}
