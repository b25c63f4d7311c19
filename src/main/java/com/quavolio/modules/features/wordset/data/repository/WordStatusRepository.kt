package com.quavolio.modules.features.wordset.data.repository

/**
 * Реализация интерфейса [IWordStatusRepository]
 */
internal class WordStatusRepository : IWordStatusRepository {
    var wordToChange: MutableList<WordDataModel>? = null

    override fun setChangedWordList(wordToChange: MutableList<WordDataModel>) {
        // The first list is copied, so later calls do not append to the caller's list.
        if (this.wordToChange == null) {
            this.wordToChange = wordToChange.toMutableList()
        } else {
            this.wordToChange?.addAll(wordToChange)
        }

    }
}
