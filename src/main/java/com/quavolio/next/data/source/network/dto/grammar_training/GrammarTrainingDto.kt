/*
 * Gson model of a grammar lesson as the server sends it. Config.steps gives the order of the
 * lesson, and each Step refers to a sentence and names the mechanic used on it.
 */
package com.quavolio.next.data.source.network.dto.grammar_training

import com.google.gson.annotations.SerializedName

/** A grammar lesson: its sentences, the order of mechanics over them, and the rules shown first. */
data class GrammarTrainingDto(
    @SerializedName("sentences")
    val sentences: List<Sentences>,
    @SerializedName("config")
    val config: Config,
    @SerializedName("rules")
    val rules: List<String>
) {
    /**
     * One sentence of the lesson, with its template, options, answer and translation; only
     * soundUrl is declared nullable.
     */
    data class Sentences(
        @SerializedName("id")
        val id: Long,
        @SerializedName("word")
        val word: String,
        @SerializedName("template")
        val template: String,
        @SerializedName("options")
        val options: List<String>,
        @SerializedName("answer")
        val answer: String,
        @SerializedName("translate")
        val translate: String,
        @SerializedName("sound_url")
        val soundUrl: String? = null
    )

    /**
     * Wraps steps in its own JSON object, matching the lesson's config key.
     */
    data class Config(
        @SerializedName("steps")
        val steps: List<Step>
    )

    /**
     * Refers to a sentence by sentenceIndex, an Int, which is separate from the Long id each
     * Sentences carries.
     */
    data class Step(
        @SerializedName("mechanic")
        val mechanic: GrammarMechanicDto,
        @SerializedName("sentence_index")
        val sentenceIndex: Int
    )
}
