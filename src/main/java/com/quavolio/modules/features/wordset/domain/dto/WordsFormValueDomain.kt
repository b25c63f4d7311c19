package com.quavolio.modules.features.wordset.domain.dto

/**
 * Представляет собой модель объекта словоформы
 *
 * @property wordId Идентификатор словоформы
 * @property wordValue Текст словоформы
 * @property translateId Идентификатор выбранного перевода
 * @property picture Изображение словоформы
 * @property votes Голоса для перевода
 */
class WordsFormValueDomain(
        val wordId: Long? = null,
        val wordValue: String,
        var picture: String? = null,
        var translateId: Long,
        var votes: Int)
