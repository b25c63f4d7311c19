package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

/**
 * Представляет собой модель объекта словоформы
 *
 * @property wordId Идентификатор словоформы
 * @property translateId Идентификатор выбранного перевода
 * @property wordValue Значение словоформы
 * @property votes Кол-во голосов за представленный перевод
 * @property picUrl Ссылка на картинку для перевода
 * @property soundUrl Ссылка на озвучку для перевода
 * @property wordType Часть речи перевода
 */
internal data class WordFormsItem(
        @SerializedName("word_id") val wordId: Long,
        @SerializedName("translate_id") val translateId: Long,
        @SerializedName("word") val wordValue: String,
        @SerializedName("votes") val votes: Int,
        @SerializedName("pic_url") val picUrl: String,
        @SerializedName("sound_url") val soundUrl: String,
        @SerializedName("word_type") val wordType: Int
)
