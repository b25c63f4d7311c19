/*
 * Describes the JSON payload of a brainstorm game as nested data classes that Gson fills by
 * reflection using the @SerializedName keys. A game holds words keyed by integer id together with
 * two ordered lists, one of ids and one of training names. Each word pairs its metadata with the
 * content of four mini games, and the last of these maps answer ids to answer details.
 */
package com.quavolio.modules.features.brainstorm.data

import com.google.gson.annotations.SerializedName
import com.quavolio.modules.core.api.WordTrainingResponsePicture

/**
 * Wraps the single game object, which is the response's only field.
 */
data class BrainstormResponse(
    val game: Game
) {

    /**
     * JSON object keys are strings, so Gson parses each key of words into an Int; the defaults
     * apply only when the class is built in Kotlin with those arguments omitted.
     */
    data class Game(
        @SerializedName("words") val words: Map<Int, Word> = emptyMap(),
        @SerializedName("word_seq") val wordIdsSequence: List<Int> = emptyList(),
        @SerializedName("training_seq") val wordTrainingNamesSequence: List<String> = emptyList()
    ) {

        data class Word(
            @SerializedName("meta") val wordMeta: WordMetaData,
            @SerializedName("mixGame") val mixGame: MixGame
        ) {

            /**
             * translateValue is the only field here declared nullable; mixProgress and
             * progressPercent are plain integers with no range enforced by this class.
             */
            data class WordMetaData(
                @SerializedName("picture") val picture: WordTrainingResponsePicture,
                @SerializedName("sound_url") val soundUrl: String,
                @SerializedName("word") val wordText: String,
                @SerializedName("answer") val answerText: String,
                @SerializedName("context") val context: String,
                @SerializedName("context_tr") val contextTranslation: String,
                @SerializedName("mix_progress") val mixProgress: Int,
                @SerializedName("transcription") val transcription: String,
                @SerializedName("progress_percent") val progressPercent: Int,
                @SerializedName("translate_id") val translateId: Int,
                @SerializedName("translate_value") val translateValue: String?
            )

            data class MixGame(
                @SerializedName("word_meet") val wordMeet: TextWithAnswerGame,
                @SerializedName("audio_word") val audioWord: TextWithAnswerGame,
                @SerializedName("word_puzzle") val wordPuzzle: TextWithAnswerGame,
                @SerializedName("word_translate") val wordTranslate: WordTranslateGame
            ) {

                /**
                 * Shared by three of the four mini games, each carrying one text and its expected
                 * answer.
                 */
                data class TextWithAnswerGame(
                    @SerializedName("text") val text: String,
                    @SerializedName("answer") val answer: String
                )

                /**
                 * Keyed by answer id, parsed from string JSON keys in the same way as the words
                 * map.
                 */
                data class WordTranslateGame(
                    @SerializedName("answers") val answersByIds: Map<Int, Answer>
                ) {

                    /**
                     * Unlike WordMetaData, two of these JSON keys are camelCase: answerText and
                     * questionText.
                     */
                    data class Answer(
                        @SerializedName("picture") val picture: WordTrainingResponsePicture,
                        @SerializedName("sound_url") val soundUrl: String,
                        @SerializedName("answerText") val answerText: String,
                        @SerializedName("questionText") val questionText: String,
                        @SerializedName("transcription") val transcription: String
                    )
                }
            }
        }
    }
}
